/*
 * Describes one route, with its endpoints, totals and steps, and lets it cross Android Parcel
 * boundaries. The steps list is written with writeList and read back with the TransitStep class
 * loader, so each step is restored through TransitStep's own CREATOR.
 */
package com.zaldevex.commonlib.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class RouteLine implements Parcelable {
    public int duration;
    public int distance;
    public String startName;
    public LatLng startPoint = null;
    public String endName;
    public LatLng endPoint = null;
    public List<TransitStep> steps;

    public RouteLine(){

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: startName, startPoint, endName,
     * endPoint, duration, distance, steps. Change both methods together, or values land in the wrong
     * fields.
     */
    protected RouteLine(Parcel in) {
        startName = in.readString();
        startPoint = in.readParcelable(LatLng.class.getClassLoader());
        endName = in.readString();
        endPoint = in.readParcelable(LatLng.class.getClassLoader());
        duration = in.readInt();
        distance = in.readInt();
        // readArrayList returns an untyped list, and the class loader lets it rebuild each element
        // as a TransitStep.
        steps = in.readArrayList(TransitStep.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startName);
        dest.writeParcelable(startPoint, flags);
        dest.writeString(endName);
        dest.writeParcelable(endPoint, flags);
        dest.writeInt(duration);
        dest.writeInt(distance);
        dest.writeList(steps);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild RouteLine objects and arrays when it reads them from a
     * Parcel.
     */
    public static final Creator<RouteLine> CREATOR = new Creator<RouteLine>() {
        @Override
        public RouteLine createFromParcel(Parcel in) {
            return new RouteLine(in);
        }

        @Override
        public RouteLine[] newArray(int size) {
            return new RouteLine[size];
        }
    };
}
