/*
 * Holds one residential block's id, name, thumbnail, district, building year and held-room data,
 * and builds display labels from its text fields. getLabels reads the district and year fields
 * directly and returns a new list on each call. ListBean wraps a list of these beans.
 */
package com.gallera.management.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagementResblockBean {

    /** 小区编码 */

    private String resblockId;

    /** 小区名字 */

    private String resblockName;

    /** 小区缩略图 */

    private String resblockThumbnail;

    /** 区域名称 */

    private String districtName;

    /** 建成年份 */

    private String buildingYear;

    /** 持有房屋 */

    private ManagementHolderRoomBean holdRoom;

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public String getResblockThumbnail() {
        return resblockThumbnail;
    }

    public void setResblockThumbnail(String resblockThumbnail) {
        this.resblockThumbnail = resblockThumbnail;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getBuildingYear() {
        return buildingYear;
    }

    public void setBuildingYear(String buildingYear) {
        this.buildingYear = buildingYear;
    }

    /**
     * Returns the held-room object as stored, which may be null.
     */
    public ManagementHolderRoomBean getHoldRoom() {
        return holdRoom;
    }

    public void setHoldRoom(ManagementHolderRoomBean holdRoom) {
        this.holdRoom = holdRoom;
    }

    /**
     * Adds districtName then buildingYear, skipping either when null or empty, since
     * TextUtils.isEmpty covers both cases. Example: district "X" and an empty year give ["X"];
     * both empty give an empty list, never null.
     */
    public List<String> getLabels() {
        List<String> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(districtName)) {
            labels.add(districtName);
        }
        if (!TextUtils.isEmpty(buildingYear)) {
            labels.add(buildingYear);
        }
        return labels;
    }

    /**
     * Static nested wrapper around a list of blocks; dataList stays null until set.
     */
    public static class ListBean {
        /** 小区列表 */
        private List<ManagementResblockBean> dataList;

        public List<ManagementResblockBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<ManagementResblockBean> dataList) {
            this.dataList = dataList;
        }
    }
}
