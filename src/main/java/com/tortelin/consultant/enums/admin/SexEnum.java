/*
 * Maps sex to an index and a label, with lookups from index to label and from label text to
 * constant.
 */
package com.tortelin.consultant.enums.admin;

public enum SexEnum {
        Man(0,"男"),
        Woman(1,"女");
        public  String name;
        public  int index;

        SexEnum(int index , String name){
            this.name=name;
            this.index=index;
        }

        /**
         * Returns null for any index that no constant holds, such as 2, so callers must handle
         * null.
         */
        public static String getString(int index) {
            for (SexEnum c : SexEnum.values()) {
                if (c.getIndex() == index) {
                    return c.name;
                }
            }
            return null;
        }

    public static SexEnum toValue(String value)
    {
        // Only the first character is checked: text starting with 男 gives Man and anything else
        // gives Woman; null throws NullPointerException and an empty string throws
        // ArrayIndexOutOfBoundsException.
        char[] chars  = value.toCharArray();
        if(chars[0]=='男')
        {
            return Man.Man;
        }
        else{
            return Woman.Woman;
        }
    }

        // 普通方法
        public int getIndex() {
            return index;
        }
        public String getName() {
            return name;
        }
        public void setIndex(int index) {
            this.index = index;
        }
        public void setName(String name) {
            this.name = name;
        }
}
