package com.gallera.commonlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One tip: a title and its explanation, as the servers send them and the tips dialogs list them.
 * Parcelable too, for module beans that carry their tips in fragment arguments.
 */
public class TipsModel implements Serializable, Parcelable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public TipsModel() {
    }

    protected TipsModel(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TipsModel> CREATOR = new Creator<TipsModel>() {
        @Override
        public TipsModel createFromParcel(Parcel in) {
            return new TipsModel(in);
        }

        @Override
        public TipsModel[] newArray(int size) {
            return new TipsModel[size];
        }
    };
}
