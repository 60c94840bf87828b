package com.zaldevex.commonlib.map.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * A marker put on the map: where it stands, the picture it shows, its index among the markers of
 * a list and its type (markers are removed by type). The map keeps it in the SDK marker's extra
 * info under "z_marker" and hands it back on a click; two markers are the same when position,
 * picture, index and type match.
 */
public class ZMarker implements Parcelable {

    private LatLng latLng;
    private int bitmapRes;
    private int index;
    private int type;
    private int layoutId;

    public ZMarker() {
    }

    protected ZMarker(Parcel in) {
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        bitmapRes = in.readInt();
        index = in.readInt();
        type = in.readInt();
        layoutId = in.readInt();
    }

    public static final Creator<ZMarker> CREATOR = new Creator<ZMarker>() {
        @Override
        public ZMarker createFromParcel(Parcel in) {
            return new ZMarker(in);
        }

        @Override
        public ZMarker[] newArray(int size) {
            return new ZMarker[size];
        }
    };

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getBitmapRes() {
        return bitmapRes;
    }

    public void setBitmapRes(int bitmapRes) {
        this.bitmapRes = bitmapRes;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The layout of the marker's view; the map reuses one view per layout. */
    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZMarker)) {
            return false;
        }
        ZMarker other = (ZMarker) o;
        return bitmapRes == other.bitmapRes && index == other.index && type == other.type
                && (latLng == null ? other.latLng == null : latLng.equals(other.latLng));
    }

    @Override
    public int hashCode() {
        int result = latLng != null ? latLng.hashCode() : 0;
        result = 31 * result + bitmapRes;
        result = 31 * result + index;
        return 31 * result + type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(latLng, flags);
        dest.writeInt(bitmapRes);
        dest.writeInt(index);
        dest.writeInt(type);
        dest.writeInt(layoutId);
    }
}
