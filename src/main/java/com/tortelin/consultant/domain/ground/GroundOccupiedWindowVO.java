/*
 * Describes one occupied time window: start and end strings, a rent type code with its text, and
 * two optional detail objects, a free-rent window and a sub order window.
 */
package com.tortelin.consultant.domain.ground;

public class GroundOccupiedWindowVO {

    /**
     * freeRentWindowInfoVO and subOrderInfo may both be set or both be null, and this class does
     * not choose between them by rentType, so readers should null-check each one.
     */
    public GroundFreeRentWindowInfoVO freeRentWindowInfoVO;
    /**
     * rentType and rentTypeStr are set separately, so the text is not derived from the code here.
     */
    public Integer rentType;
    //租用类型str
    public String rentTypeStr;
    public GroundSubOrderWindowInfoVO subOrderInfo;
    public String windowEnd;
    public String windowStart;

    public GroundFreeRentWindowInfoVO getFreeRentWindowInfoVO() {
        return freeRentWindowInfoVO;
    }

    public Integer getRentType() {
        return rentType;
    }

    public String getRentTypeStr() {
        return rentTypeStr;
    }

    public GroundSubOrderWindowInfoVO getSubOrderInfo() {
        return subOrderInfo;
    }

    public String getWindowEnd() {
        return windowEnd;
    }

    public String getWindowStart() {
        return windowStart;
    }

    public void setFreeRentWindowInfoVO(GroundFreeRentWindowInfoVO freeRentWindowInfoVO) {
        this.freeRentWindowInfoVO = freeRentWindowInfoVO;
    }

    public void setRentType(Integer rentType) {
        this.rentType = rentType;
    }

    public void setRentTypeStr(String rentTypeStr) {
        this.rentTypeStr = rentTypeStr;
    }

    public void setSubOrderInfo(GroundSubOrderWindowInfoVO subOrderInfo) {
        this.subOrderInfo = subOrderInfo;
    }

    public void setWindowEnd(String windowEnd) {
        this.windowEnd = windowEnd;
    }

    public void setWindowStart(String windowStart) {
        this.windowStart = windowStart;
    }

}
