/*
 * Supplies reference thresholds, level labels and explanatory text for body-composition and
 * fitness measurements. A typical metric works in three parts: a *Vals method picks a fixed row by
 * sex and age band, or scales percentages by body weight; a *Desc method compares a measured value
 * against the leading entries of that array in order; parallel String arrays hold one detail and
 * one advice text per level. Classifiers return either a label string or a map whose "desc" key
 * holds the label and whose "color" key holds an Android color resource id. Every method is static
 * and the class has no fields, so calls need no order. Sex is matched against a single SexEnum
 * index per method, so any other int lands in that method's else branch.
 */
package com.tortelin.consultant.utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.enums.SexEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 身体数据
 */

public class BodyInfoUtils {

    /**
     * Builds bounds as multiples of an offset b taken from weight above a fixed reference, 80 for
     * men and 70 otherwise, scaled by 0.7 or 0.6. Example: a man of weight 90 gives b = 10 * 0.7 =
     * 7, so before Utils.getDecimal the entries are 5.6, 6.3, 7.7, 8.4, 4.9 and 9.1. A weight
     * below the reference makes b negative and reverses the order of the bounds, and a weight
     * equal to it makes every entry 0.
     */
    public static double[] getWeightVals(int sex, double weight) {
        double[] vals = new double[6];
        double b;
        // Only the exact Man index takes the 80/0.7 branch; every other sex value, including
        // unknown ones, uses the 70/0.6 branch.
        if (sex == SexEnum.Man.getIndex()) {
            b=(weight-80)*0.7;
        } else {
            b=(weight-70)*0.6;
        }
        // Entries 0 to 3 hold the inner multiples 0.8, 0.9, 1.1 and 1.2 in ascending order, and
        // entries 4 and 5 hold the outer extremes 0.7 and 1.3.
        vals[0] = Utils.getDecimal(1, 0.8 * b);
        vals[1] = Utils.getDecimal(1, 0.9 * b);
        vals[2] = Utils.getDecimal(1, 1.1 * b);
        vals[3] = Utils.getDecimal(1, 1.2 * b);
        vals[4] = Utils.getDecimal(1, 0.7 * b);
        vals[5] = Utils.getDecimal(1, 1.3 * b);
        return vals;
    }

    /**
     * Uses the same offset b as getWeightVals but a different set of multipliers, and fills only
     * five of the six slots, so index 5 keeps Java's default 0.0. Example: a non-man of weight 80
     * gives b = 10 * 0.6 = 6, so the entries are 5.4, 6.6, 7.2, 4.2 and 15 before
     * Utils.getDecimal.
     */
    public static double[] getWeightVals2(int sex, double weight) {
        double[] vals = new double[6];
        double b;
        if (sex == SexEnum.Man.getIndex()) {
            b=(weight-80)*0.7;
        } else {
            b=(weight-70)*0.6;
        }
        vals[0] = Utils.getDecimal(1, 0.9 * b);
        vals[1] = Utils.getDecimal(1, 1.1 * b);
        vals[2] = Utils.getDecimal(1, 1.2 * b);
        vals[3] = Utils.getDecimal(1, 0.7 * b);
        // The last filled entry uses a 2.5 multiplier, well beyond the 1.2 at index 2, while
        // indices 0 to 2 stay ascending for a positive b.
        vals[4] = Utils.getDecimal(1, 2.5 * b);
        return vals;
    }

    /**
     * Returns a new map on each call, keyed "desc" with a four-level label and "color" with the
     * matching color resource id. The levels use the same labels and colors as getBmiDesc(double).
     */
    public static Map<String, Object> getWeightDesc(int sex, double height, double weight) {
        double[] weightVals2 = getWeightVals2(sex, height);
        Map<String, Object> map = new HashMap<>();
        // Comparisons are strict and run from the lowest bound up, so a weight exactly on a bound
        // falls into the next level, and anything not below entry 2 is the top level.
        if (weight < weightVals2[0]) {
            map.put("desc", "偏瘦");
            map.put("color", R.color.colorBlue9);
        } else if (weight < weightVals2[1]) {
            map.put("desc", "标准");
            map.put("color", R.color.colorGreen7);
        } else if (weight < weightVals2[2]) {
            map.put("desc", "超重");
            map.put("color", R.color.colorBlue8);
        } else {
            map.put("desc", "肥胖");
            map.put("color", R.color.colorYellow7);
        }
        return map;
    }

    /**
     * Holds four advice texts, one per level, in the same order as the levels getWeightDesc
     * returns, from the lean level up to the obese one; index by level position.
     */
    public static String[] getWeightAdviceDesc() {
        return new String[]{"饮食多方面进食，先从易吸收食物适当，例如牛奶，粥类。再配合专业的徒手训练动作开始提升运动水平。",
                "保持营养均衡摄入，适当运动促进养分吸收，保持更好的身材！",
                "合理搭配饮食，减少高热量食物摄入，高蛋白低碳水饮食，运动从有氧运动开始，建议游泳，椭圆机等。",
                "保持良好的运动方式，例如中等强度的持续性有氧训练，适当的抗阻力训练等。可适当降低体重保持健康体型。"};
    }

    /**
     * Holds four detail texts in the same level order as getWeightAdviceDesc, so both arrays are
     * read with the same index.
     */
    public static String[] getWeightDetailDesc() {
        return new String[]{"体重超轻，影响人智力发育，并且女性怀孕几率极低，伴有贫血易病等情况。",
                "体重在标准范围之内，继续保持良好的体型哦。",
                "体重过重，各大肌肉群功能能力下降，运动水平下降，关节压力开始增大，肥胖几率随之增加。",
                "体重超重会引发关节炎，胆结石的机率也会随之增加，增加脑血管病变风险，心脏负荷也会增加！"};
    }

    /**
     * Rates a heart rate where higher is worse: each check is greater-or-equal, starting from the
     * highest bound. Example: a man aged 30 has bounds 117, 107, 98 and 89, so bpm 100 fails the
     * first two checks, passes bpm >= 98 and returns the middle label; bpm 88 passes none and
     * returns the best label.
     */
    public static String getBpmDesc(int age, int sex, int bpm) {
        double b0, b1, b2, b3;
        // getBpmVals builds a new array on every call, so these four lines build four identical
        // arrays and each keeps one entry. Only indices 0 to 3 are read here.
        b0 = getBpmVals(age, sex)[0];
        b1 = getBpmVals(age, sex)[1];
        b2 = getBpmVals(age, sex)[2];
        b3 = getBpmVals(age, sex)[3];

        // A bpm equal to a bound takes the worse label, because the test is greater-or-equal.
        if (bpm >= b0) {
            return "欠佳";
        }
        if (bpm >= b1) {
            return "尚可";
        }
        if (bpm >= b2) {
            return "一般";
        }
        if (bpm >= b3) {
            return "良好";
        }
        return "优秀";
    }

