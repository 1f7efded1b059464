/*
 * Holds one body-check record and converts it into three forms: an ordered list for display, a
 * request map for submission and an Android Parcel. The metric, girth and composition getters
 * create and store an empty object the first time they find null, so callers that go through them
 * never get null and can set values on the result at once. getVals flattens height, weight, blood
 * pressure, heart rate and girths into a list whose length depends on sex. parse keeps only each
 * metric's measured value. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order.
 */
package com.tortelin.consultant.domain.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.SexEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次体测记录：会员基本信息、各项指标（带评价与等级）、身体围度 girth 与身体成分。指标、围度和成分的 getter 在为空时建一个空对象存下，录入时可直接 set。
 */
public class TraineeBodyCheck implements Parcelable {

    /**
     * Record ID. It is written with writeValue, so a null ID survives parceling.
     */
    public Long id;
    /**
     * 会员ID
     */
    public Long traineeId;
    /**
     * 会员姓名
     */
    public String name;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 会员头像
     */
    public String traineePhoto;
    /**
     * 性别
     */
    public Integer sex;
    /**
     * 年龄
     */
    public Integer age;
    /**
     * 生日 yyyy-MM-dd
     */
    public String birthday;
    /**
     * 身高 cm
     */
    public Double height;
    /**
     * 体测日期
     */
    public String recordDate;
    /**
     * 体重 kg
     */
    public BodyCheckMetric weight;
    /**
     * BMI
     */
    public BodyCheckMetric bmi;
    /**
     * 基础代谢率
     */
    public BodyCheckMetric bmr;
    /**
     * 体脂率 %
     */
    public BodyCheckMetric pbf;
    /**
     * 腰臀比
     */
    public BodyCheckMetric whr;
    /**
     * 脂肪量 kg
     */
    public BodyCheckMetric fat;
    /**
     * 骨骼肌 kg
     */
    public BodyCheckMetric smm;
    /**
     * 肌肉量 kg
     */
    public BodyCheckMetric muscle;
    /**
     * 肌肉率
     */
    public BodyCheckMetric mmr;
    /**
     * 水分率 %
     */
    public BodyCheckMetric bwr;
    /**
     * 身体围度与体态照片
     */
    public BodyDimension girth;
    /**
     * 身体成分
     */
    public BodyComposition bodyComposition;
    /**
     * 成分测试报告照片
     */
    public String compositionPhoto;
    /**
     * InBody 报告ID
     */
    public Long inbodyRptId;
    /**
     * InBody 报告地址
     */
    public String inbodyRptUrl;
    /**
     * 佑久报告ID
     */
    public Long yjRptId;
    /**
     * 佑久报告地址
     */
    public String yjRptUrl;
    /**
     * 维塑报告 PDF
     */
    public String wsPdfUrl;

    /**
     * Leaves every field null; the lazy getters fill in metrics, girth and composition when they
     * are first read.
     */
    public TraineeBodyCheck() {
    }

    /**
     * Creates an empty metric on the first call and stores it, so later calls return the same
     * instance and values set on it stay on this record. The other metric getters below work the
     * same way. Calling any of them also changes the record, because the new object is stored.
     */
    public BodyCheckMetric getWeight() {
        if (weight == null) weight = new BodyCheckMetric();
        return weight;
    }

    public BodyCheckMetric getBmi() {
        if (bmi == null) bmi = new BodyCheckMetric();
        return bmi;
    }

    public BodyCheckMetric getBmr() {
        if (bmr == null) bmr = new BodyCheckMetric();
        return bmr;
    }

    public BodyCheckMetric getPbf() {
        if (pbf == null) pbf = new BodyCheckMetric();
        return pbf;
    }

    public BodyCheckMetric getWhr() {
        if (whr == null) whr = new BodyCheckMetric();
        return whr;
    }

    public BodyCheckMetric getFat() {
        if (fat == null) fat = new BodyCheckMetric();
        return fat;
    }

    public BodyCheckMetric getSmm() {
        if (smm == null) smm = new BodyCheckMetric();
        return smm;
    }

    public BodyCheckMetric getMuscle() {
        if (muscle == null) muscle = new BodyCheckMetric();
        return muscle;
    }

    public BodyCheckMetric getMmr() {
        if (mmr == null) mmr = new BodyCheckMetric();
        return mmr;
    }

    public BodyCheckMetric getBwr() {
        if (bwr == null) bwr = new BodyCheckMetric();
        return bwr;
    }

    /**
     * Lazy creation here lets getVals read girth entries from a record that has no girth data;
     * those entries come out null instead of throwing.
     */
    public BodyDimension getGirth() {
        if (girth == null) girth = new BodyDimension();
        return girth;
    }

    /**
     * Same lazy pattern for body composition, although parse reads the raw field rather than this
     * getter.
     */
    public BodyComposition getBodyComposition() {
        if (bodyComposition == null) bodyComposition = new BodyComposition();
        return bodyComposition;
    }

