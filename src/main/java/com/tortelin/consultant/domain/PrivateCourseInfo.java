/*
 * Describes one private course together with its purchase records, and acts as a parent row for
 * the bignerdranch expandable RecyclerView library. That library's Parent interface asks for the
 * child list and the initial expanded state. The PrivateCourseDeposit entries in buyLogs are the
 * children, returned by getChildList. Many getters replace nulls with defaults: card type
 * TimesCard, fixed number, sub type and teach type 1, free counts 0, and flags false. A separate
 * expanded flag starts true and can be changed without affecting isInitiallyExpanded.
 */
package com.tortelin.consultant.domain;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.tortelin.consultant.enums.CardType;

import java.util.ArrayList;
import java.util.List;

public class PrivateCourseInfo implements Parent<PrivateCourseDeposit>
{
    public Long courseId;
    
    public Integer cardType;
    
    public Integer fixedNum;
    
    public Integer duration;
    
    public String courseName;
    
    public Boolean isTrainingCourse;
    
    public Integer availableCount;
    
    public Integer buyCount;
    
    public Integer privateCourseSubType;
    
    public Integer privateCourseTeachType;
    
    public String desc;
    
    public String pictures;
    
    /**
     * Purchase records shown as the child rows. The field may stay null until getBuyLogs or
     * setBuyLogs fills it.
     */
    public List<PrivateCourseDeposit> buyLogs;
    
    public Integer freeCount;
    
    public Integer freeRemains;
    
    public Boolean isFreelyGivenByTrainer;
    
    public Integer courseSaleType;
    
    public Boolean restrictTrainerCourse;
    
    public Integer getAvailableCount()
    {
        return availableCount;
    }
    
    public Integer getBuyCount()
    {
        return buyCount;
    }
    
    /**
     * Creates and stores an empty list when the field is null, so this caller and later callers
     * share the same list.
     */
    public List<PrivateCourseDeposit> getBuyLogs()
    {
        if (buyLogs == null) buyLogs = new ArrayList<>();
        return buyLogs;
    }
    
    public Integer getCardType()
    {
        // A null card type falls back to CardType.TimesCard.value().
        return cardType == null ? CardType.TimesCard.value() : cardType;
    }
    
    /**
     * Unlike getBuyLogs, a null buyLogs yields a new empty list that is not stored. Entries added
     * to it never reach this object, and each such call returns a different list.
     */
    @Override
    public List<PrivateCourseDeposit> getChildList()
    {
        return buyLogs == null ? new ArrayList<>() : buyLogs;
    }
    
    public Long getCourseId()
    {
        return courseId;
    }
    
    public String getCourseName()
    {
        return courseName;
    }
    
    public Integer getCourseSaleType()
    {
        return courseSaleType;
    }
    
    public String getDesc()
    {
        return desc;
    }
    
    public Integer getDuration()
    {
        return duration;
    }
    
    public Integer getFixedNum()
    {
        // A null value reads as 1; the sub type and teach type getters below use the same default.
        return fixedNum == null ? 1 : fixedNum;
    }
    
    public Integer getFreeCount()
    {
        return freeCount == null ? 0 : freeCount;
    }
    
    public Integer getFreeRemains()
    {
        return freeRemains == null ? 0 : freeRemains;
    }
    
    /**
     * Unlike the other Boolean getters, this returns the raw field, which may be null.
     */
    public Boolean getFreelyGivenByTrainer()
    {
        return isFreelyGivenByTrainer;
    }
    
    public String getPictures()
    {
        return pictures;
    }
    
    public Integer getPrivateCourseSubType()
    {
        return privateCourseSubType == null ? 1 : privateCourseSubType;
    }
    
    public Integer getPrivateCourseTeachType()
    {
        return privateCourseTeachType == null ? 1 : privateCourseTeachType;
    }
    
    /**
     * A null value reads as false, so the result can be unboxed without a null check;
     * getTrainingCourse does the same.
     */
    public Boolean getRestrictTrainerCourse()
    {
        return restrictTrainerCourse == null ? false : restrictTrainerCourse;
    }
    
    public Boolean getTrainingCourse()
    {
        return isTrainingCourse == null ? false : isTrainingCourse;
    }
    
    /**
     * Always true, so the library shows each course's purchase records open when the list first
     * appears.
     */
    @Override
    public boolean isInitiallyExpanded()
    {
        return true;
    }
    
    public void setAvailableCount(Integer available)
    {
        this.availableCount = available;
    }
    
    public void setBuyCount(Integer buyCount)
    {
        this.buyCount = buyCount;
    }
    
    public void setBuyLogs(List<PrivateCourseDeposit> buyLogs)
    {
        this.buyLogs = buyLogs;
    }
    
    public void setCardType(Integer cardType)
    {
        this.cardType = cardType;
    }
    
    public void setCourseId(Long courseId)
    {
        this.courseId = courseId;
    }
    
    public void setCourseName(String name)
    {
        this.courseName = name;
    }
    
    public void setCourseSaleType(Integer courseSaleType)
    {
        this.courseSaleType = courseSaleType;
    }
    
    public void setDesc(String desc)
    {
        this.desc = desc;
    }
    
    public void setDuration(Integer duration)
    {
        this.duration = duration;
    }
    
    public void setFixedNum(Integer fixedNum)
    {
        this.fixedNum = fixedNum;
    }
    
    public void setFreeCount(Integer freeCount)
    {
        this.freeCount = freeCount;
    }
    
    public void setFreeRemains(Integer freeRemains)
    {
        this.freeRemains = freeRemains;
    }
    
    public void setFreelyGivenByTrainer(Boolean isFreelyGivenByTrainer)
    {
        this.isFreelyGivenByTrainer = isFreelyGivenByTrainer;
    }
    
    public void setPictures(String pictures)
    {
        this.pictures = pictures;
    }
    
    public void setPrivateCourseSubType(Integer privateCourseSubType)
    {
        this.privateCourseSubType = privateCourseSubType;
    }
    
    public void setPrivateCourseTeachType(Integer privateCourseTeachType)
    {
        this.privateCourseTeachType = privateCourseTeachType;
    }
    
    public void setRestrictTrainerCourse(Boolean restrictTrainerCourse)
    {
        this.restrictTrainerCourse = restrictTrainerCourse;
    }
    
    /**
     * Writes the isTrainingCourse field; these accessor names drop the is prefix.
     */
    public void setTrainingCourse(Boolean trainingCourse)
    {
        isTrainingCourse = trainingCourse;
    }
    
    /**
     * Starts true, matching isInitiallyExpanded, but nothing in this class ties the two together,
     * and setExpanded changes only this field.
     */
    public boolean expanded = true;
    
    public boolean isExpanded()
    {
        return expanded;
    }
    
    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }
}
