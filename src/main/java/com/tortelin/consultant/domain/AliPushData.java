/*
 * Holds a push payload's object id and two integer type codes; type and sptype are primitives that
 * default to 0 when unset, while objectId may be null.
 */
package com.tortelin.consultant.domain;

public class AliPushData {

    public Long objectId;
    public int type;
    public int sptype;

    public AliPushData() {
    }

    public Long getObjectId() {
        return objectId;
    }

    public int getSptype() {
        return sptype;
    }

    public int getType() {
        return type;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setSptype(int sptype) {
        this.sptype = sptype;
    }

    public void setType(int type) {
        this.type = type;
    }
}
