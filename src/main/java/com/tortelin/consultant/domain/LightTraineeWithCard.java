/*
 * Extends the trainee record with a list of membership cards and the state of the card chosen for
 * it: a selected position, the selected card and a selected flag. These four values are parceled
 * after all the fields the parent writes, and both readers call the parent first, so the parent's
 * field order must stay exactly the same. getCards creates an empty list on demand, so it never
 * returns null.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.chooseSeat.MembershipCardLight;

import java.util.ArrayList;
import java.util.List;

public class LightTraineeWithCard extends LightTrainee {
    public List<MembershipCardLight> cards;
    public boolean isSelected;
    /**
     * A primitive, so it is 0 until set. It always travels through the parcel as an int.
     */
    public int selectPos;
    public MembershipCardLight selectCard;

    public List<MembershipCardLight> getCards() {
        if (cards == null) {
            cards = new ArrayList<>();
        }
        return cards;
    }

    public MembershipCardLight getSelectCard() {
        return selectCard;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCards(List<MembershipCardLight> cards) {
        this.cards = cards;
    }

    public void setSelectCard(MembershipCardLight selectCard) {
        this.selectCard = selectCard;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Hides the parent's CREATOR. A parcel written by this class must be read through this one,
     * because its extra fields follow the parent's fields.
     */
    public static final Parcelable.Creator<LightTraineeWithCard> CREATOR = new Parcelable.Creator<LightTraineeWithCard>() {
        @Override
        public LightTraineeWithCard createFromParcel(Parcel source) {
            return new LightTraineeWithCard(source);
        }

        @Override
        public LightTraineeWithCard[] newArray(int size) {
            return new LightTraineeWithCard[size];
        }
    };

    public LightTraineeWithCard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the parent block first and then the four extra fields, in the order writeToParcel
     * writes them.
     */
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.cards = source.createTypedArrayList(MembershipCardLight.CREATOR);
        this.selectPos = source.readInt();
        this.selectCard = source.readParcelable(MembershipCardLight.class.getClassLoader());
        this.isSelected = source.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.cards);
        dest.writeInt(this.selectPos);
        // writeParcelable records the class name along with the card, so readParcelable needs a
        // class loader to rebuild it. A null card is written as null.
        dest.writeParcelable(this.selectCard, flags);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * super(in) must come first, because the parent's fields come first in the parcel.
     */
    public LightTraineeWithCard(Parcel in) {
        super(in);
        this.cards = in.createTypedArrayList(MembershipCardLight.CREATOR);
        this.selectPos = in.readInt();
        this.selectCard = in.readParcelable(MembershipCardLight.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
    }

}
