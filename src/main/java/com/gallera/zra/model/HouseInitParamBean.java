/*
 * Groups the option sets used to initialise the house list filters. There are five SelectBean
 * fields, each carrying a title and a ZraFilterListBean list, and three bare ZraFilterListBean
 * lists. The class only stores what callers set and builds, checks and copies nothing, so each
 * field is null until its setter runs.
 */
package com.gallera.zra.model;

import java.util.List;

public class HouseInitParamBean {
    private SelectBean projectBuildingSelect;//项目楼栋列表
    private SelectBean sexSelect;//性别列表
    private SelectBean rentWaySelect;//出租方式列表
    private SelectBean vacancyDaySelect;//空置期列表
    private SelectBean toRentTimeSelect;//待租期列表
    /**
     * These three lists have no title beside them, unlike the SelectBean fields, so a caller has
     * no label to read for them from this bean.
     */
    private List<ZraFilterListBean> statusList;
    private List<ZraFilterListBean> bookStateList;
    private List<ZraFilterListBean> projectList;

    public SelectBean getProjectBuildingSelect() {
        return projectBuildingSelect;
    }

    public void setProjectBuildingSelect(SelectBean projectBuildingSelect) {
        this.projectBuildingSelect = projectBuildingSelect;
    }

    public SelectBean getSexSelect() {
        return sexSelect;
    }

    public void setSexSelect(SelectBean sexSelect) {
        this.sexSelect = sexSelect;
    }

    public SelectBean getRentWaySelect() {
        return rentWaySelect;
    }

    public void setRentWaySelect(SelectBean rentWaySelect) {
        this.rentWaySelect = rentWaySelect;
    }

    public SelectBean getVacancyDaySelect() {
        return vacancyDaySelect;
    }

    public void setVacancyDaySelect(SelectBean vacancyDaySelect) {
        this.vacancyDaySelect = vacancyDaySelect;
    }

    public SelectBean getToRentTimeSelect() {
        return toRentTimeSelect;
    }

    public void setToRentTimeSelect(SelectBean toRentTimeSelect) {
        this.toRentTimeSelect = toRentTimeSelect;
    }

    /**
     * Static nested type, so it can be created without an outer HouseInitParamBean. The same type
     * backs all five select fields. Either of its fields may hold null, because the setters accept
     * any argument.
     */
    public static class SelectBean {
        private String title;
        private List<ZraFilterListBean> selectList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries on the result
         * changes this group's options for every later reader.
         */
        public List<ZraFilterListBean> getSelectList() {
            return selectList;
        }

        public void setSelectList(List<ZraFilterListBean> selectList) {
            this.selectList = selectList;
        }
    }

    public List<ZraFilterListBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<ZraFilterListBean> statusList) {
        this.statusList = statusList;
    }

    public List<ZraFilterListBean> getBookStateList() {
        return bookStateList;
    }

    public void setBookStateList(List<ZraFilterListBean> bookStateList) {
        this.bookStateList = bookStateList;
    }

    public List<ZraFilterListBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ZraFilterListBean> projectList) {
        this.projectList = projectList;
    }

}
