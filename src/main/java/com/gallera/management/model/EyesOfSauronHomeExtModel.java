/*
 * Section model shared across the home screens: a module name, tab entries and a mainTarget of the
 * same SauronCommonMainBean type, update time, tips, a title and three routing strings. All of
 * these go through plain accessors.
 */
package com.gallera.management.model;

import java.util.List;

public class EyesOfSauronHomeExtModel {
    //模块名
    private String moduleName;
    //模块名下面tab对应
    private List<SauronCommonMainBean> list;
    /**
     * Kept as text; no parsing or format check happens here.
     */
    private String updatedTime;
    /**
     * Each field starts null, and the getters return it as stored.
     */
    private List<EyesOfSauronHomeTipsModel> tips;
    private String title;
    /**
     * routing, routingParam and routingType are stored independently. Nothing here checks that
     * they agree or that any of them is set.
     */
    private String routingParam;
    private String routing;
    /**
     * Uses the list's element type, so one bean type describes both the headline value and each
     * tab entry.
     */
    private SauronCommonMainBean mainTarget;
    private String routingType;

    public SauronCommonMainBean getMainTarget() {
        return mainTarget;
    }

    public void setMainTarget(SauronCommonMainBean mainTarget) {
        this.mainTarget = mainTarget;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show in this model.
     */
    public List<SauronCommonMainBean> getList() {
        return list;
    }

    public void setList(List<SauronCommonMainBean> list) {
        this.list = list;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public List<EyesOfSauronHomeTipsModel> getTips() {
        return tips;
    }

    public void setTips(List<EyesOfSauronHomeTipsModel> tips) {
        this.tips = tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRoutingParam() {
        return routingParam;
    }

    public void setRoutingParam(String routingParam) {
        this.routingParam = routingParam;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }
}
