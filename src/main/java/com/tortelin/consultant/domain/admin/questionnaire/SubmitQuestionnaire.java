/*
 * Holds a filled-in questionnaire: an id, a creation timestamp, basic and risk answer lists,
 * titles and a signature URL. It is passed between Android components as a Parcelable. Both answer
 * lists hold `QuestionAndAnswer` entries and are created empty on first access through their
 * getters. The Parcel constructor mirrors `writeToParcel` field by field.
 */
package com.tortelin.consultant.domain.admin.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubmitQuestionnaire implements Parcelable {
    public Long id;
    /**
     * A boxed `Long`, so a missing timestamp stays null and is parcelled through `writeValue` as
     * null.
     */
    public Long createTs;
    public List<QuestionAndAnswer> basicQuestions;
    public List<QuestionAndAnswer> riskQuestions;
    public String signUrl;
    public String basicTitle;
    public String riskTitle;

    public SubmitQuestionnaire() {
    }

    /**
     * Lazily creates the list so callers can add entries directly. A list that was never touched
     * through the getter still parcels as null.
     */
    public List<QuestionAndAnswer> getBasicQuestions() {
        if (basicQuestions == null) {
            basicQuestions = new ArrayList<>();
        }
        return basicQuestions;
    }

    public String getBasicTitle() {
        return basicTitle;
    }

    public Long getCreateTs() {
        return createTs;
    }

    public Long getId() {
        return id;
    }

    /**
     * Same on-demand creation as `getBasicQuestions`, kept separate so each group has its own list
     * instance.
     */
    public List<QuestionAndAnswer> getRiskQuestions() {
        if (riskQuestions == null) {
            riskQuestions = new ArrayList<>();
        }
        return riskQuestions;
    }

    public String getRiskTitle() {
        return riskTitle;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setBasicQuestions(List<QuestionAndAnswer> basicQuestions) {
        this.basicQuestions = basicQuestions;
    }

    public void setBasicTitle(String basicTitle) {
        this.basicTitle = basicTitle;
    }

    public void setCreateTs(Long createTs) {
        this.createTs = createTs;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRiskQuestions(List<QuestionAndAnswer> riskQuestions) {
        this.riskQuestions = riskQuestions;
    }

    public void setRiskTitle(String riskTitle) {
        this.riskTitle = riskTitle;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor exactly. `writeValue` is used for the
        // `Long` fields because it can also record null, which a plain long write cannot.
        dest.writeValue(this.id);
        dest.writeValue(this.createTs);
        // Each entry is flattened through `QuestionAndAnswer.writeToParcel`, so nested child
        // answers travel with it.
        dest.writeTypedList(this.basicQuestions);
        dest.writeTypedList(this.riskQuestions);
        dest.writeString(this.signUrl);
        dest.writeString(this.basicTitle);
        dest.writeString(this.riskTitle);
    }

    public SubmitQuestionnaire(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.createTs = (Long) in.readValue(Long.class.getClassLoader());
        // Both lists are rebuilt with `QuestionAndAnswer.CREATOR`. The basic list must be read
        // before the risk list because that is the order in which they were written.
        this.basicQuestions = in.createTypedArrayList(QuestionAndAnswer.CREATOR);
        this.riskQuestions = in.createTypedArrayList(QuestionAndAnswer.CREATOR);
        this.signUrl = in.readString();
        this.basicTitle = in.readString();
        this.riskTitle = in.readString();
    }

    public static final Creator<SubmitQuestionnaire> CREATOR = new Creator<SubmitQuestionnaire>() {
        @Override
        public SubmitQuestionnaire createFromParcel(Parcel source) {
            return new SubmitQuestionnaire(source);
        }

        @Override
        public SubmitQuestionnaire[] newArray(int size) {
            return new SubmitQuestionnaire[size];
        }
    };
}
