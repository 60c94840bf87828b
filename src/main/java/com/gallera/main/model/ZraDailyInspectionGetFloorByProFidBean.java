/*
 * Carries an int limit, which is 0 until set, and a publicArea list of BuildingInfoVosBean, which
 * is null until set. The two are not linked, so limit does not cap the list size.
 */
package com.gallera.main.model;

import java.util.List;

public class ZraDailyInspectionGetFloorByProFidBean {

    private int limit;

    private List<BuildingInfoVosBean> publicArea;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<BuildingInfoVosBean> getPublicArea() {
        return publicArea;
    }

    public void setPublicArea(List<BuildingInfoVosBean> publicArea) {
        this.publicArea = publicArea;
    }
}
