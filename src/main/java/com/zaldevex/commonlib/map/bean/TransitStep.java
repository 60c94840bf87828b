/*
 * Describes one leg of a transit route (walking, bus or subway) with its text, entry and exit
 * points, distance, time, stop count and path. It serializes itself to a Parcel so that it can
 * travel inside RouteLine's step list. Fields are written and read in one fixed order, and the
 * enum type is sent as its ordinal.
 */
package com.zaldevex.commonlib.map.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class TransitStep implements Parcelable {
    public String instruction;                      //行走或者乘车路线指导说明
    public String description;                      //步骤的文字描述
    public LatLng entrance = null;
    public LatLng exit = null;
    public String direction;
    public String vehicleName = null;
    public int stepDistance;
    public int duration; //时间
    public int stopCount; //站点数
    public TransitType type;
    public List<LatLng> path; //路段坐标

    public enum TransitType {
        TYPE_WALKING,
        TYPE_BUSLINE,
        TYPE_SUBWAY
    }

    /**
     * Sets the nullable fields to null explicitly; the numeric fields stay 0 and type stays null.
     */
    public TransitStep() {
        this.direction = null;
        this.entrance = null;
        this.exit = null;
        this.vehicleName = null;
    }

    /**
     * Reads in the same order as writeToParcel: instruction, entrance, exit, stepDistance,
     * duration, stopCount, path, description, direction, vehicleName, type.
     */
    protected TransitStep(Parcel in) {
        instruction = in.readString();
        entrance = in.readParcelable(LatLng.class.getClassLoader());
        exit = in.readParcelable(LatLng.class.getClassLoader());
        stepDistance = in.readInt();
        duration = in.readInt();
        stopCount = in.readInt();
        // createTypedArrayList pairs with the writeTypedList call in writeToParcel and builds each
        // point with LatLng.CREATOR.
        path = in.createTypedArrayList(LatLng.CREATOR);
        description = in.readString();
        direction = in.readString();
        vehicleName = in.readString();
        int tmpType = in.readInt();
        // A value of -1 marks a null type, and any other value indexes TransitType.values().
        // Reordering or inserting enum constants therefore changes how parceled data reads back;
        // for example, 1 means TYPE_BUSLINE today.
        type = tmpType == -1 ? null : TransitType.values()[tmpType];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instruction);
        dest.writeParcelable(entrance, flags);
        dest.writeParcelable(exit, flags);
        dest.writeInt(stepDistance);
        dest.writeInt(duration);
        dest.writeInt(stopCount);
        dest.writeTypedList(path);
        dest.writeString(description);
        dest.writeString(direction);
        dest.writeString(vehicleName);
        dest.writeInt(type == null ? -1 : type.ordinal());
    }

    /**
     * Android calls this to rebuild steps when it reads them from a Parcel, including the steps
     * inside RouteLine's list.
     */
    public static final Creator<TransitStep> CREATOR = new Creator<TransitStep>() {
        @Override
        public TransitStep createFromParcel(Parcel in) {
            return new TransitStep(in);
        }

        @Override
        public TransitStep[] newArray(int size) {
            return new TransitStep[size];
        }
    };
}