    /**
     * Picks a fixed row by sex and by inclusive upper age limits of 25, 35, 45, 55 and 65; any age
     * above 65 uses the last row. Indices 0 to 3 descend and are the cut-offs getBpmDesc reads.
     * Indices 4 and 5 are per-sex constants (130 and 70 for men, 145 and 75 otherwise) that
     * getBpmDesc does not use.
     */
    public static double[] getBpmVals(int age, int sex) {
        double[] vals = new double[6];

        // Only the exact Man index picks the male rows; any other value gets the female rows.
        if (sex == SexEnum.Man.getIndex()) {
            if (age <= 25) {
                vals[0] = 115;//欠佳
                vals[1] = 105;//尚可
                vals[2] = 98;//一般
                vals[3] = 89;//良好，优秀
                // Entries 4 and 5 are identical in every male row, and the female rows share their
                // own pair.
                vals[4] = 130;
                vals[5] = 70;
            } else if (age <= 35) {
                vals[0] = 117;
                vals[1] = 107;
                vals[2] = 98;
                vals[3] = 89;
                vals[4] = 130;
                vals[5] = 70;
            } else if (age <= 45) {
                vals[0] = 119;
                vals[1] = 112;
                vals[2] = 103;
                vals[3] = 95;
                vals[4] = 130;
                vals[5] = 70;
            } else if (age <= 55) {
                vals[0] = 122;
                vals[1] = 116;
                vals[2] = 104;
                vals[3] = 97;
                vals[4] = 130;
                vals[5] = 70;
            } else if (age <= 65) {
                vals[0] = 119;
                vals[1] = 112;
                vals[2] = 102;
                vals[3] = 98;
                vals[4] = 130;
                vals[5] = 70;
            } else {
                vals[0] = 120;
                vals[1] = 114;
                vals[2] = 103;
                vals[3] = 96;
                vals[4] = 130;
                vals[5] = 70;
            }
        } else {
            if (age <= 25) {
                vals[0] = 125;
                vals[1] = 117;
                vals[2] = 107;
                vals[3] = 98;
                vals[4] = 145;
                vals[5] = 75;
            } else if (age <= 35) {
                vals[0] = 128;
                vals[1] = 119;
                vals[2] = 111;
                vals[3] = 98;
                vals[4] = 145;
                vals[5] = 75;
            } else if (age <= 45) {
                vals[0] = 128;
                vals[1] = 118;
                vals[2] = 110;
                vals[3] = 102;
                vals[4] = 145;
                vals[5] = 75;
            } else if (age <= 55) {
                vals[0] = 127;
                vals[1] = 121;
                vals[2] = 114;
                vals[3] = 103;
                vals[4] = 145;
                vals[5] = 75;
            } else if (age <= 65) {
                vals[0] = 128;
                vals[1] = 118;
                vals[2] = 112;
                vals[3] = 104;
                vals[4] = 145;
                vals[5] = 75;
            } else {
                vals[0] = 128;
                vals[1] = 122;
                vals[2] = 115;
                vals[3] = 101;
                vals[4] = 145;
                vals[5] = 75;
            }
        }

        return vals;
    }

    /**
     * Four labels in the order getBmiDesc(double) and getWeightDesc can return them; overloaded
     * with the classifier below.
     */
    public static String[] getBmiDesc() {
        return new String[]{"偏瘦", "标准", "超重", "肥胖"};
    }

    /**
     * Holds four detail texts aligned by index with getBmiDesc().
     */
    public static String[] getBmiDetailDesc() {
        return new String[]{"人体所需的能量未必充⾜，偏瘦，营养不良，骨质疏松等症状。",
                "你的BMI标准，BMI过低或者过重都会导致不同程度的身体健康影响，建议适当的运动合理的饮食安排，保持良好的体型。",
                "BMI超重会面临心脏病，高血压等风险。",
                "BMI在一定程度上可以反映人的胖瘦情况，适宜的BMI是保持健康和好身材的前提。"};
    }

    /**
     * Holds four advice texts aligned by index with getBmiDesc(); the fourth entry is a short
     * fixed text rather than advice.
     */
    public static String[] getBmiAdviceDesc() {
        return new String[]{"综合评估自己的身体状况合理摄入日常营养，通过系统训练加速身体的养分的吸收，如抗阻力训练。",
                "保持正常的体重和健康的生活方式是重要的。",
                "合理安排饮食摄入，加强运动，通过运动提高自身代谢，促进体内能量消耗。",
                "暂无"};
    }

    /**
     * The array has six slots, but only five are filled, so index 5 stays 0.0. Indices 0 to 2 are
     * the ascending cut-offs that getBmiDesc(double) reads.
     */
    public static double[] getBMIVals() {
        double[] vals = new double[6];
        vals[0] = 18.5;//偏瘦上限
        vals[1] = 25;//标准上限
        vals[2] = 30;//超重上限
        // Entries 3 and 4 (14 and 35) lie outside the three cut-offs and are not read by
        // getBmiDesc(double).
        vals[3] = 14;
        vals[4] = 35;
        return vals;
    }

    /**
     * Classifies a BMI value with the strict less-than ladder over getBMIVals. Example: 24.9 is
     * standard, 25 is overweight, and 30 or more is obese. A NaN input fails every comparison and
     * so lands in the last level.
     */
    public static Map<String, Object> getBmiDesc(double bmi) {
        double[] bmiVals = getBMIVals();
        Map<String, Object> map = new HashMap<>();
        // The "color" value is the int resource id, boxed into the Object map.
        if (bmi < bmiVals[0]) {
            map.put("desc", "偏瘦");
            map.put("color", R.color.colorBlue9);
        } else if (bmi < bmiVals[1]) {
            map.put("desc", "标准");
            map.put("color", R.color.colorGreen7);
        } else if (bmi < bmiVals[2]) {
            map.put("desc", "超重");
            map.put("color", R.color.colorBlue8);
        } else {
            map.put("desc", "肥胖");
            map.put("color", R.color.colorYellow7);
        }
        return map;
    }

