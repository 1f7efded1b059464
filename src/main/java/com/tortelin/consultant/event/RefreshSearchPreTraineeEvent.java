/*
 * Holds no payload; only its type tells receivers what happened.
 */
package com.tortelin.consultant.event;

/**
 * 刷新预备会员搜索结果
 */

public class RefreshSearchPreTraineeEvent {

    public RefreshSearchPreTraineeEvent() {
    }
}
