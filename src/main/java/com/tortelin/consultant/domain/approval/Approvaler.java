/*
 * Approver or submitter record with two ids, a name and two image fields. No getter chooses
 * between img and photo, since each returns its field as stored. The fallback to photo when img is
 * empty therefore has to be done by the code that displays the avatar.
 */
package com.tortelin.consultant.domain.approval;

/**
 * 审批人/提交人；img 为空时用 photo 作头像。
 */
public class Approvaler {

    /**
     * id and accountId are separate boxed values, each null unless set.
     */
    public Long id;
    /**
     * 账号ID
     */
    public Long accountId;
    /**
     * 姓名
     */
    public String name;
    /**
     * 头像
     */
    public String img;
    /**
     * 头像（备用）
     */
    public String photo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
