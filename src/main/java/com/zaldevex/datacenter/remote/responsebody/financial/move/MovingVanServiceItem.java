package com.zaldevex.datacenter.remote.responsebody.financial.move;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One service item of a moving-van service (MovingVanService.childrenItemlist). It travels in the service's parcel; no field of it is read.
 */
public class MovingVanServiceItem implements Parcelable {

    public MovingVanServiceItem() {
    }

    protected MovingVanServiceItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<MovingVanServiceItem> CREATOR = new Parcelable.Creator<MovingVanServiceItem>() {
        @Override
        public MovingVanServiceItem createFromParcel(Parcel source) {
            return new MovingVanServiceItem(source);
        }

        @Override
        public MovingVanServiceItem[] newArray(int size) {
            return new MovingVanServiceItem[size];
        }
    };
}
