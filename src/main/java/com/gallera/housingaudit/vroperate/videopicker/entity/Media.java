package com.gallera.housingaudit.vroperate.videopicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A video the picker hands back under "select_result": file path, size in bytes and the time it
 * was added. Comes as a parcelable list or as a JSON array.
 */
public class Media implements Parcelable, Serializable {
    public String path;
    public long size;
    public long time;

    public Media() {
    }

    protected Media(Parcel in) {
        path = in.readString();
        size = in.readLong();
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
