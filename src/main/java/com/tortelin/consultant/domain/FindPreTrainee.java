/*
 * Reports the result of looking up a prospective customer: whether the user exists, whether the
 * caller may access it, whether it is the caller's own customer, and the customer's light details.
 */
package com.tortelin.consultant.domain;

public class FindPreTrainee {
    /**
     * user是否存在
     */
    public Boolean exist;

    /**
     * 是否可以访问
     */
    public Boolean accessible;

    /**
     * 是否是自己的客户
     */
    public Boolean own;

    /**
     * 客户的相关信息
     */
    public ProposedMemberLight member;

    /**
     * All three flags are nullable Booleans returned as stored, so callers must handle null before
     * unboxing them.
     */
    public Boolean getAccessible() {
        return accessible;
    }

    public Boolean getExist() {
        return exist;
    }

    public ProposedMemberLight getMember() {
        return member;
    }

    public Boolean getOwn() {
        return own;
    }

    public void setAccessible(Boolean accessible) {
        this.accessible = accessible;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }

    public void setMember(ProposedMemberLight member) {
        this.member = member;
    }

    public void setOwn(Boolean own) {
        this.own = own;
    }
}
