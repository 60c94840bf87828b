package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ManagementBossHomeModel implements Serializable {
    private String backGroundImg;
    private String arrowImg;
    private String title;
    private String updateTime;
    private String titleTextColor;
    private String subtitleTextColor;
    private String mainModule;
    private String compare;
    private List moduleList;
    private String routingType;
    private String routing;
    private String routingParam;

    public String getBackGroundImg() {
        return backGroundImg;
    }

    public void setBackGroundImg(String backGroundImg) {
        this.backGroundImg = backGroundImg;
    }

    public String getArrowImg() {
        return arrowImg;
    }

    public void setArrowImg(String arrowImg) {
        this.arrowImg = arrowImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public String getSubtitleTextColor() {
        return subtitleTextColor;
    }

    public void setSubtitleTextColor(String subtitleTextColor) {
        this.subtitleTextColor = subtitleTextColor;
    }

    public String getMainModule() {
        return mainModule;
    }

    public void setMainModule(String mainModule) {
        this.mainModule = mainModule;
    }

    public String getCompare() {
        return compare;
    }

    public void setCompare(String compare) {
        this.compare = compare;
    }

    public List getModuleList() {
        return moduleList;
    }

    public void setModuleList(List moduleList) {
        this.moduleList = moduleList;
    }

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public String getRoutingParam() {
        return routingParam;
    }

    public void setRoutingParam(String routingParam) {
        this.routingParam = routingParam;
    }
}
