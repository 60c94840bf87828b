package com.gallera.main.model;

import java.util.List;

/**
 * 荣誉榜：标题、页签和各榜记录
 */
public class HomePageHonorListBean {
    private String title;
    private String subTitle;
    private String buttonText;
    private List<TabsBean> tabs;
    private List<RecordsBean> records;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class TabsBean {
        private String name;
        private String tabIndex;
        private Boolean selected;
        private String sliding;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTabIndex() {
            return tabIndex;
        }

        public void setTabIndex(String tabIndex) {
            this.tabIndex = tabIndex;
        }

        public Boolean getSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
            this.selected = selected;
        }

        public String getSliding() {
            return sliding;
        }

        public void setSliding(String sliding) {
            this.sliding = sliding;
        }

    }

    public static class RecordsBean {
        private String title;
        private String desc;
        private String moreUrl;
        private String staffName;
        private String deptName;
        private String headPic;
        private String indicatorValue;
        private String indicatorUnit;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMoreUrl() {
            return moreUrl;
        }

        public void setMoreUrl(String moreUrl) {
            this.moreUrl = moreUrl;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getIndicatorValue() {
            return indicatorValue;
        }

        public void setIndicatorValue(String indicatorValue) {
            this.indicatorValue = indicatorValue;
        }

        public String getIndicatorUnit() {
            return indicatorUnit;
        }

        public void setIndicatorUnit(String indicatorUnit) {
            this.indicatorUnit = indicatorUnit;
        }

    }
}
