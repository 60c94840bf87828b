/*
 * Holds one user's privacy-consent record as four strings and lets Android pass it between
 * components through a Parcel. PrivacyDataManager fills it from the user_privacy columns that
 * share these field names.
 */
package com.renrevio.walletsdk.nav.db;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivacyBean implements Parcelable {
    //用户ID
    public String user_id;
    //是否同意最新隐私条约，1-同意，0-不同意
    public String is_agree_privacy;
    //用户点击同意的隐私政策版本
    public String agree_privacy_version;
    //客户端隐私政策版本号
    public String privacy_version;

    /**
     * The Parcelable contract requires this static CREATOR field; Android uses it to rebuild a
     * bean, or an array of beans, from a Parcel.
     */
    public static final Creator<PrivacyBean> CREATOR = new Creator<PrivacyBean>() {
        @Override
        public PrivacyBean createFromParcel(Parcel in) {
            return new PrivacyBean(in);
        }

        @Override
        public PrivacyBean[] newArray(int size) {
            return new PrivacyBean[size];
        }
    };

    public PrivacyBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the same order the Parcel constructor reads them back; reorder one
     * side only and the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(is_agree_privacy);
        dest.writeString(agree_privacy_version);
        dest.writeString(privacy_version);
    }

    protected PrivacyBean(Parcel in) {
        user_id = in.readString();
        is_agree_privacy = in.readString();
        agree_privacy_version = in.readString();
        privacy_version = in.readString();
    }
}
