/*
 * Converts between two screen-level filter objects and one flat filter with nullable fields. The
 * static parse methods build this filter from a PreTraineeFilter, setting member to false, or from
 * a TraineeFilter, setting member to true. getPreTraineeFilter and getTraineeFilter turn it back
 * into those objects. Follow-up limits are stored as a type code plus a day count. Only the first
 * tag ID makes the trip back.
 */
package com.tortelin.consultant.domain.publicResource;

import com.tortelin.consultant.domain.PreTraineeFilter;
import com.tortelin.consultant.domain.TraineeFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter for both public resource trainees
 * and members
 */
public class PublicResourceMemberFilter {

    /**
     * Created on demand by getTagIds. It may hold several IDs, but each parse method adds at most
     * one.
     */
    public List<Long> tagIds; //标签
    public String tagName;
    public Integer remainDays; //(X)天内即将到期
    public Integer expiredInDays; //过期(X)天内
    public Integer followupType; //1:跟进(X)天内;2:X天内未跟进
    public Integer followupDays;
    public List<Integer> followupStatuses;//跟进状态
    public String keyword; //关键词
    /**
     * getMember reads null as false.
     */
    public Boolean member;

    /**
     * The follow-within branch wins if both follow flags are set, because it is checked first. For
     * example, follow-within on with 7 days gives followupType 1 and followupDays 7. Unlike
     * parseTraineeFilter, this copies the tag name even when there is no tag ID, and it copies the
     * follow-up statuses.
     */
    public static PublicResourceMemberFilter parsePreTraineeFilter(PreTraineeFilter filter) {
        PublicResourceMemberFilter result = new PublicResourceMemberFilter();
        result.setMember(false);
        if (filter.getTagId() != null) {
            // Goes through getTagIds rather than the field, so the list exists before the add.
            result.getTagIds().add(filter.getTagId());
        }

        result.setTagName(filter.getTagName());
        if (filter.isFilterFollowXDays()) {
            result.setFollowupType(1);
            result.setFollowupDays(filter.getFollowXDays());
        } else if (filter.isFilterNoFollowXDays()) {
            result.setFollowupType(2);
            result.setFollowupDays(filter.getNoFollowXDays());
        }

        result.setFollowupStatuses(filter.getFilteredFollowupStatus());
        result.setKeyword(filter.getKeyword());
        return result;
    }

    /**
     * Expiry maps to remainDays when the overdue-in-recent flag is set, otherwise to
     * expiredInDays, so at most one of them is filled. Follow-up statuses are not copied.
     */
    public static PublicResourceMemberFilter parseTraineeFilter(TraineeFilter filter) {
        PublicResourceMemberFilter result = new PublicResourceMemberFilter();
        result.setMember(true);
        if (filter.getTagId() != null) {
            result.getTagIds().add(filter.getTagId());
            result.setTagName(filter.getTagName());
        }

        if (filter.isFilterFollowXDays()) {
            result.setFollowupType(1);
            result.setFollowupDays(filter.getFollowXDays());
        } else if (filter.isFilterNoFollowXDays()) {
            result.setFollowupType(2);
            result.setFollowupDays(filter.getNoFollowXDays());
        }

        if (filter.isFilterOverdueInRecent()) {
            result.setRemainDays(filter.getOverdueInRecent());
        } else if (filter.isFilterOverduedForXDays()) {
            result.setExpiredInDays(filter.getOverduedForXDays());
        }

        result.setKeyword(filter.getKeyword());
        return result;
    }

    public Integer getExpiredInDays() {
        return expiredInDays;
    }

    public Integer getFollowupDays() {
        return followupDays;
    }

    public List<Integer> getFollowupStatuses() {
        return followupStatuses;
    }

    public Integer getFollowupType() {
        return followupType;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Converts null to false so callers can unbox the result without a check.
     */
    public Boolean getMember() {
        return member == null ? false : member;
    }

    /**
     * Follow-up statuses, follow-up settings, tag and keyword are copied back, and expiry fields
     * are ignored. A followupType other than 1 or 2 sets no follow-up flag. Only the first tag is
     * used, for example tagIds [5, 9] gives tagId 5.
     */
    public PreTraineeFilter getPreTraineeFilter() {
        PreTraineeFilter filter = new PreTraineeFilter();
        filter.setFilteredFollowupStatus(getFollowupStatuses());
        if (getFollowupType() != null) {
            // Comparing with an int literal unboxes the Integer, which is why the null check above
            // is needed.
            if (getFollowupType() == 1) {
                filter.setFilterFollowXDays(true);
                filter.setFollowXDays(getFollowupDays());
            } else if (getFollowupType() == 2) {
                filter.setFilterNoFollowXDays(true);
                filter.setNoFollowXDays(getFollowupDays());
            }
        }

        if (getTagIds().size() > 0) {
            filter.setTagId(getTagIds().get(0));
            filter.setTagName(getTagName());
        }
        filter.setKeyword(getKeyword());
        return filter;
    }

    public Integer getRemainDays() {
        return remainDays;
    }

    /**
     * Never returns null. A missing list, including one cleared with setTagIds(null), is replaced
     * by a new empty ArrayList that is kept in the field.
     */
    public List<Long> getTagIds() {
        if (tagIds == null) {
            tagIds = new ArrayList<>();
        }

        return tagIds;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * remainDays takes precedence over expiredInDays, and the two overdue flags are always set as
     * opposites. Follow-up statuses are not carried over.
     */
    public TraineeFilter getTraineeFilter() {
        TraineeFilter filter = new TraineeFilter();
        if (getRemainDays() != null) {
            filter.setFilterOverdueInRecent(true);
            filter.setFilterOverduedForXDays(false);
            filter.setOverdueInRecent(getRemainDays());
        } else if (getExpiredInDays() != null) {
            filter.setFilterOverdueInRecent(false);
            filter.setFilterOverduedForXDays(true);
            filter.setOverduedForXDays(getExpiredInDays());
        }

        if (getFollowupType() != null) {
            if (getFollowupType() == 1) {
                filter.setFilterFollowXDays(true);
                filter.setFollowXDays(getFollowupDays());
            } else if (getFollowupType() == 2) {
                filter.setFilterNoFollowXDays(true);
                filter.setNoFollowXDays(getFollowupDays());
            }
        }

        filter.setKeyword(getKeyword());
        if (getTagIds().size() > 0) {
            filter.setTagId(getTagIds().get(0));
            filter.setTagName(getTagName());
        }
        return filter;
    }

    public void setExpiredInDays(Integer expiredInDays) {
        this.expiredInDays = expiredInDays;
    }

    public void setFollowupDays(Integer followupDays) {
        this.followupDays = followupDays;
    }

    public void setFollowupStatuses(List<Integer> followupStatuses) {
        this.followupStatuses = followupStatuses;
    }

    public void setFollowupType(Integer followupType) {
        this.followupType = followupType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMember(Boolean member) {
        this.member = member;
    }

    public void setRemainDays(Integer remainDays) {
        this.remainDays = remainDays;
    }

    public void setTagIds(List<Long> tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
