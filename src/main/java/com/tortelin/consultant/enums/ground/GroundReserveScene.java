/*
 * Codes the venue reservation scene as 1, 2 (instant order) or 3, with a reverse lookup.
 */
package com.tortelin.consultant.enums.ground;

/**
 * 场地预订场景
 */
public enum GroundReserveScene {

    NORMAL(1),

    INSTANT(2),     //即时单

    VALUE_3(3);

    public final int value;

    GroundReserveScene(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code outside 1 to 3, including 0.
     */
    public static GroundReserveScene fromValue(int value) {
        for (GroundReserveScene scene : values()) {
            if (scene.value == value) {
                return scene;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
