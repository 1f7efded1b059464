/*
 * Defines the integer codes 1 to 7 for body check device kinds. ShowOneXProEvent compares against
 * the literal values 2 and 3 rather than these constants.
 */
package com.tortelin.consultant.event.body;

public final class BodyCheckDeviceType {

    public final static int INBODY = 1;

    public final static int YJ = 2;

    public final static int WS = 3;

    public final static int HD = 4;

    public final static int LW = 5;

    public final static int ZK = 6;

    public final static int WS2 = 7;

}
