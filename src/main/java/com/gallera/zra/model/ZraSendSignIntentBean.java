/*
 * Carries the identifiers and house selection for the send-sign flow as a Parcelable, so the
 * bundle can travel in an Intent extra. Callers fill it through the setters. writeToParcel
 * flattens all seven strings in a fixed order. CREATOR rebuilds an instance through the Parcel
 * constructor, which reads the strings back in that same order.
 */
package com.gallera.zra.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ZraSendSignIntentBean implements Parcelable {

    /**
     * 业务Fid
     */
    private String businessFid;
    /**
     * 项目Fid
     */
    private String projectFid;
    /**
     * 租赁类型
     */
    private String houseType;
    /**
     * 租赁类型描述
     */
    private String houseTypeValue;
    /**
     * 房源编号
     */
    private String houseNum;
    /**
     * 房源编号描述
     */
    private String houseNumValue;
    /**
     * 备注
     */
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

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and there are no file descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The Parcel constructor reads by position,
        // so adding, removing or reordering a write without matching the reads moves every later
        // value into the wrong field. A null string is written and read back as null.
        dest.writeString(this.businessFid);
        dest.writeString(this.projectFid);
        dest.writeString(this.houseType);
        dest.writeString(this.houseTypeValue);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseNumValue);
        dest.writeString(this.remark);
    }

    public ZraSendSignIntentBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. It is protected, so it is reached through
     * CREATOR.
     */
    protected ZraSendSignIntentBean(Parcel in) {
        this.businessFid = in.readString();
        this.projectFid = in.readString();
        this.houseType = in.readString();
        this.houseTypeValue = in.readString();
        this.houseNum = in.readString();
        this.houseNumValue = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android finds this public static field by name to unmarshal the bean. newArray only
     * allocates an array of nulls of the requested size.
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
}