    /**
     * Returns three fixed values per sex and age band, with inclusive upper limits 2, 5, 8, 11,
     * 14, 17, 29, 49 and 69; ages above 69 use the last row. As the inline comments give it, index
     * 0 is the standard value, index 1 the low mark and index 2 the ideal mark, so the array is
     * not sorted. getBmr does not read these values.
     */
    public static double[] getBmrVals(int age, int sex) {
        double[] vals = new double[3];
        // Only the exact Man index takes the male rows; every other value takes the female rows.
        if (sex == SexEnum.Man.getIndex()) {
            if (age <= 2) {
                vals[0] = 700;//标准值
                vals[1] = 600;//偏低
                vals[2] = 800;//理想
            } else if (age <= 5) {
                vals[0] = 900;
                vals[1] = 600;
                vals[2] = 1200;
            } else if (age <= 8) {
                vals[0] = 1090;
                vals[1] = 600;
                vals[2] = 1200;
            } else if (age <= 11) {
                vals[0] = 1290;
                vals[1] = 800;
                vals[2] = 1600;
            } else if (age <= 14) {
                vals[0] = 1480;
                vals[1] = 900;
                vals[2] = 1900;
            } else if (age <= 17) {
                vals[0] = 1610;
                vals[1] = 1100;
                vals[2] = 1900;
            } else if (age <= 29) {
                vals[0] = 1550;
                vals[1] = 1100;
                vals[2] = 1900;
            } else if (age <= 49) {
                vals[0] = 1500;
                vals[1] = 1100;
                vals[2] = 1900;
            } else if (age <= 69) {
                vals[0] = 1350;
                vals[1] = 1000;
                vals[2] = 1600;
            } else {
                vals[0] = 1220;
                vals[1] = 800;
                vals[2] = 1600;
            }

        } else {
            if (age <= 2) {
                vals[0] = 700;
                vals[1] = 600;
                vals[2] = 800;
            } else if (age <= 5) {
                vals[0] = 860;
                vals[1] = 600;
                vals[2] = 1200;
            } else if (age <= 8) {
                vals[0] = 1000;
                vals[1] = 600;
                vals[2] = 1200;
            } else if (age <= 11) {
                vals[0] = 1180;
                vals[1] = 800;
                vals[2] = 1600;
            } else if (age <= 14) {
                vals[0] = 1340;
                vals[1] = 900;
                vals[2] = 1600;
            } else if (age <= 17) {
                vals[0] = 1300;
                vals[1] = 1000;
                vals[2] = 1600;
            } else if (age <= 29) {
                vals[0] = 1210;
                vals[1] = 900;
                vals[2] = 1500;
            } else if (age <= 49) {
                vals[0] = 1170;
                vals[1] = 900;
                vals[2] = 1500;
            } else if (age <= 69) {
                vals[0] = 1110;
                vals[1] = 800;
                vals[2] = 1400;
            } else {
                vals[0] = 1010;
                vals[1] = 700;
                vals[2] = 1300;
            }
        }
        return vals;
    }

    /**
     * Computes basal metabolic rate from weight, height and age with separate linear coefficients
     * per sex. The cast to int truncates toward zero. Example: a man with weight 70, height 175
     * and age 30 gives 66 + 959 + 875 - 204 = 1696; a non-man with weight 60, height 165 and age
     * 30 gives 655 + 576 + 297 - 141 = 1387.
     */
    public static int getBmr(int sex, double weight, double height, int age) {
        int bmr;
        if (sex == SexEnum.Man.getIndex()) {
            // The double expression is cast only after the whole sum, so any fractional part is
            // dropped once rather than per term.
            bmr = (int) (66 + 13.7 * weight + 5 * height - 6.8 * age);
        } else {
            bmr = (int) (655 + 9.6 * weight + 1.8 * height - 4.7 * age);
        }
        return bmr;
    }

    /**
     * Two detail texts, aligned by index with the two labels of getBmrDesc, low first.
     */
    public static String[] getBmrDetailDesc() {
        return new String[]{"节食会引发身体会主动储存能量，脂肪供能比例下降，肌肉供能比例增加，引发肌⾁分解，脂肪含量增加导致肥胖。",
                "你的基础代谢值是正常的。良好的代谢能够让你保持更好的身体以及健康的体魄。"};
    }

    /**
     * Two advice texts, aligned by index with getBmrDesc.
     */
    public static String[] getBmrAdviceDesc() {
        return new String[]{
                "增加日常行为活动，增加站立时间，保持良好的睡眠可以促进我们基础代谢提升，少糖饮食，包括含糖饮料的摄入。",
                "通过合理运动提高你的基础代谢，可以更好的享受美食。身体对营养的吸收也会大大增加，再配合上抗阻力的训练可以给自己充满力量的身材。"
        };
    }

    /**
     * Holds only two levels, low and standard; no classifier for them appears in this class.
     */
    public static String[] getBmrDesc() {
        return new String[]{"偏低", "标准"};
    }

