/*
 * Names the three poster kinds by codes 1 to 3 with Chinese labels, plus a lookup from code to
 * constant.
 */
package com.tortelin.consultant.enums;

public enum PosterType {
    CUSTOMIZED_POSTER_FOR_MARKETING(1, "定制海报"),
    GOODS_POSTER(2, "分销海报"),
    DISTRIBUTOR_INVITE_POSTER(3, "邀请分销人海报");

    public int value;
    public String desc;

    PosterType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return this.value;
    }

    static public PosterType valueOf(Integer v) {
        // Takes a boxed Integer. null counts as 1, as does any unlisted code, so both give
        // CUSTOMIZED_POSTER_FOR_MARKETING. A bare null literal would not compile, since
        // valueOf(String) also accepts it.
        int t = null == v ? 1 : v;
        switch (t) {
            case 1:
                return CUSTOMIZED_POSTER_FOR_MARKETING;
            case 2:
                return GOODS_POSTER;
            case 3:
                return DISTRIBUTOR_INVITE_POSTER;
            default:
                return CUSTOMIZED_POSTER_FOR_MARKETING;
        }
    }
}
