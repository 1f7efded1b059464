/*
 * Holds one nullable on/off flag per tester brand. Each flag is read through an isX getter that
 * returns true only when the flag is set to true.
 */
package com.tortelin.consultant.domain.body;

/**
 * 门店启用的体测仪（本地保存为 JSON）：inbody、佑久(yj)、维塑(ws/ws2)、华点(hd)、力网(lw)、宅客(zk)。未保存的项为 null，按未启用处理。
 */
public class ClubFitnessTesterConfig {

    /**
     * Boxed Booleans keep the difference between never saved, which is null, and saved as false,
     * although every getter reports both as false.
     */
    public Boolean inbody;
    public Boolean yj;
    public Boolean ws;
    public Boolean ws2;
    public Boolean hd;
    public Boolean lw;
    public Boolean zk;

    /**
     * The null check comes first so unboxing never throws: null gives false, FALSE gives false,
     * TRUE gives true.
     */
    public boolean isInbody() {
        return inbody != null && inbody;
    }

    public void setInbody(Boolean inbody) {
        this.inbody = inbody;
    }

    public boolean isYj() {
        return yj != null && yj;
    }

    public void setYj(Boolean yj) {
        this.yj = yj;
    }

    public boolean isWs() {
        return ws != null && ws;
    }

    public void setWs(Boolean ws) {
        this.ws = ws;
    }

    public boolean isWs2() {
        return ws2 != null && ws2;
    }

    public void setWs2(Boolean ws2) {
        this.ws2 = ws2;
    }

    public boolean isHd() {
        return hd != null && hd;
    }

    public void setHd(Boolean hd) {
        this.hd = hd;
    }

    public boolean isLw() {
        return lw != null && lw;
    }

    public void setLw(Boolean lw) {
        this.lw = lw;
    }

    public boolean isZk() {
        return zk != null && zk;
    }

    public void setZk(Boolean zk) {
        this.zk = zk;
    }
}