    /**
     * Picks body-fat-rate bounds by sex and by inclusive upper age limits 29, 39, 49 and 59 and
     * 69; older ages use the last row. Indices 0 to 2 are the ascending upper limits of the low,
     * standard and high levels. Index 3 (2 for men, 5 otherwise) and index 4 (45) are fixed per
     * sex, and index 5 stays 0.0.
     */
    public static double[] getBodyFatRateVals(int sex, int age) {
        double[] vals = new double[6];
        if (sex == SexEnum.Man.getIndex()) {
            if (age <= 29) {
                vals[0] = 10.6;//偏低最大值
                vals[1] = 18.7;//标准最大值
                vals[2] = 23.4;//偏高最大值
                // Indices 3 and 4 are not read by getBodyFatRateDesc, but getFatPercentVals scales
                // them by weight like the others.
                vals[3] = 2;
                vals[4] = 45;
            } else if (age <= 39) {
                vals[0] = 15.0;
                vals[1] = 21.7;
                vals[2] = 25.2;
                vals[3] = 2;
                vals[4] = 45;
            } else if (age <= 49) {
                vals[0] = 17.6;
                vals[1] = 23.6;
                vals[2] = 26.7;
                vals[3] = 2;
                vals[4] = 45;
            } else if (age <= 59) {
                vals[0] = 19.5;
                vals[1] = 25.0;
                vals[2] = 28.2;
                vals[3] = 2;
                vals[4] = 45;
            } else if (age <= 69) {
                vals[0] = 20.3;
                vals[1] = 25.7;
                vals[2] = 28.9;
                vals[3] = 2;
                vals[4] = 45;
            } else {
                vals[0] = 20.2;
                vals[1] = 25.4;
                vals[2] = 28.5;
                vals[3] = 2;
                vals[4] = 45;
            }
        } else {
            if (age <= 29) {
                vals[0] = 16.9;
                vals[1] = 23.5;
                vals[2] = 28.3;
                vals[3] = 5;
                vals[4] = 45;
            } else if (age <= 39) {
                vals[0] = 17.6;
                vals[1] = 24.9;
                vals[2] = 29.7;
                vals[3] = 5;
                vals[4] = 45;
            } else if (age <= 49) {
                vals[0] = 19.6;
                vals[1] = 27.6;
                vals[2] = 32.0;
                vals[3] = 5;
                vals[4] = 45;
            } else if (age <= 59) {
                vals[0] = 22.4;
                vals[1] = 30.2;
                vals[2] = 34.0;
                vals[3] = 5;
                vals[4] = 45;
            } else if (age <= 69) {
                vals[0] = 23.4;
                vals[1] = 30.9;
                vals[2] = 34.5;
                vals[3] = 5;
                vals[4] = 45;
            } else {
                vals[0] = 25.4;
                vals[1] = 30.6;
                vals[2] = 34.1;
                vals[3] = 5;
                vals[4] = 45;
            }
        }
        return vals;
    }

    /**
     * Classifies a body-fat percentage into four levels using the sex- and age-specific bounds.
     * Example: a man aged 28 has bounds 10.6, 18.7 and 23.4, so a rate of 20.0 is high, and a rate
     * of 23.4 falls through to the highest level.
     */
    public static Map<String, Object> getBodyFatRateDesc(int sex, int age, double bodyFatRate) {
        double[] bodyFatRateVals = getBodyFatRateVals(sex, age);
        Map<String, Object> map = new HashMap<>();
        // Strict less-than means a rate equal to a bound moves up one level.
        if (bodyFatRate < bodyFatRateVals[0]) {
            map.put("desc", "偏低");
            map.put("color", R.color.colorBlue9);
        } else if (bodyFatRate < bodyFatRateVals[1]) {
            map.put("desc", "标准");
            map.put("color", R.color.colorGreen7);
        } else if (bodyFatRate < bodyFatRateVals[2]) {
            map.put("desc", "偏高");
            map.put("color", R.color.colorBlue8);
        } else {
            map.put("desc", "超高");
            map.put("color", R.color.colorYellow7);
        }
        return map;
    }

    //四个等级
    public static String[] getBodyFatRateDesc() {
        // The same four labels, in the same order, that the map-returning overload can produce;
        // the two overloads differ only by parameters.
        return new String[]{"偏低", "标准", "偏高", "超高"};
    }


    /**
     * Holds four advice texts, one per body-fat level, in the order of getBodyFatRateDesc().
     */
    public static String[] geBodyFatRateAdviceDesc() {
        return new String[]{
                "良好心情，充足睡眠，食物摄入种类丰富。保持良好运动模式增加对能量的需求。",
                "适当摄\u2f0a入碳水，蛋白质，配合上训练可以具有更棒的体型。",
                "降低糖粉摄入，减少脂肪合成，通过运动激活激素敏感性脂肪酶对身体的作用，加速分解脂肪。",
                "控制食物热量等输入，减少糖等摄取，并且通过运动增加代谢，增加活动当量，促进脂肪分解。减少脂肪可降低很多疾病风险。"
        };
    }

    /**
     * Holds four detail texts aligned by index with getBodyFatRateDesc().
     */
    public static String[] getBodyFatRateDetailDesc() {
        // The trailing comma after the last string is legal in a Java array initializer and adds
        // no element, so the array still has four entries.
        return new String[]{
                "导致甲状腺功能障碍，影响瘦素增加食欲饥饿感增加，糖原较少肌肉恢复较慢，力量较小，损伤免疫系统功能会经常生病。",
                "你的脂肪含量\uf97e在标准范围内，适当的脂肪含量对人体器官的保护起着重大作用。",
                "脂肪含量超标，营养过剩或有某种内分泌系统的疾病，而且常会并发高血压，高血脂症。",
                "脂肪严重超标，会引发动脉硬化，冠心病，糖尿病，胆囊炎等疾病，并且严重者会引发2型糖尿病和不孕，甚至会容易导致抑郁，内脏脂肪过高还可能致癌。",

        };
    }

    /**
     * Unlike most methods here, this one tests for the Woman index, so any value other than that
     * index gets the male rows. Women split at age 40; men split at 40 and 59, both inclusive. As
     * the inline comments give it, index 0 is standard, index 1 the high mark, index 2 the low
     * mark and index 3 a fixed maximum of 80, so the array is not sorted.
     */
    public static double[] getWaterRateVals(int age, int sex) {
        double[] vals = new double[4];
        // Only women have a single age split; a woman over 40 changes only the standard value,
        // from 48 to 45.
        if (sex == SexEnum.Woman.getIndex()) {
            if (age <= 40) {
                vals[0] = 48;//标准
                vals[1] = 65;//水多
                vals[2] = 35;//水少
                vals[3] = 80;//身体最大以及正常最大值
            } else {
                vals[0] = 45;
                vals[1] = 65;
                vals[2] = 35;
                vals[3] = 80;//身体最大以及正常最大值
            }

        } else {
            if (age <= 40) {
                vals[0] = 55;
                vals[1] = 70;
                vals[2] = 45;
                vals[3] = 80;//身体最大以及正常最大值
            } else if (age <= 59) {
                vals[0] = 50;
                vals[1] = 68;
                vals[2] = 40;
                vals[3] = 80;//身体最大以及正常最大值
            } else {
                vals[0] = 50;
                vals[1] = 65;
                vals[2] = 40;
                vals[3] = 80;//身体最大以及正常最大值
            }
        }
        return vals;
    }

