package com.zaldevex.datacenter.remote.responsebody.financial.move;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The detail of a moving-van service or category (their item). It travels in their parcel; no field of it is read.
 */
public class MovingVanServiceCategoryDetail implements Parcelable {

    public MovingVanServiceCategoryDetail() {
    }

    protected MovingVanServiceCategoryDetail(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<MovingVanServiceCategoryDetail> CREATOR = new Parcelable.Creator<MovingVanServiceCategoryDetail>() {
        @Override
        public MovingVanServiceCategoryDetail createFromParcel(Parcel source) {
            return new MovingVanServiceCategoryDetail(source);
        }

        @Override
        public MovingVanServiceCategoryDetail[] newArray(int size) {
            return new MovingVanServiceCategoryDetail[size];
        }
    };
}
