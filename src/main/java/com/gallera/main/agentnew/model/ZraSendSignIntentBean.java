/*
 * Carries seven string fields that can be passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that order, while CREATOR lets the platform rebuild single instances and arrays; getters and
 * setters only read or write fields.
 */
package com.gallera.main.agentnew.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ZraSendSignIntentBean implements Parcelable {
    /**
     * The platform calls createFromParcel to rebuild one bean through the protected Parcel
     * constructor, and newArray to allocate an empty array of the given size.
     */
    public static final Parcelable.Creator<ZraSendSignIntentBean> CREATOR = new Parcelable.Creator<ZraSendSignIntentBean>() {
        @Override
        public ZraSendSignIntentBean createFromParcel(Parcel source) {
            return new ZraSendSignIntentBean(source);
        }

        @Override
        public ZraSendSignIntentBean[] newArray(int size) {
            return new ZraSendSignIntentBean[size];
        }
    };
    private String businessFid;
    private String projectFid;
    private String houseType;
    private String houseTypeValue;
    private String houseNum;
    private String houseNumValue;
    private String remark;

    public String getBusinessFid() {
        return businessFid;
    }

    public void setBusinessFid(String businessFid) {
        this.businessFid = businessFid;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseTypeValue() {
        return houseTypeValue;
    }

    public void setHouseTypeValue(String houseTypeValue) {
        this.houseTypeValue = houseTypeValue;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseNumValue() {
        return houseNumValue;
    }

    public void setHouseNumValue(String houseNumValue) {
        this.houseNumValue = houseNumValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Zero, since only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly; swapping two
     * lines, e.g. houseType and houseTypeValue, would silently swap those values after
     * unparceling. Null fields are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessFid);
        dest.writeString(this.projectFid);
        dest.writeString(this.houseType);
        dest.writeString(this.houseTypeValue);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseNumValue);
        dest.writeString(this.remark);
    }

    /**
     * Lets callers build an empty bean and fill it through setters, beside the Parcel constructor.
     */
    public ZraSendSignIntentBean() {
    }

    protected ZraSendSignIntentBean(Parcel in) {
        this.businessFid = in.readString();
        this.projectFid = in.readString();
        this.houseType = in.readString();
        this.houseTypeValue = in.readString();
        this.houseNum = in.readString();
        this.houseNumValue = in.readString();
        this.remark = in.readString();
    }
}
