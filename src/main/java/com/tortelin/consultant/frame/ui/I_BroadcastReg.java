package com.tortelin.consultant.frame.ui;

/**
 * A screen registers its broadcast receivers in onCreate and drops them in onDestroy.
 */
public interface I_BroadcastReg {
    void registerBroadcast();

    void unRegisterBroadcast();
}
