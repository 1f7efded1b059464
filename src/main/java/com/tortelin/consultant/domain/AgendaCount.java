/*
 * Holds one count with no setter; getCount returns null when no value was filled in.
 */
package com.tortelin.consultant.domain;

/**
 * 工作台待办日程数量（WorktopMsg.agendaCount），工作台显示为“今日日程”。
 */
public class AgendaCount {
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