    public static String[] getWaterAdviceDesc() {
        return new String[]{"每天补充2L-3L的水，少喝多次，多吃蔬菜。减少酒，咖啡的饮入，因为它们有利尿作用。需适当补充盐分，及时帮助身体锁住水分。",
                "在身体大量出汗时，慢速饮水，适当补充水果补水，建立良好的运动方式让身体循环系统运作。",
                "需要合理的控制饮食，同时加强锻炼，是可以改善身体水份含量的，还可维持机体功能平衡，对避免水分潴留有帮助。"};
    }

    public static String[] getWaterDetailDesc() {
        return new String[]{"身体缺水会导致淋巴系统无法正常排毒，肝脏压力大，容易上火，肠道会过量吸收\u2f54分引发便秘，口干舌燥食物很难咽下去引发呼吸系统疾病，血液缺水增\u2fbc高血液粘稠度，影响血液循环导致心脑血管疾病等。",
                "你的身体水分在标准范围，控制身体水份平衡会让你有一个良好的心情和预防各类疾病等。",
                "身体水分充足时，脂肪代谢也会保持畅通，皮肤光泽有弹性，也可减低肥胖的风险，但如果长期大量或者一段时间内大量饮水也会引发血液内盐分浓度改变，体内液体浓度发生变化发生“水中毒”。"};
    }

    /**
     * Returns fixed waist-to-hip values per sex with no age dependence. Only the exact Man index
     * gets the male row. Index 2 and index 3 bracket indices 0 and 1 from below and above.
     */
    public static double[] getWhrVals(int sex) {
        double[] vals = new double[4];
        if (sex == SexEnum.Man.getIndex()) {
            vals[0] = 0.96;
            vals[1] = 1.03;
            vals[2] = 0.60;
            vals[3] = 1.20;
        } else {
            vals[0] = 0.81;
            vals[1] = 0.86;
            vals[2] = 0.70;
            vals[3] = 0.95;
        }
        return vals;
    }

    /**
     * Three risk labels, low to very high; the advice and detail arrays below use the same order.
     */
    public static String[] getWhrDesc() {
        return new String[]{"低风险", "高风险", "极高风险"};
    }

    /**
     * Holds three advice texts aligned by index with getWhrDesc.
     */
    public static String[] getWhrAdviceDesc() {
        return new String[]{"建立良好的运动模式，增加蛋白质的摄入，碳水化合物的适当摄入，促进肌肉的合成，让你的身体看起来更具线条感。",
                "碳水化合物的适当减少，日常生活避免久坐，增加下肢的力量训练。",
                "降低碳水化合物摄入，降低脂肪合成，增加蛋白质和膳食纤维等摄入，增加肌肉含量促进基础代谢，并且通过运动来增加活动当量。"};
    }

    /**
     * Holds three detail texts aligned by index with getWhrDesc.
     */
    public static String[] getWhrDetailDesc() {
        return new String[]{"腰臀比值越低，说明越健康。",
                "随着腰臀比的增加，肥胖的几率增加，随时会引起肥胖并发症且影响女性生育力。",
                "属于中心性肥胖，腹部肥胖，肝功能失常。会导致糖尿病，高血压，高血脂，高血糖等疾病。"};
    }

    /**
     * Turns the percentage bounds from getMuscleRateVals into amounts for the given body weight.
     * Example: a man aged 30 with weight 70 gets 40, 44 and 70 percent, giving 28, 30.8 and 49
     * before Utils.getDecimal. A weight of 0 makes every entry 0.
     */
    public static double[] getMuscleVals(int age, int sex, double weight) {
        double[] vals = new double[3];
        double[] muscleRateVals = getMuscleRateVals(age, sex);
        // The age argument comes before sex here, the reverse of getBodyFatRateVals, so callers
        // must keep the argument order.
        vals[0] = Utils.getDecimal(1, weight * muscleRateVals[0] / 100);
        vals[1] = Utils.getDecimal(1, weight * muscleRateVals[1] / 100);
        vals[2] = Utils.getDecimal(1, weight * muscleRateVals[2] / 100);
        return vals;
    }

    /**
     * Like getWaterRateVals, this method tests for the Woman index, so any other value gets the
     * male rows. Age bands use strict limits (under 35, under 55, under 75), unlike the inclusive
     * limits elsewhere in this class, so age 35 already moves to the second row.
     */
    public static double[] getMuscleRateVals(int age, int sex) {
        double[] vals = new double[3];
        if (sex == SexEnum.Woman.getIndex()) {
            // Index 0 is the standard value, index 1 the ideal value, and index 2 a fixed maximum
            // per sex (60 for women, 70 otherwise).
            if (age < 35) {
                vals[0] = 31;//标准值
                vals[1] = 33;//理想值
                vals[2] = 60;//最大值肌肉量
            } else if (age < 55) {
                vals[0] = 29;//标准值
                vals[1] = 31;//理想值
                vals[2] = 60;//最大值肌肉量
            } else if (age < 75) {
                vals[0] = 27;//标准值
                vals[1] = 30;//理想值
                vals[2] = 60;//最大值肌肉量
            } else {
                vals[0] = 26;//标准值
                vals[1] = 29;//理想值
                vals[2] = 60;//最大值肌肉量
            }
        } else {
            if (age < 35) {
                vals[0] = 40;//标准值
                vals[1] = 44;//理想值
                vals[2] = 70;//最大值肌肉量
            } else if (age < 55) {
                vals[0] = 36;//标准值
                vals[1] = 40;//理想值
                vals[2] = 70;//最大值肌肉量
            } else if (age < 75) {
                vals[0] = 32;//标准值
                vals[1] = 35;//理想值
                vals[2] = 70;//最大值肌肉量
            } else {
                vals[0] = 31;//标准值
                vals[1] = 34;//理想值
                vals[2] = 70;//最大值肌肉量
            }
        }
        return vals;
    }

    /**
     * Classifies a muscle amount into three levels against weight-scaled bounds. Only indices 0
     * and 1 are compared, so the maximum at index 2 never caps the top level. Example: a man aged
     * 30 with weight 70 has bounds 28 and 30.8, so a muscle value of 29 is standard and 30.8 is
     * ideal.
     */
    public static Map<String, Object> getMuscleDesc(int age, int sex, double weight, double muscle) {
        double[] muscleVals = getMuscleVals(age, sex, weight);
        Map<String, Object> map = new HashMap<>();
        // Strict less-than puts a value equal to a bound into the higher level.
        if (muscle < muscleVals[0]) {
            map.put("desc", "偏低");
            map.put("color", R.color.colorBlue9);
        } else if (muscle < muscleVals[1]) {
            map.put("desc", "标准");
            map.put("color", R.color.colorGreen7);
        } else {
            map.put("desc", "理想");
            map.put("color", R.color.colorYellow7);
        }
        return map;
    }

