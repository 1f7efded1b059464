/*
 * Carries a trainee's profile and body measurements, such as height, weight and girths, plus BMI,
 * BMR and body fat rate as numbers. Two static factories build it. traineeParse copies from a
 * Trainee, including name and birthday, and traineeHistoryParse copies from a TraineeHistory
 * record, including comment and record time. Both return a request with all fields null when given
 * null, and both convert the source's text BMI, BMR and body fat values into Double. The getters
 * for sex and pictures supply defaults, while the others return the raw, possibly null, field.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.enums.SexEnum;
import com.tortelin.consultant.frame.utils.StringUtils;
import com.tortelin.consultant.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProfileRequest
{
    public String name;
    
    public Integer sex;
    
    public Long birthday;
    
    public Double height;
    
    public Double weight;
    
    public Double waistline;
    
    public Double hipline;
    
    public Double bust;
    
    public Double rightCalfGirth;
    
    public Double leftThighGirth;
    
    public Double leftUpArmGirth;
    
    public Double rightThighGirth;
    
    public Double rightUpArmGirth;
    
    public Double leftCalfGirth;
    
    public String comment;
    
    public List<String> pictures;
    
    public String photo;
    
    /**
     * BMI, BMR and body fat rate are held as numbers here, while both sources supply them as
     * strings.
     */
    public Double bmi;
    
    public Double bmr;
    
    public Double bodyFatRate;
    
    /**
     * Set only by traineeHistoryParse, from the record's getRecordTs value.
     */
    public Long recordTimeTs;
    
    /**
     * Builds a request from one history record. Name, sex, birthday and photo stay null because
     * nothing is copied into them.
     */
    public static ProfileRequest traineeHistoryParse(TraineeHistory cacheObj)
    {
        ProfileRequest result = new ProfileRequest();
        
        if (cacheObj != null)
        {
            result.setHeight(cacheObj.getHeight());
            result.setWeight(cacheObj.getWeight());
            result.setWaistline(cacheObj.getWaistline());
            result.setHipline(cacheObj.getHipline());
            result.setBust(cacheObj.getBust());
            result.setLeftCalfGirth(cacheObj.getLeftCalfGirth());
            result.setLeftThighGirth(cacheObj.getLeftThighGirth());
            result.setLeftUpArmGirth(cacheObj.getLeftUpArmGirth());
            result.setRightThighGirth(cacheObj.getRightThighGirth());
            result.setRightUpArmGirth(cacheObj.getRightUpArmGirth());
            result.setRightCalfGirth(cacheObj.getRightCalfGirth());
            // The picture array is converted to a list by Utils.arrays2List.
            result.setPictures(Utils.arrays2List(cacheObj.getPictures()));
            
            // For a non-empty string that is not a number, parseDouble throws
            // NumberFormatException, and the exception propagates out of this factory.
            result.setBmi(StringUtils.isEmpty(cacheObj.getBmi()) ? null : Double.parseDouble(cacheObj.getBmi()));
            result.setBmr(StringUtils.isEmpty(cacheObj.getBmr()) ? null : Double.parseDouble(cacheObj.getBmr()));
            // Only null counts as missing. A percent sign is stripped first, so "18.5%" becomes
            // 18.5, while an empty string still reaches parseDouble and throws
            // NumberFormatException.
            result.setBodyFatRate(cacheObj.getBodyFatRate() == null ? null : Double.parseDouble(cacheObj.getBodyFatRate().replace("%", "")));
            result.setRecordTimeTs(cacheObj.getRecordTs());
            result.setComment(cacheObj.getComment());
        }
        return result;
    }
    
    /**
     * Builds a request from a Trainee. Unlike traineeHistoryParse, it leaves comment and
     * recordTimeTs null.
     */
    public static ProfileRequest traineeParse(Trainee cacheObj)
    {
        ProfileRequest result = new ProfileRequest();
        
        if (cacheObj != null)
        {
            // The birthday comes from the linked account. A missing account or birthday sets 0
            // rather than null, so a request built from a non-null trainee always has a birthday
            // value.
            if ((cacheObj.getAccount() != null) && cacheObj.getAccount().getBirthday() != null)
            {
                result.setBirthday(cacheObj.getAccount().getBirthday());
            }
            else
            {
                result.setBirthday(0L);
            }
            
            result.setHeight(cacheObj.getHeight());
            result.setWeight(cacheObj.getWeight());
            result.setWaistline(cacheObj.getWaistline());
            result.setHipline(cacheObj.getHipline());
            result.setBust(cacheObj.getBust());
            result.setLeftCalfGirth(cacheObj.getLeftCalfGirth());
            result.setLeftThighGirth(cacheObj.getLeftThighGirth());
            result.setLeftUpArmGirth(cacheObj.getLeftUpArmGirth());
            result.setRightThighGirth(cacheObj.getRightThighGirth());
            result.setRightUpArmGirth(cacheObj.getRightUpArmGirth());
            result.setRightCalfGirth(cacheObj.getRightCalfGirth());
            
            result.setPictures(Utils.arrays2List(cacheObj.getPictures()));
            
            result.setName(cacheObj.getName());
            
            // A null or empty BMI or BMR string is treated as missing here.
            result.setBmi(StringUtils.isEmpty(cacheObj.getBmi()) ? null : Double.parseDouble(cacheObj.getBmi()));
            result.setBmr(StringUtils.isEmpty(cacheObj.getBmr()) ? null : Double.parseDouble(cacheObj.getBmr()));
            // As in traineeHistoryParse, the percent sign is removed before parsing, and only
            // null, not the empty string, is treated as missing.
            result.setBodyFatRate(cacheObj.getBodyFatRate() == null ? null : Double.parseDouble(cacheObj.getBodyFatRate().replace("%", "")));
        }
        
        return result;
    }
    
    public Long getBirthday()
    {
        return birthday;
    }
    
    public Double getBmi()
    {
        return bmi;
    }
    
    public Double getBmr()
    {
        return bmr;
    }
    
    public Double getBodyFatRate()
    {
        return bodyFatRate;
    }
    
    public Double getBust()
    {
        return bust;
    }
    
    public String getComment()
    {
        return comment;
    }
    
    public Double getHeight()
    {
        return height;
    }
    
    public Double getHipline()
    {
        return hipline;
    }
    
    public Double getLeftCalfGirth()
    {
        return leftCalfGirth;
    }
    
    public Double getLeftThighGirth()
    {
        return leftThighGirth;
    }
    
    public Double getLeftUpArmGirth()
    {
        return leftUpArmGirth;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getPhoto()
    {
        return photo;
    }
    
    /**
     * Creates and stores an empty list when the field is null, so anything a caller adds to the
     * result stays in this request.
     */
    public List<String> getPictures()
    {
        if (pictures == null)
        {
            pictures = new ArrayList<>();
        }
        return pictures;
    }
    
    public Long getRecordTimeTs()
    {
        return recordTimeTs;
    }
    
    public Double getRightCalfGirth()
    {
        return rightCalfGirth;
    }
    
    public Double getRightThighGirth()
    {
        return rightThighGirth;
    }
    
    public Double getRightUpArmGirth()
    {
        return rightUpArmGirth;
    }
    
    /**
     * A null sex reads as SexEnum.Man.getIndex(), so the result is never null. Neither factory
     * sets sex, so requests built by them report this default.
     */
    public Integer getSex()
    {
        return sex == null ? SexEnum.Man.getIndex() : sex;
    }
    
    public Double getWaistline()
    {
        return waistline;
    }
    
    public Double getWeight()
    {
        return weight;
    }
    
    public void setBirthday(Long birthday)
    {
        this.birthday = birthday;
    }
    
    public void setBmi(Double bmi)
    {
        this.bmi = bmi;
    }
    
    public void setBmr(Double bmr)
    {
        this.bmr = bmr;
    }
    
    public void setBodyFatRate(Double bodyFatRate)
    {
        this.bodyFatRate = bodyFatRate;
    }
    
    public void setBust(Double bust)
    {
        this.bust = bust;
    }
    
    public void setComment(String comment)
    {
        this.comment = comment;
    }
    
    public void setHeight(Double height)
    {
        this.height = height;
    }
    
    public void setHipline(Double hipline)
    {
        this.hipline = hipline;
    }
    
    public void setLeftCalfGirth(Double leftCalfGirth)
    {
        this.leftCalfGirth = leftCalfGirth;
    }
    
    public void setLeftThighGirth(Double leftThighGirth)
    {
        this.leftThighGirth = leftThighGirth;
    }
    
    public void setLeftUpArmGirth(Double leftUpArmGirth)
    {
        this.leftUpArmGirth = leftUpArmGirth;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setPhoto(String photo)
    {
        this.photo = photo;
    }
    
    public void setPictures(List<String> pictures)
    {
        this.pictures = pictures;
    }
    
    public void setRecordTimeTs(Long recordTimeTs)
    {
        this.recordTimeTs = recordTimeTs;
    }
    
    public void setRightCalfGirth(Double rightCalfGirth)
    {
        this.rightCalfGirth = rightCalfGirth;
    }
    
    public void setRightThighGirth(Double rightThighGirth)
    {
        this.rightThighGirth = rightThighGirth;
    }
    
    public void setRightUpArmGirth(Double rightUpArmGirth)
    {
        this.rightUpArmGirth = rightUpArmGirth;
    }
    
    public void setSex(Integer sex)
    {
        this.sex = sex;
    }
    
    public void setWaistline(Double waistline)
    {
        this.waistline = waistline;
    }
    
    public void setWeight(Double weight)
    {
        this.weight = weight;
    }
}
