/*
 * Plain data holder for a comment entry: comment text plus numeric bizType, id, trainerId and
 * status values, each with a public field and a matching getter and setter.
 */
package com.tortelin.consultant.domain.comment;

public class Comments {
    public Integer bizType;
    public String comment;
    public Long id;
    /**
     * Starts at 1 on a new instance, so an object never given a status reads back 1 rather than
     * null.
     */
    public Integer status = 1;
    public Long trainerId;

    public Integer getBizType() { return this.bizType; }

    public String getComment() { return this.comment; }

    public Long getId() { return this.id; }

    public Integer getStatus() { return this.status; }

    public Long getTrainerId() { return this.trainerId; }

    public void setBizType(Integer bizType) { this.bizType = bizType; }

    public void setComment(String comment) { this.comment = comment; }

    public void setId(Long id) { this.id = id; }

    public void setStatus(Integer status) { this.status = status; }

    public void setTrainerId(Long trainerId) { this.trainerId = trainerId; }
}
