/*
 * Carries an approval record between Android components: approver, enrolling teacher, courseware,
 * member, course type, total, gift amount and type, and a receipt message. A Parcel stores values
 * without names, so writeToParcel and the Parcel constructor must handle the fields in the same
 * order. CREATOR is the hook the framework uses to call that constructor. The no-arg constructor
 * plus setters builds an instance by hand.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class Approval implements Parcelable {

    public Long    approverId;   // 审核人ID
    public Long    accountId;    // 招生老师ID
    public String  content;      // 回执信息
    public Long    goodsId;      // 课件Id
    public String  goodsName;    // 课件名称
    public Integer type;         // 课程类型
    public Long    memberId;     // 会员ID
    public String  memberName;   // 会员名称
    public String  total;

    public String give;             // 赠送金额
    public Integer giveType;             // 赠送类型


    public Long getAccountId() {
        return accountId;
    }

    public Long getApproverId() {
        return approverId;
    }

    public String getContent() {
        return content;
    }

    public String getGive() {
        return give;
    }

    public Integer getGiveType() {
        return giveType;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setApproverId(Long approverId) {
        this.approverId = approverId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public void setGiveType(Integer giveType) {
        this.giveType = giveType;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }


    public Approval() {}

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order from approverId through content is the read order in Approval(Parcel); a new
        // field must go at the same position in both. writeValue tags each boxed value with its
        // type, so null Long and Integer fields survive, and writeString also carries null.
        parcel.writeValue(approverId);
        parcel.writeValue(accountId);
        parcel.writeValue(goodsId);
        parcel.writeValue(memberId);
        parcel.writeString(memberName);
        parcel.writeString(goodsName);
        parcel.writeValue(type);
        parcel.writeString(total);
        parcel.writeString(give);
        parcel.writeValue(giveType);
        parcel.writeString(content);
    }

    /**
     * The framework uses this to rebuild instances; newArray only allocates, leaving every slot
     * null.
     */
    public static final Parcelable.Creator<Approval> CREATOR = new Parcelable.Creator<Approval>() {
        @Override
        public Approval createFromParcel(Parcel parcel) {
            return new Approval(parcel);
        }

        @Override
        public Approval[] newArray(int i) {
            return new Approval[i];
        }
    };

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a mismatch would put
     * values into the wrong fields or fail a cast.
     */
    public Approval(Parcel parcel) {
        // readValue returns Object, hence the casts; a null that was written comes back as null.
        approverId = (Long) parcel.readValue(Long.class.getClassLoader());
        accountId = (Long) parcel.readValue(Long.class.getClassLoader());
        goodsId = (Long) parcel.readValue(Long.class.getClassLoader());
        memberId = (Long) parcel.readValue(Long.class.getClassLoader());
        memberName = parcel.readString();
        goodsName = parcel.readString();
        type = (Integer) parcel.readValue(Integer.class.getClassLoader());
        total = parcel.readString();
        give = parcel.readString();
        giveType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        content = parcel.readString();
    }
}
