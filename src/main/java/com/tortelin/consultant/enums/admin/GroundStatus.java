/*
 * Ground status codes 0–2. Each constant carries a label and an Android R.color resource id, so a
 * view can tint itself directly from a status.
 */
package com.tortelin.consultant.enums.admin;

import com.tortelin.consultant.R;

/**
 *场地状态 0：空闲 1：预定 2：使用中
 */
public enum GroundStatus {

    Free(0, "空闲", R.color.colorGreen6),
    ORDER(1, "预定", R.color.colorBlue11),
    USED(2, "使用", R.color.colorRed3);
    public int value;
    public String desc;
    /**
     * This holds a color resource id, not an ARGB value. It must be resolved through the app's
     * resources before painting.
     */
    public int color;

    GroundStatus(int value, String desc, int color) {
        this.value = value;
        this.desc = desc;
        this.color = color;
    }

    public int color(){
        return color;
    }
    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }

    /**
     * Codes other than 0–2 fall out of the switch and resolve to USED, so an unknown status is
     * shown with the USED label and color.
     */
    public static GroundStatus valueOf(int value) {
        switch (value) {
            case 0:
                return GroundStatus.Free;
            case 1:
                return GroundStatus.ORDER;
            case 2:
                return GroundStatus.USED;
        }
        return GroundStatus.USED;
    }
}