    /**
     * Holds three detail texts aligned by index with the three levels getMuscleDesc returns: low,
     * standard and ideal.
     */
    public static String[] getMuscleDetailDesc() {
        return new String[]{"肌肉偏低导致基础代谢下降，皮肤松弛，脂肪容易堆积，抵抗力，免疫力低下，肌肉耐力，身体核心都比较弱。容易疲劳。并且骨骼得不到保护会导致一系列体态问题，比如含胸弓背，肩颈劳损几率也\u2f50比较大。",
                "你的肌肉标准，保持一个合理的肌肉含量可以维持人体各机能良好运转，并且青春活力。",
                "到达一个理想肌肉含量，运动能力越强，皮肤更有弹性，会更具有活力，在工作中，生活中做事更加舒心。最重要的是会更\uf98e轻哦。"
        };
    }

    /**
     * Holds three advice texts in the same level order as getMuscleDetailDesc.
     */
    public static String[] getMuscleAdviceDesc() {
        return new String[]{"进\ufa08系统训练，如全身各大肌肉群，胸肩背腿等，每个肌肉群建议2-3组，每组12-15个，一周3-4次。训练后及时摄取碳水化合物和蛋白质，促进糖原恢复和肌肉的合成。",
                "合理的运动和营养摄取会保持一个高水平的肌肉，并且可以达到抗衰老的作用。",
                "合理饮食搭配训练，可使肌肉保持高\u2f54平，且身体激素敏感性增强，降低发胖的几率。"
        };
    }

    /**
     * Scales fixed fat percentages by body weight, with no age dependence. Only the exact Man
     * index gets the male percentages. Example: a man with weight 80 gets 8.8, 17.6, 21.6, 1.6 and
     * 28 before Utils.getDecimal. Index 5 stays 0.0.
     */
    public static double[] getFatVals(int sex, double weight) {
        double[] vals = new double[6];
        if (sex == SexEnum.Man.getIndex()) {
            // Each entry multiplies first and then divides by 100 in double arithmetic, so no
            // integer truncation occurs.
            vals[0] = Utils.getDecimal(1, 11 * weight / 100);// 11最小极低值
            vals[1] = Utils.getDecimal(1, 22 * weight / 100);//22理想值
            vals[2] = Utils.getDecimal(1, 27 * weight / 100);//27超标最小值
            vals[3] = Utils.getDecimal(1, 2 * weight / 100);//2男性的最小值
            vals[4] = Utils.getDecimal(1, 35 * weight / 100);//35最大值
        } else {
            vals[0] = Utils.getDecimal(1, 21 * weight / 100);// 21 最小极低值
            vals[1] = Utils.getDecimal(1, 35 * weight / 100);//35 理想值
            vals[2] = Utils.getDecimal(1, 40 * weight / 100);//40 超标最小值
            vals[3] = Utils.getDecimal(1, 5 * weight / 100);//女性的最小值
            vals[4] = Utils.getDecimal(1, 40 * weight / 100);//40 最大值


        }
        return vals;
    }

    /**
     * Applies the age-specific body-fat-rate bounds to a weight, giving fat amounts instead of
     * percentages. Example: a man aged 28 with weight 80 gets 8.48, 14.96, 18.72, 1.6 and 36
     * before Utils.getDecimal. Index 5 stays 0.0.
     */
    public static double[] getFatPercentVals(int sex, int age, double weight) {
        double[] vals = new double[6];
        double[] bodyFatRateVals = getBodyFatRateVals(sex, age);
        // The sex argument comes first here but second in getMuscleVals, so the argument orders
        // differ between these helpers.
        vals[0] = Utils.getDecimal(1, bodyFatRateVals[0] * weight / 100);
        vals[1] = Utils.getDecimal(1, bodyFatRateVals[1] * weight / 100);
        vals[2] = Utils.getDecimal(1, bodyFatRateVals[2] * weight / 100);
        vals[3] = Utils.getDecimal(1, bodyFatRateVals[3] * weight / 100);
        vals[4] = Utils.getDecimal(1, bodyFatRateVals[4] * weight / 100);
        return vals;
    }

    /**
     * Derives a base value ske from an offset b (weight above a reference) times an age-band
     * multiplier, then returns four bounds as fractions of ske / 100. Any sex value other than the
     * Woman index takes the male branch. Example: a woman aged 20 with weight 80 gives b = 6 and
     * ske = 238.2, so the entries are 2.1438, 2.6202, 1.6674 and 3.0966 before Utils.getDecimal.
     */
    public static double[] getSkeletalMuscle(int age, int sex, double weight) {
        double ske;
        if (sex == SexEnum.Woman.getIndex()) {
            double b;
            // A weight below 70 makes b negative, and every bound turns negative and reverses
            // order; a weight of exactly 70 gives all zeros.
            b = 0.6 * (weight - 70);
            //女性
            if (age >= 1) {//年龄不小于1
                if (age < 3) {
                    //年龄段1-3岁
                    ske = b * 19;

                } else if (age < 6) {
                    //年龄段3-6岁
                    ske = b * 29.5;
                } else if (age < 10) {
                    //年龄段6-10岁
                    ske = b * 34.4;
                } else if (age < 15) {
                    //年龄段10-15岁
                    ske = b * 42.9;
                } else {
                    // Any age of 15 or more, with no upper limit, uses this multiplier. Ages below
                    // 1, including negative ones, fall to the else branch below.
                    ske = b * 39.7;//年龄15及以上
                }
            } else {
                //年龄小于1.
                ske = b * 22.9;
            }
        } else {
            //男性
            double b;
            // Men use reference 80 and factor 0.7, the same offset as getWeightVals. Example:
            // weight 90 at age 20 gives b = 7 and ske = 7 * 29.2 = 204.4, so index 0 is 1.8396.
            b = 0.7 * (weight - 80);

            if (age >= 1) {//年龄不小于1
                // Below age 10 the male multipliers match the female ones; they differ only from
                // age 10 on (32 and 29.2 here, against 42.9 and 39.7).
                if (age < 3) {
                    //男性年龄段1-3岁
                    ske = b * 19;

                } else if (age < 6) {
                    //年龄段3-6岁
                    ske = b * 29.5;
                } else if (age < 10) {
                    //年龄段6-10
                    ske = b * 34.4;
                } else if (age < 15) {
                    //年龄段10-15
                    ske = b * 32;
                } else {
                    ske = b * 29.2;//年龄15及以上
                }
            } else {
                //年龄小于1.
                ske = b * 22.9;
            }
        }

        // Index 0 and index 1 bound the normal range, and indices 2 and 3 are the outer extremes,
        // so the order is lower, upper, lowest, highest rather than ascending.
        double[] vals = new double[4];
        //       0               1               2             3
        // 骨骼肌最小
        //骨骼肌最大
        //骨骼肌极低值
        //骨骼肌最大值
        vals[0] = Utils.getDecimal(1, ske / 100 * 0.9);//骨骼肌最小
        // Dividing ske by 100 before scaling changes nothing in value; it only sets the order of
        // the double operations.
        vals[1] = Utils.getDecimal(1, ske / 100 * 1.1);//骨骼肌最大，正常值最大值
        vals[2] = Utils.getDecimal(1, ske / 100 * 0.7);//极低值
        vals[3] = Utils.getDecimal(1, ske / 100 * 1.3);//最大值
        return vals;
    }

