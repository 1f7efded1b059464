/*
 * Bundles the chosen approver's name, photo and two identifiers, a person id and an account id,
 * all set by one constructor in the order name, id, photo, account id. Both ids are boxed Long, so
 * either may be null, and swapping the two Long arguments still compiles because they share a
 * type.
 */
package com.tortelin.consultant.event;

/**
 * 审批人列表选中一个审批人时发出。
 */
public class SelectApprovalerEvent {

    /**
     * 姓名
     */
    public String name;
    /**
     * 审批人ID
     */
    public Long id;
    /**
     * 头像
     */
    public String photo;
    /**
     * 审批人账号ID
     */
    public Long approvalerAccountId;

    public SelectApprovalerEvent(String name, Long id, String photo, Long approvalerAccountId) {
        this.name = name;
        this.id = id;
        this.photo = photo;
        this.approvalerAccountId = approvalerAccountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Long getApprovalerAccountId() {
        return approvalerAccountId;
    }

    public void setApprovalerAccountId(Long approvalerAccountId) {
        this.approvalerAccountId = approvalerAccountId;
    }
}
