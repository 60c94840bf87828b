/*
 * Describes one module block: a mainTarget plus a list of SauronCommonMainBean entries, tips, a
 * title, a module name, an update time and three routing strings, all plain fields with no logic.
 * The same type backs every section of EyesOfSauronHomeModel and two sections of
 * EyesOfSauronHomeDetailModel, and any field not set stays null.
 */
package com.gallera.main.model;

import java.util.List;

public class EyesOfSauronHomeExtModel {

    /**
     * mainTarget has the same type as the list items but is a separate field, not taken from the
     * list.
     */
    private SauronCommonMainBean mainTarget;

    public SauronCommonMainBean getMainTarget() {
        return mainTarget;
    }

    public void setMainTarget(SauronCommonMainBean mainTarget) {
        this.mainTarget = mainTarget;
    }

    private String moduleName;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    private List<SauronCommonMainBean> list;

    public List<SauronCommonMainBean> getList() {
        return list;
    }

    public void setList(List<SauronCommonMainBean> list) {
        this.list = list;
    }

    /**
     * updatedTime is a String, not a parsed time, so any formatting or comparison is left to the
     * reader.
     */
    private String updatedTime;

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    private List<EyesOfSauronHomeTipsModel> tips;

    public List<EyesOfSauronHomeTipsModel> getTips() {
        return tips;
    }

    public void setTips(List<EyesOfSauronHomeTipsModel> tips) {
        this.tips = tips;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * routingParam, routing and routingType are independent Strings; nothing here checks that they
     * are set together.
     */
    private String routingParam;

    public String getRoutingParam() {
        return routingParam;
    }

    public void setRoutingParam(String routingParam) {
        this.routingParam = routingParam;
    }

    private String routing;

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    private String routingType;

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }


}
