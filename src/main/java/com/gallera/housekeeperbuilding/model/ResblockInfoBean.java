/*
 * Holds a residential block's text fields and its list of buildings. getResblockInfo joins the
 * non-empty descriptive fields into one summary line. Each BuildingListBean splits its position
 * string into two parts with getLng and getLat, and getPoiInfo wraps them with the building name
 * in a Baidu map PoiInfo.
 */
package com.gallera.housekeeperbuilding.model;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class ResblockInfoBean {

    private String resblockName;
    private String buildTime;
    private String buildingNum;
    private String heatMode;
    private String waterElectricityTag;
    private String subwayDistance;
    private String resblockPic;
    private List<BuildingListBean> buildingList;

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public String getHeatMode() {
        return heatMode;
    }

    public void setHeatMode(String heatMode) {
        this.heatMode = heatMode;
    }

    public String getWaterElectricityTag() {
        return waterElectricityTag;
    }

    public void setWaterElectricityTag(String waterElectricityTag) {
        this.waterElectricityTag = waterElectricityTag;
    }

    public String getSubwayDistance() {
        return subwayDistance;
    }

    public void setSubwayDistance(String subwayDistance) {
        this.subwayDistance = subwayDistance;
    }

    public String getResblockPic() {
        return resblockPic;
    }

    public void setResblockPic(String resblockPic) {
        this.resblockPic = resblockPic;
    }

    public List<BuildingListBean> getBuildingList() {
        return buildingList;
    }

    public void setBuildingList(List<BuildingListBean> buildingList) {
        this.buildingList = buildingList;
    }


    public static class BuildingListBean {

        private String buildingId;
        private String buildingName;
        /**
         * Only the first comma splits this string: the part before it is read as longitude and the
         * part after it as latitude.
         */
        private String position;

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        // position 格式为 "经度,纬度"
        public String getLng() {
            // Returns the text before the first comma. It returns "" if position is null, empty or
            // has no comma. For "116.4,39.9" the result is "116.4"; for ",39.9" it is "".
            return TextUtils.isEmpty(position) || !position.contains(",") ? "" : position.substring(0,position.indexOf(","));
        }

        public String getLat() {
            // Returns the text after the first comma. It returns "" when position is null, empty,
            // has no comma or ends in a comma. For "116.4,39.9" the result is "39.9"; for "1,2,3"
            // it is "2,3", which then fails to parse.
            return TextUtils.isEmpty(position) || !position.contains(",") || position.endsWith(",") ? "" : position.substring(position.indexOf(",") + 1);
        }

        public PoiInfo getPoiInfo(){
            PoiInfo poiInfo = new PoiInfo();
            try {
                // LatLng takes latitude first, so the order is the reverse of the string. An empty
                // or non-numeric part throws NumberFormatException, which is caught here. In that
                // case location stays unset, but the name is still filled in.
                poiInfo.location = new LatLng(Double.parseDouble(getLat()),Double.parseDouble(getLng()));
            }catch (NumberFormatException ignored){
            }
            poiInfo.name = getBuildingName();
            return poiInfo;
        }
    }

    /**
     * Joins build year, building count, heating mode and water/electricity tag, in that order,
     * with " | ", and skips any that are null or empty. With buildTime "2005", buildingNum "12"
     * and the other two empty, the result is "2005年建成 | 共12个楼栋". With all four empty it is "".
     * subwayDistance and resblockPic never appear.
     */
    public String getResblockInfo(){
        List<String> info = new ArrayList<>();
        if(!TextUtils.isEmpty(buildTime)){
            info.add(buildTime + "年建成");
        }
        if(!TextUtils.isEmpty(buildingNum)){
            info.add(String.format("共%1$s个楼栋",buildingNum));
        }
        if(!TextUtils.isEmpty(heatMode)){
            info.add(heatMode);
        }
        if(!TextUtils.isEmpty(waterElectricityTag)){
            info.add(waterElectricityTag);
        }
        return TextUtils.join(" | ",info);
    }
}