    /**
     * Holds three advice texts with the same wording pattern as getMuscleAdviceDesc; this method
     * has no classifier of its own.
     */
    public static String[] getSkeletalMuscleAdviceDesc() {
        return new String[]{"进\ufa08系统训练，如全身各大肌肉群，胸肩背腿等，每个肌肉群建议2-3组，每组12-15个，一周3-4次。训练后及时摄取碳水化合物和蛋白质，促进糖原恢复和肌肉的合成。",
                "合理的运动和营养摄取会保持一个高水平的骨骼肌，并且可以达到抗衰老的作用。",
                "合理饮食搭配训练，可使骨骼肌保持高\u2f54平，且身体激素敏感性增强，降低发胖的几率。"
        };
    }

    /**
     * Holds three detail texts ordered low, standard, ideal, like getMuscleDetailDesc.
     */
    public static String[] getSkeletalMuscleDetailDesc() {
        return new String[]{"骨骼肌偏低导致基础代谢下降，皮肤松弛，脂肪容易堆积，抵抗力，免疫力低下，肌肉耐力，身体核心都比较弱。容易疲劳。并且骨骼得不到保护会导致一系列体态问题，比如含胸弓背，肩颈劳损几率也\u2f50比较大。",
                "你的骨骼肌标准，保持一个合理的骨骼肌含量可以维持人体各机能良好运转，并且青春活力。",
                "到达一个理想骨骼肌含量，运动能力越强，皮肤更有弹性，会更具有活力，在工作中，生活中做事更加舒心。最重要的是会更\uf98e轻哦。"
        };
    }

    /**
     * Estimates calories from heart rate, age and weight with separate linear coefficients per
     * sex, scaled linearly by time. Only the exact Woman index takes the first formula. Nothing
     * clamps the result: a man aged 30 with weight 70 gives 53.1961 * time / 4.184 at heart rate
     * 140, about 381.43 for time 30, but a negative value at heart rate 50.
     */
    public static double getCalorie(int heartRate, double time, int sex, int age, double weight) {
        double calorie;
        if (sex == SexEnum.Woman.getIndex()) {
            // The women's formula subtracts a weight term, so here a higher weight lowers the
            // estimate; in the men's formula it raises it.
            calorie = (age * 0.074 - weight * 0.1263 + 0.4472 * heartRate - 20.4022) * time / 4.184;
        } else {
            // 4.184 is the joules-per-calorie factor, so dividing by it rescales the bracketed
            // product into calories.
            calorie = (age * 0.2017 + weight * 0.1988 + 0.6309 * heartRate - 55.0969) * time / 4.184;
        }
        return calorie;
    }


    /**
     * 力量
     */
    public static double[] getPowerVals(int age, int sex) {
        // Picks a row by sex and by inclusive upper age limits 29, 39, 49 and 59, older ages using
        // the last row. Indices 0 to 3 are ascending cut-offs read by getPowerDesc. Indices 4 and
        // 5 lie below and above them and are not read there.
        double[] vals = new double[6];
        if (sex == SexEnum.Man.getIndex()) {
            if (age <= 29) {
                vals[0] = 18;
                vals[1] = 24;
                vals[2] = 30;
                vals[3] = 41;
                vals[4] = 10;
                vals[5] = 50;
            } else if (age <= 39) {
                vals[0] = 14;
                vals[1] = 19;
                vals[2] = 23;
                vals[3] = 32;
                vals[4] = 5;
                vals[5] = 42;
            } else if (age <= 49) {
                vals[0] = 10;
                vals[1] = 13;
                vals[2] = 19;
                vals[3] = 25;
                vals[4] = 4;
                vals[5] = 35;
            } else if (age <= 59) {
                vals[0] = 7;
                vals[1] = 10;
                vals[2] = 14;
                vals[3] = 24;
                vals[4] = 3;
                vals[5] = 35;
            } else {
                vals[0] = 6;
                vals[1] = 9;
                vals[2] = 11;
                vals[3] = 24;
                vals[4] = 2;
                vals[5] = 35;
            }
        } else {
            if (age <= 29) {
                vals[0] = 11;
                vals[1] = 16;
                vals[2] = 22;
                vals[3] = 32;
                vals[4] = 5;
                vals[5] = 42;
            } else if (age <= 39) {
                vals[0] = 10;
                vals[1] = 14;
                vals[2] = 21;
                vals[3] = 31;
                vals[4] = 5;
                vals[5] = 42;
            } else if (age <= 49) {
                vals[0] = 7;
                vals[1] = 12;
                vals[2] = 18;
                vals[3] = 28;
                vals[4] = 3;
                vals[5] = 35;
            } else if (age <= 59) {
                vals[0] = 3;
                vals[1] = 9;
                vals[2] = 13;
                vals[3] = 23;
                vals[4] = 0;
                vals[5] = 33;
            } else {
                vals[0] = 2;
                vals[1] = 6;
                vals[2] = 12;
                vals[3] = 23;
                vals[4] = 0;
                vals[5] = 33;
            }
        }
        return vals;
    }