    /**
     * 围度结果列表的取值，顺序与 BodyCheckResultAdapter 的 menuArray / femaleMenuArray 一致：
     * 身高、体重、血压（“收缩压/舒张压”，缺一则为 null）、心率，再是各围度；女性多出下胸围与下腹围。
     */
    public static List<Object> getVals(TraineeBodyCheck check, Integer sex) {
        // Going through getGirth stores an empty girth on the passed record when it had none, so
        // calling getVals can change check.
        BodyDimension g = check.getGirth();
        // Uses the sex argument, not check.sex; a null argument gives the non-female layout.
        boolean woman = sex != null && sex == SexEnum.Woman.getIndex();
        List<Object> vals = new ArrayList<>();
        // The raw height field, so this entry is null when no height was set.
        vals.add(check.getHeight());
        // getWeight may create an empty metric on check; only its value goes into the list.
        vals.add(check.getWeight().getValue());
        // Blood pressure takes a single entry. With Integer values 120 and 80 it becomes "120/80".
        // If either value is null the whole entry is null, so the list keeps one slot for it
        // either way.
        vals.add(g.getSystolicPressure() == null || g.getDiastolicPressure() == null ? null
                : g.getSystolicPressure() + "/" + g.getDiastolicPressure());
        vals.add(g.getBpm());
        vals.add(g.getBust());
        // This conditional add, like the one for lower abdomen, shifts every later index by one. A
        // female list therefore has 16 entries and any other has 14, and the labels it is paired
        // with must match that layout.
        if (woman) vals.add(g.getLowerBust());
        vals.add(g.getShoulder());
        vals.add(g.getWaistline());
        // The second female-only entry, placed right after waistline.
        if (woman) vals.add(g.getLowerAbdomen());
        vals.add(g.getHipline());
        vals.add(g.getLeftUpArmGirth());
        vals.add(g.getRightUpArmGirth());
        vals.add(g.getLeftThighGirth());
        vals.add(g.getRightThighGirth());
        vals.add(g.getLeftCalfGirth());
        vals.add(g.getRightCalfGirth());
        return vals;
    }

