/*
 * Carries three inputs: the zoFid string, an int stewardType that reads 0 until set, and a
 * projectFids map whose keys and values are both strings.
 */
package com.gallera.zra.model;

import java.util.Map;

/**
 * 获取配置房源列表初始化参数
 */
public class HouseListInitParam {
    private String zoFid;//管家fid
    private int stewardType;//所属类型
    private Map<String, String> projectFids;//品牌项目

    public String getZoFid() {
        return zoFid;
    }

    public void setZoFid(String zoFid) {
        this.zoFid = zoFid;
    }

    public int getStewardType() {
        return stewardType;
    }

    public void setStewardType(int stewardType) {
        this.stewardType = stewardType;
    }

    public Map<String, String> getProjectFids() {
        return projectFids;
    }

    public void setProjectFids(Map<String, String> projectFids) {
        this.projectFids = projectFids;
    }
}
