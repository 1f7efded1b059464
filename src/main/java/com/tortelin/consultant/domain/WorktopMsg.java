/*
 * Holds workbench data: agenda counts, the unread system-message count and two boolean flags. Only
 * the unread count is normalized: it reads as 0 when null, so callers can unbox it directly.
 */
package com.tortelin.consultant.domain;

/**
 * 工作台数据
 **/
public class WorktopMsg{
    public AgendaCount agendaCount;
    /**
     * 未读的系统消息数量
     */
    public Integer unreadMsgCount;

    public boolean myApproval;

    public boolean myOriginate;

    /**
     * May return null, unlike getUnreadMsgCount.
     */
    public AgendaCount getAgendaCount() {
        return agendaCount;
    }

    public Integer getUnreadMsgCount() {
        return unreadMsgCount == null ? 0 : unreadMsgCount;
    }

    public boolean isMyApproval() {
        return myApproval;
    }

    public boolean isMyOriginate() {
        return myOriginate;
    }

    public void setAgendaCount(AgendaCount agendaCount) {
        this.agendaCount = agendaCount;
    }

    public void setMyApproval(boolean myApproval) {
        this.myApproval = myApproval;
    }

    public void setMyOriginate(boolean myOriginate) {
        this.myOriginate = myOriginate;
    }

    public void setUnreadMsgCount(Integer unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    /**
     * This int overload autoboxes into the same Integer field. A call with an int argument picks
     * this overload, while setUnreadMsgCount(null) can only resolve to the Integer one.
     */
    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
