/*
 * Holds one layout option: its id, its source, an area string and an int marking whether it is the
 * current layout.
 */
package com.gallera.housekeeperhire.model;

public class GetAgainRecomendRoomModel {

    //户型ID
    private String layoutId;
    private String layoutSource;
    //户型面积
    private String area;
    //是否选中当前户型(过滤条件使用)是否选中,0.否，1.是
    private int isCurrentLayout;

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getLayoutSource() {
        return layoutSource;
    }

    public void setLayoutSource(String layoutSource) {
        this.layoutSource = layoutSource;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Stored as an int rather than a boolean, so a fresh instance reads 0, the not-selected value.
     * Any value other than 0 or 1 passes through unchecked.
     */
    public int getIsCurrentLayout() {
        return isCurrentLayout;
    }

    public void setIsCurrentLayout(int isCurrentLayout) {
        this.isCurrentLayout = isCurrentLayout;
    }
}