    /**
     * 添加体测的请求体：各指标只提交测量值（评价与等级由服务端计算），其余字段原样提交。
     */
    public static Map<String, Object> parse(TraineeBodyCheck check) {
        // LinkedHashMap keeps the keys in the order they are put, so iteration follows this
        // sequence.
        Map<String, Object> map = new LinkedHashMap<>();
        // Null field values are still added as entries with a null value, so every key is present
        // in the map.
        map.put("id", check.id);
        map.put("traineeId", check.traineeId);
        map.put("name", check.name);
        map.put("phone", check.phone);
        map.put("traineePhoto", check.traineePhoto);
        map.put("sex", check.sex);
        map.put("age", check.age);
        map.put("birthday", check.birthday);
        map.put("height", check.height);
        map.put("recordDate", check.recordDate);
        // Each metric getter creates and stores an empty metric on check when missing, so parse
        // changes the record. Only getValue() is submitted; the metric's other parts are dropped.
        map.put("weight", check.getWeight().getValue());
        map.put("bmi", check.getBmi().getValue());
        map.put("bmr", check.getBmr().getValue());
        map.put("pbf", check.getPbf().getValue());
        map.put("whr", check.getWhr().getValue());
        map.put("fat", check.getFat().getValue());
        map.put("smm", check.getSmm().getValue());
        map.put("muscle", check.getMuscle().getValue());
        map.put("mmr", check.getMmr().getValue());
        map.put("bwr", check.getBwr().getValue());
        // girth and bodyComposition come from the raw fields, not the lazy getters, so they are
        // submitted as null when they were never set or read through a getter.
        map.put("girth", check.girth);
        map.put("bodyComposition", check.bodyComposition);
        map.put("compositionPhoto", check.compositionPhoto);
        map.put("inbodyRptId", check.inbodyRptId);
        map.put("inbodyRptUrl", check.inbodyRptUrl);
        map.put("yjRptId", check.yjRptId);
        map.put("yjRptUrl", check.yjRptUrl);
        map.put("wsPdfUrl", check.wsPdfUrl);
        return map;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    /**
     * Replaces the stored metric. Passing null makes the next getWeight create a fresh empty one;
     * the other setters below behave the same way.
     */
    public void setWeight(BodyCheckMetric weight) {
        this.weight = weight;
    }

    public void setBmi(BodyCheckMetric bmi) {
        this.bmi = bmi;
    }

    public void setBmr(BodyCheckMetric bmr) {
        this.bmr = bmr;
    }

    public void setPbf(BodyCheckMetric pbf) {
        this.pbf = pbf;
    }

    public void setWhr(BodyCheckMetric whr) {
        this.whr = whr;
    }

    public void setFat(BodyCheckMetric fat) {
        this.fat = fat;
    }

    public void setSmm(BodyCheckMetric smm) {
        this.smm = smm;
    }

    public void setMuscle(BodyCheckMetric muscle) {
        this.muscle = muscle;
    }

    public void setMmr(BodyCheckMetric mmr) {
        this.mmr = mmr;
    }

    public void setBwr(BodyCheckMetric bwr) {
        this.bwr = bwr;
    }

    public void setGirth(BodyDimension girth) {
        this.girth = girth;
    }

    public void setBodyComposition(BodyComposition bodyComposition) {
        this.bodyComposition = bodyComposition;
    }

    public String getCompositionPhoto() {
        return compositionPhoto;
    }

    public void setCompositionPhoto(String compositionPhoto) {
        this.compositionPhoto = compositionPhoto;
    }

    public Long getInbodyRptId() {
        return inbodyRptId;
    }

    public void setInbodyRptId(Long inbodyRptId) {
        this.inbodyRptId = inbodyRptId;
    }

    public String getInbodyRptUrl() {
        return inbodyRptUrl;
    }

    public void setInbodyRptUrl(String inbodyRptUrl) {
        this.inbodyRptUrl = inbodyRptUrl;
    }

    public Long getYjRptId() {
        return yjRptId;
    }

    public void setYjRptId(Long yjRptId) {
        this.yjRptId = yjRptId;
    }

    public String getYjRptUrl() {
        return yjRptUrl;
    }

    public void setYjRptUrl(String yjRptUrl) {
        this.yjRptUrl = yjRptUrl;
    }

    public String getWsPdfUrl() {
        return wsPdfUrl;
    }

    public void setWsPdfUrl(String wsPdfUrl) {
        this.wsPdfUrl = wsPdfUrl;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields use writeValue, which writes a type tag so that null and the value both
        // round-trip. Strings use writeString, which also handles null.
        dest.writeValue(this.id);
        dest.writeValue(this.traineeId);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.traineePhoto);
        dest.writeValue(this.sex);
        dest.writeValue(this.age);
        dest.writeString(this.birthday);
        dest.writeValue(this.height);
        dest.writeString(this.recordDate);
        // writeParcelable accepts a null metric. Parcel reads are positional, so this sequence
        // must match the Parcel constructor exactly.
        dest.writeParcelable(this.weight, flags);
        dest.writeParcelable(this.bmi, flags);
        dest.writeParcelable(this.bmr, flags);
        dest.writeParcelable(this.pbf, flags);
        dest.writeParcelable(this.whr, flags);
        dest.writeParcelable(this.fat, flags);
        dest.writeParcelable(this.smm, flags);
        dest.writeParcelable(this.muscle, flags);
        dest.writeParcelable(this.mmr, flags);
        dest.writeParcelable(this.bwr, flags);
        dest.writeParcelable(this.girth, flags);
        dest.writeParcelable(this.bodyComposition, flags);
        dest.writeString(this.compositionPhoto);
        dest.writeValue(this.inbodyRptId);
        dest.writeString(this.inbodyRptUrl);
        dest.writeValue(this.yjRptId);
        dest.writeString(this.yjRptUrl);
        dest.writeString(this.wsPdfUrl);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a new field must be added at the same
     * position in both methods or every later field is read wrongly.
     */
    protected TraineeBodyCheck(Parcel in) {
        // readValue returns an Object, which is cast back to the boxed type; a written null comes
        // back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.phone = in.readString();
        this.traineePhoto = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.age = (Integer) in.readValue(Integer.class.getClassLoader());
        this.birthday = in.readString();
        this.height = (Double) in.readValue(Double.class.getClassLoader());
        this.recordDate = in.readString();
        // The class loader lets readParcelable find the metric's CREATOR. A null read here stays
        // null until a lazy getter replaces it.
        this.weight = in.readParcelable(BodyCheckMetric.class.getClassLoader());
        this.bmi = in.readParcelable(BodyCheckMetric.class.getClassLoader());
        this.bmr = in.readParcelable(BodyCheckMetric.class.getClassLoader());
        this.pbf = in.readParcelable(BodyCheckMetric.class.getClassLoader());
        this.whr = in.readParcelable(BodyCheckMetric.class.getClassLoader());
        this.fat = in.readParcelable(BodyCheckMetric.class.getClassLoader());
        this.smm = in.readParcelable(BodyCheckMetric.class.getClassLoader());
        this.muscle = in.readParcelable(BodyCheckMetric.class.getClassLoader());
        this.mmr = in.readParcelable(BodyCheckMetric.class.getClassLoader());
        this.bwr = in.readParcelable(BodyCheckMetric.class.getClassLoader());
        this.girth = in.readParcelable(BodyDimension.class.getClassLoader());
        this.bodyComposition = in.readParcelable(BodyComposition.class.getClassLoader());
        this.compositionPhoto = in.readString();
        this.inbodyRptId = (Long) in.readValue(Long.class.getClassLoader());
        this.inbodyRptUrl = in.readString();
        this.yjRptId = (Long) in.readValue(Long.class.getClassLoader());
        this.yjRptUrl = in.readString();
        this.wsPdfUrl = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays when the record is read from a Parcel or
     * Intent.
     */
    public static final Creator<TraineeBodyCheck> CREATOR = new Creator<TraineeBodyCheck>() {
        @Override
        public TraineeBodyCheck createFromParcel(Parcel source) {
            return new TraineeBodyCheck(source);
        }

        @Override
        public TraineeBodyCheck[] newArray(int size) {
            // Returns an array of the given size holding only nulls.
            return new TraineeBodyCheck[size];
        }
    };
}
