/*
 * Holds one purchase record of a private course, with counts, prices, dates and contract photos,
 * and turns missing values into display-ready output. Several getters replace null or empty text
 * with "--" and null counts with 0. Plain getters such as getRemains, getTotal and getTotalPrice
 * return raw values that may be null. getProtocolPhotos and isExpiry derive their results from the
 * photo and date strings, and no setter validates its input.
 */
package com.tortelin.consultant.domain;

import android.text.TextUtils;

import com.tortelin.consultant.enums.CourseSaleType;
import com.tortelin.consultant.frame.utils.DateUtils;
import com.tortelin.consultant.frame.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PrivateCourseDeposit
{
    public Long courseId;
    
    public Long depositId;
    
    public String buyTs;
    
    public String startDate;
    
    public String endDate;
    
    /**
     * Read through getProtocolPhotos, which fills it from the single photos string when it is
     * empty on first read.
     */
    public List<String> protocolPhotos;
    
    public Double totalPrice;
    
    public Integer total;
    
    public Integer remains;
    
    public Integer freeCount;
    
    public Integer freeRemains;
    
    public Double buyUnitPrice;
    
    /**
     * Single photo string used as the fallback entry for protocolPhotos.
     */
    public String photos;
    
    public String trainerName;
    
    public String remarks;
    
    public Integer saleType;
    
    public String courseTrainers;
    
    public String electronicContractUrl;
    
    public String getBuyTs()
    {
        return buyTs;
    }
    
    public Double getBuyUnitPrice()
    {
        return buyUnitPrice;
    }
    
    public Long getCourseId()
    {
        return courseId;
    }
    
    public String getCourseTrainers()
    {
        // TextUtils.isEmpty treats null and the empty string alike, so both show as "--".
        if (TextUtils.isEmpty(courseTrainers)) return "--";
        return courseTrainers;
    }
    
    public Long getDepositId()
    {
        return depositId;
    }
    
    public String getElectronicContractUrl()
    {
        return electronicContractUrl;
    }
    
    public String getEndDate()
    {
        return endDate;
    }
    
    /**
     * Returns "--" when startDate is empty or contains the substring 2033; otherwise joins the
     * dates, so a start of A and an end of B gives "A - B". endDate is not checked, so a null end
     * date is printed as the text null.
     */
    public String getExpiryDateString()
    {
        if (StringUtils.isEmpty(startDate)) return "--";
        if (startDate.contains("2033")) return "--";
        return startDate + " - " + endDate;
    }
    
    /**
     * A null count reads as 0, so unboxing the result never throws; getFreeRemains applies the
     * same rule.
     */
    public Integer getFreeCount()
    {
        return freeCount == null ? 0 : freeCount;
    }
    
    public Integer getFreeRemains()
    {
        return freeRemains == null ? 0 : freeRemains;
    }
    
    public String getPhotos()
    {
        return photos;
    }
    
    /**
     * Creates and stores the list on first read, then adds photos only while the list is empty.
     * Because the field keeps the added entry, later calls do not add it again. The returned list
     * is the field itself, so changes made by callers alter this object.
     */
    public List<String> getProtocolPhotos()
    {
        if (protocolPhotos == null) protocolPhotos = new ArrayList<>();
        if (protocolPhotos.size() == 0 && !TextUtils.isEmpty(photos)) protocolPhotos.add(photos);
        return protocolPhotos;
    }
    
    public Integer getRemains()
    {
        return remains;
    }
    
    public String getRemarks()
    {
        return StringUtils.isEmpty(remarks) ? "--" : remarks;
    }
    
    /**
     * A null sale type falls back to CourseSaleType.NULL.value(), so the result is never null.
     */
    public Integer getSaleType()
    {
        return saleType == null ? CourseSaleType.NULL.value() : saleType;
    }
    
    public String getStartDate()
    {
        return startDate;
    }
    
    public Integer getTotal()
    {
        return total;
    }
    
    public Double getTotalPrice()
    {
        return totalPrice;
    }
    
    public String getTrainerName()
    {
        return StringUtils.isEmpty(trainerName) ? "--" : trainerName;
    }
    
    /**
     * Only a 10-character end date, the length of the yyyy-MM-dd pattern, is compared, and the
     * result is true when DateUtils.compareDateWithNow returns -1. An empty end date, or one of
     * any other length such as one with a time part, gives false without being parsed.
     */
    public boolean isExpiry()
    {
        if (StringUtils.isEmpty(this.endDate)) return false;
        if (this.endDate.length() == 10)
        {
            return (DateUtils.compareDateWithNow(this.endDate, "yyyy-MM-dd") == -1);
        }
        return false;
    }
    
    public void setBuyTs(String val)
    {
        buyTs = val;
    }
    
    public void setBuyUnitPrice(Double val)
    {
        buyUnitPrice = val;
    }
    
    public void setCourseId(Long val)
    {
        courseId = val;
    }
    
    public void setCourseTrainers(String courseTrainers)
    {
        this.courseTrainers = courseTrainers;
    }
    
    public void setDepositId(Long val)
    {
        depositId = val;
    }
    
    public void setElectronicContractUrl(String electronicContractUrl)
    {
        this.electronicContractUrl = electronicContractUrl;
    }
    
    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }
    
    public void setFreeCount(Integer freeCount)
    {
        this.freeCount = freeCount;
    }
    
    public void setFreeRemains(Integer freeRemains)
    {
        this.freeRemains = freeRemains;
    }
    
    public void setPhotos(String photos)
    {
        this.photos = photos;
    }
    
    public void setProtocolPhotos(List<String> protocolPhotos)
    {
        this.protocolPhotos = protocolPhotos;
    }
    
    public void setRemains(Integer val)
    {
        remains = val;
    }
    
    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }
    
    public void setSaleType(Integer saleType)
    {
        this.saleType = saleType;
    }
    
    public void setStartDate(String val)
    {
        startDate = val;
    }
    
    public void setTotal(Integer val)
    {
        total = val;
    }
    
    public void setTotalPrice(Double val)
    {
        totalPrice = val;
    }
    
    public void setTrainerName(String val)
    {
        trainerName = val;
    }
}
