package com.zaldevex.android.manager.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo handed to the photo preview: its path (a file path when isLocalPhoto is 1, else the
 * server's url). Sent to PhotoPreviewActivity as the "photoDescription" list extra.
 */
public class PhotoDescription implements Parcelable {
    public String path;
    public int isLocalPhoto;

    public PhotoDescription() {
    }

    protected PhotoDescription(Parcel in) {
        path = in.readString();
        isLocalPhoto = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(isLocalPhoto);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoDescription> CREATOR = new Creator<PhotoDescription>() {
        @Override
        public PhotoDescription createFromParcel(Parcel in) {
            return new PhotoDescription(in);
        }

        @Override
        public PhotoDescription[] newArray(int size) {
            return new PhotoDescription[size];
        }
    };
}
