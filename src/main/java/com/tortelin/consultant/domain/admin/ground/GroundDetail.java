/*
 * Wraps one ground's Datum together with a status code and a success flag, forming the top-level
 * object the ground detail is read into.
 */
package com.tortelin.consultant.domain.admin.ground;

import com.google.gson.annotations.Expose;

public class GroundDetail {
    @Expose
    public Datum data;
    @Expose
    public Long status;
    @Expose
    public Boolean success;

    /**
     * May return null when no data was set or parsed; unlike Datum's list getter, nothing is
     * substituted.
     */
    public Datum getData() {
        return data;
    }

    public void setData(Datum data) {
        this.data = data;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