    /**
     * Higher is better here, the opposite of getBpmDesc: strict less-than checks run from the
     * lowest bound up. Example: a man aged 35 has bounds 14, 19, 23 and 32, so a power of 20
     * returns the middle label, and 32 or more returns the best one.
     */
    public static String getPowerDesc(int age, int sex, int power) {
        double[] powerVals = getPowerVals(age, sex);
        double p0, p1, p2, p3;
        p0 = powerVals[0];
        p1 = powerVals[1];
        p2 = powerVals[2];
        p3 = powerVals[3];
        // A value equal to a bound already passes that check and rises one level.
        if (power < p0) {
            return "欠佳";
        }
        if (power < p1) {
            return "尚可";
        }
        if (power < p2) {
            return "一般";
        }
        if (power < p3) {
            return "良好";
        }
        return "优秀";
    }

    /**
     * 耐力
     */
    public static double[] getEnduranceVals(int sex) {
        // Fixed per sex with no age dependence. Indices 0 to 3 are the cut-offs read by
        // getEnduranceDesc. Indices 4 and 5 (2 and 30 for both sexes) are not read there.
        double[] vals = new double[6];
        if (sex == SexEnum.Man.getIndex()) {
            //男性
            vals[0] = 9;
            vals[1] = 11;
            vals[2] = 17;
            vals[3] = 21;
            vals[4] = 2;
            vals[5] = 30;
        } else {
            vals[0] = 7;
            vals[1] = 10;
            vals[2] = 16;
            vals[3] = 19;
            vals[4] = 2;
            vals[5] = 30;
        }
        return vals;
    }

    /**
     * Uses the same five-label ladder as getPowerDesc. Example: a man with endurance 17 is not
     * below 9, 11 or 17 but is below 21, so he gets the second-best label.
     */
    public static String getEnduranceDesc(int sex, int endurance) {
        double[] enduranceVals = getEnduranceVals(sex);
        double e0, e1, e2, e3;
        e0 = enduranceVals[0];
        e1 = enduranceVals[1];
        e2 = enduranceVals[2];
        e3 = enduranceVals[3];
        // The int endurance is widened to double for each comparison, so no precision is lost.
        if (endurance < e0) {
            return "欠佳";
        }
        if (endurance < e1) {
            return "尚可";
        }
        if (endurance < e2) {
            return "一般";
        }
        if (endurance < e3) {
            return "良好";
        }
        return "优秀";
    }

    /**
     * 柔韧度
     */
    public static double[] getFexibleVals(int age, int sex) {
        double[] vals = new double[6];
        // The first band is strictly under 20, and the later bands use inclusive limits 29, 39, 49
        // and 59. Only the exact Man index gets the male rows, and indices 4 and 5 lie outside the
        // cut-offs read by getFexibleDesc.
        if (sex == SexEnum.Man.getIndex()) {
            //男性
            if (age < 20) {
                vals[0] = 19;
                vals[1] = 25;
                vals[2] = 35;
                vals[3] = 40;
                vals[4] = 10;
                vals[5] = 50;
            } else if (age <= 29) {
                vals[0] = 22;
                vals[1] = 29;
                vals[2] = 33;
                vals[3] = 37;
                vals[4] = 10;
                vals[5] = 45;
            } else if (age <= 39) {
                vals[0] = 19;
                vals[1] = 27;
                vals[2] = 32;
                vals[3] = 35;
                vals[4] = 10;
                vals[5] = 45;
            } else if (age <= 49) {
                vals[0] = 16;
                vals[1] = 24;
                vals[2] = 28;
                vals[3] = 32;
                vals[4] = 8;
                vals[5] = 40;
            } else if (age <= 59) {
                vals[0] = 13;
                vals[1] = 22;
                vals[2] = 26;
                vals[3] = 29;
                vals[4] = 5;
                vals[5] = 35;
            } else {
                vals[0] = 11;
                vals[1] = 19;
                vals[2] = 23;
                vals[3] = 29;
                vals[4] = 5;
                vals[5] = 35;
            }
        } else {
            if (age < 20) {
                vals[0] = 33;
                vals[1] = 38;
                vals[2] = 40;
                vals[3] = 42;
                vals[4] = 16;
                vals[5] = 50;
            } else if (age <= 29) {
                vals[0] = 29;
                vals[1] = 35;
                vals[2] = 38;
                vals[3] = 42;
                vals[4] = 17;
                vals[5] = 50;

            } else if (age <= 39) {
                vals[0] = 27;
                vals[1] = 33;
                vals[2] = 36;
                vals[3] = 40;
                vals[4] = 12;
                vals[5] = 50;
            } else if (age <= 49) {
                vals[0] = 24;
                vals[1] = 30;
                vals[2] = 33;
                vals[3] = 37;
                vals[4] = 12;
                vals[5] = 45;
            } else if (age <= 59) {
                vals[0] = 23;
                vals[1] = 30;
                vals[2] = 33;
                vals[3] = 36;
                vals[4] = 12;
                vals[5] = 45;
            } else {
                vals[0] = 19;
                vals[1] = 26;
                vals[2] = 29;
                vals[3] = 33;
                vals[4] = 10;
                vals[5] = 42;
            }
        }
        return vals;
    }

    /**
     * Classifies a flexibility value with the same ascending ladder as getPowerDesc, using the
     * age-specific cut-offs. Example: a woman aged 25 has bounds 29, 35, 38 and 42, so a
     * flexibility of 36.5 returns the middle label.
     */
    public static String getFexibleDesc(int age, int sex, double flexible) {
        double[] fexibleVals = getFexibleVals(age, sex);
        double f0, f1, f2, f3;
        f0 = fexibleVals[0];
        f1 = fexibleVals[1];
        f2 = fexibleVals[2];
        f3 = fexibleVals[3];
        // A NaN flexibility fails every check and returns the best label, and a value equal to a
        // bound moves up one level.
        if (flexible < f0) {
            return "欠佳";
        }
        if (flexible < f1) {
            return "尚可";
        }
        if (flexible < f2) {
            return "一般";
        }
        if (flexible < f3) {
            return "良好";
        }
        return "优秀";
    }


}
