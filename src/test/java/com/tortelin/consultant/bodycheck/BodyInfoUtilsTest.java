/*
 * Checks BodyInfoUtils' grading of body measurements at and around the limits of each grade. The
 * BMI, body-fat, weight and muscle graders return a map whose "desc" entry holds the grade.
 * getBpmDesc returns the grade directly, getBmr returns a whole number, and getMuscleVals returns
 * the muscle limits themselves. Sex is passed as SexEnum's index, and age and weight change which
 * limits apply.
 */
package com.tortelin.consultant.bodycheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.utils.BodyInfoUtils;

import org.junit.Test;

/** The body check's grading rules: values and the limits a measurement is compared with. */
public class BodyInfoUtilsTest {

    /**
     * The utilities take sex as the enum's int index, not as the enum.
     */
    static final int MAN = SexEnum.Man.getIndex();
    static final int WOMAN = SexEnum.Woman.getIndex();

    /**
     * Only the "desc" entry of getBmiDesc's map is compared; any other entries in the map are not
     * checked here.
     */
    private static Object bmi(double v) {
        return BodyInfoUtils.getBmiDesc(v).get("desc");
    }

    @Test
    public void bmiLimitsBelongToTheHigherGrade() {
        // Each limit belongs to the grade above it: 18.4 is 偏瘦, while 18.5 is already 标准, and 25
        // and 30 start the next grades.
        assertEquals("偏瘦", bmi(18.4));
        assertEquals("标准", bmi(18.5));
        assertEquals("标准", bmi(24.9));
        assertEquals("超重", bmi(25));
        assertEquals("肥胖", bmi(30));
    }

    @Test
    public void bodyFatRateIsGradedBySexAndAgeBand() {
        // For a man of 25, 10.6 is the first 标准 value, 18.7 is already 偏高 and 23.4 is 超高.
        assertEquals("偏低", BodyInfoUtils.getBodyFatRateDesc(MAN, 25, 10.5).get("desc"));
        assertEquals("标准", BodyInfoUtils.getBodyFatRateDesc(MAN, 25, 10.6).get("desc"));
        assertEquals("偏高", BodyInfoUtils.getBodyFatRateDesc(MAN, 25, 18.7).get("desc"));
        assertEquals("超高", BodyInfoUtils.getBodyFatRateDesc(MAN, 25, 23.4).get("desc"));
        // the same rate reads differently for an older man and for a woman
        assertEquals("偏低", BodyInfoUtils.getBodyFatRateDesc(MAN, 30, 14.9).get("desc"));
        assertEquals("偏低", BodyInfoUtils.getBodyFatRateDesc(WOMAN, 25, 14.9).get("desc"));
        assertEquals("标准", BodyInfoUtils.getBodyFatRateDesc(WOMAN, 25, 20.0).get("desc"));
    }

    @Test
    public void weightIsGradedAgainstLimitsFromHeight() {
        // a man of 170 cm: (170 - 80) * 0.7 = 63, limits 56.7 / 69.3 / 75.6
        assertEquals("偏瘦", BodyInfoUtils.getWeightDesc(MAN, 170, 56).get("desc"));
        assertEquals("标准", BodyInfoUtils.getWeightDesc(MAN, 170, 60).get("desc"));
        assertEquals("超重", BodyInfoUtils.getWeightDesc(MAN, 170, 70).get("desc"));
        assertEquals("肥胖", BodyInfoUtils.getWeightDesc(MAN, 170, 76).get("desc"));
        // a woman of 170 cm: (170 - 70) * 0.6 = 60, so 60 kg is already 标准 (54 ≤ 60 < 66)
        assertEquals("标准", BodyInfoUtils.getWeightDesc(WOMAN, 170, 60).get("desc"));
    }

    @Test
    public void basalMetabolismFollowsTheSexFormula() {
        // Both results are whole numbers for the same age, 30; the man's inputs are 70 kg and 175
        // cm, the woman's 60 kg and 165 cm.
        assertEquals(1696, BodyInfoUtils.getBmr(MAN, 70, 175, 30));
        assertEquals(1387, BodyInfoUtils.getBmr(WOMAN, 60, 165, 30));
    }

    @Test
    public void aLowerHeartRateGradesBetter() {
        // For a 25-year-old man, 88 is 优秀 and 89 already 良好. The grades fall as the rate rises,
        // down to 欠佳 at 115.
        assertEquals("欠佳", BodyInfoUtils.getBpmDesc(25, MAN, 115));
        assertEquals("尚可", BodyInfoUtils.getBpmDesc(25, MAN, 105));
        assertEquals("一般", BodyInfoUtils.getBpmDesc(25, MAN, 100));
        assertEquals("良好", BodyInfoUtils.getBpmDesc(25, MAN, 89));
        assertEquals("优秀", BodyInfoUtils.getBpmDesc(25, MAN, 88));
    }

    @Test
    public void muscleMassIsComparedWithSharesOfTheWeight() {
        // For a 70 kg man of 30, the limits are 40%, 44% and 70% of the weight: 28.0, 30.8 and
        // 49.0. So 27.9 is 偏低, 28.0 is 标准, and 30.8 reaches 理想.
        assertArrayEquals(new double[]{28.0, 30.8, 49.0}, BodyInfoUtils.getMuscleVals(30, MAN, 70), 0.001);
        assertEquals("偏低", BodyInfoUtils.getMuscleDesc(30, MAN, 70, 27.9).get("desc"));
        assertEquals("标准", BodyInfoUtils.getMuscleDesc(30, MAN, 70, 28.0).get("desc"));
        assertEquals("理想", BodyInfoUtils.getMuscleDesc(30, MAN, 70, 30.8).get("desc"));
        // from 35 a man's shares drop (36% / 40%)
        assertEquals("标准", BodyInfoUtils.getMuscleDesc(35, MAN, 70, 27.9).get("desc"));
    }
}
