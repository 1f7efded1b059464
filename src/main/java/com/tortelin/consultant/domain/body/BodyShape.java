/*
 * Holds three strings for a body shape display and carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move them in the same order: shapeUrl,
 * shapeSegmentUrl, shapeSegment.
 */
package com.tortelin.consultant.domain.body;

import android.os.Parcel;
import android.os.Parcelable;

public class BodyShape implements Parcelable {

    public String shapeUrl;//3D实景模特展示图URL
    public String shapeSegmentUrl;//肥胖分析展示图URL
    public String shapeSegment;//肥胖程度分析部位

    /**
     * The no-argument constructor leaves all three fields null until the setters fill them.
     */
    public BodyShape() {
    }

    public String getShapeSegment() {
        return shapeSegment;
    }

    public String getShapeSegmentUrl() {
        return shapeSegmentUrl;
    }

    public String getShapeUrl() {
        return shapeUrl;
    }

    public void setShapeSegment(String shapeSegment) {
        this.shapeSegment = shapeSegment;
    }

    public void setShapeSegmentUrl(String shapeSegmentUrl) {
        this.shapeSegmentUrl = shapeSegmentUrl;
    }

    public void setShapeUrl(String shapeUrl) {
        this.shapeUrl = shapeUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three fields are strings, so reordering these lines would not fail at runtime. It
        // would silently put each value into the wrong field on read, so keep this order in step
        // with the constructor.
        dest.writeString(this.shapeUrl);
        dest.writeString(this.shapeSegmentUrl);
        dest.writeString(this.shapeSegment);
    }

    public BodyShape(Parcel in) {
        this.shapeUrl = in.readString();
        this.shapeSegmentUrl = in.readString();
        this.shapeSegment = in.readString();
    }

    public static final Creator<BodyShape> CREATOR = new Creator<BodyShape>() {
        @Override
        public BodyShape createFromParcel(Parcel source) {
            return new BodyShape(source);
        }

        @Override
        public BodyShape[] newArray(int size) {
            return new BodyShape[size];
        }
    };
}
