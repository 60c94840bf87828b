/*
 * Describes a residential block with its attributes and a list of buildings, and turns them into
 * display text and map points. getResblockInfo joins whichever attribute strings are present into
 * one line. Each nested building keeps its location as one "lng,lat" string. getLng and getLat
 * split that string at the first comma, and getPoiInfo parses both parts into a Baidu map PoiInfo,
 * leaving the location unset when parsing fails.
 */
package com.zaldevex.housekeeperstock.checkempty.model;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CheckEmptyResblockInfoBean
 * @Description 小区信息
 */
public class CheckEmptyResblockInfoBean {

    private String resblockName;
    private String buildTime;
    private String buildingNum;
    private String heatMode;
    private String waterElectricityTag;
    private String subwayDistance;
    //小区图片
    private String resblockPic;
    /**
     * The list is null until set, and the getter returns the stored list itself.
     */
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

    /**
     * Skips null or empty fields and joins the rest with " | ". For example, build time "2005" and
     * heat mode "H" alone give "2005年建成 | H"; if every field is empty, the result is "".
     */
    public String getResblockInfo() {
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(buildTime)) {
            strings.add(buildTime + "年建成");
        }
        if (!TextUtils.isEmpty(buildingNum)) {
            strings.add(String.format("共%1$s个楼栋", buildingNum));
        }
        if (!TextUtils.isEmpty(heatMode)) {
            strings.add(heatMode);
        }
        if (!TextUtils.isEmpty(waterElectricityTag)) {
            strings.add(waterElectricityTag);
        }
        return TextUtils.join(" | ", strings);
    }

    public static class BuildingListBean {

        private String buildingId;
        private String buildingName;
        //经度,纬度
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

        /**
         * Returns the text before the first comma, or "" when position is null, empty or has no
         * comma. For example, "116.4,39.9" gives "116.4".
         */
        public String getLng() {
            return TextUtils.isEmpty(position) || !position.contains(",") ?
                    "" : position.substring(0, position.indexOf(","));
        }

        /**
         * Returns the text after the first comma, or "" when there is no comma or the comma ends
         * the string. With two commas, as in "1,2,3", it returns "2,3", which then fails to parse.
         */
        public String getLat() {
            return TextUtils.isEmpty(position) || !position.contains(",") || position.endsWith(",") ?
                    "" : position.substring(position.indexOf(",") + 1);
        }

        /**
         * LatLng takes latitude first, so the arguments are in the reverse of the stored lng,lat
         * order.
         */
        public PoiInfo getPoiInfo() {
            PoiInfo poiInfo = new PoiInfo();
            // An empty or malformed part makes parseDouble throw NumberFormatException. The
            // exception is swallowed, so location stays null while the name is still set below.
            try {
                poiInfo.location = new LatLng(Double.parseDouble(getLat()), Double.parseDouble(getLng()));
            } catch (NumberFormatException ignore) {
            }
            poiInfo.name = getBuildingName();
            return poiInfo;
        }
    }
}
