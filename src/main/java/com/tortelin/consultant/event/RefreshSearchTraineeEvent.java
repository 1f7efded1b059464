/*
 * Carries no data; the class itself is the whole signal.
 */
package com.tortelin.consultant.event;

/**
 * 刷新会员搜索结果
 */

public class RefreshSearchTraineeEvent {

    public RefreshSearchTraineeEvent() {
    }
}
