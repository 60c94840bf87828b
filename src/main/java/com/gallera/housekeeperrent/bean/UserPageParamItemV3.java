package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * One parameter group of the customer list filter: its title and description, the key it is sent
 * under (extCode), whether one option (isRadio 1) or several can be picked, its options, and for
 * time groups the allowed range and the picked time, both "start,end".
 */
public class UserPageParamItemV3 {
    private String title;
    private String titleDesc;
    private String extCode;
    private int isRadio;
    private String timeRange;
    private String localTime;
    private List<Options> options;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public String getExtCode() {
        return extCode;
    }

    public void setExtCode(String extCode) {
        this.extCode = extCode;
    }

    public int getIsRadio() {
        return isRadio;
    }

    public void setIsRadio(int isRadio) {
        this.isRadio = isRadio;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public String getLocalTime() {
        return localTime;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    public List<Options> getOptions() {
        return options;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }

    /**
     * One option: name and value, a remark, a time "start,end" for time options, isSelected 1 when
     * the server marks it chosen and localSelected for the choice made on the page.
     */
    public static class Options {
        private String name;
        private String value;
        private String remark;
        private String time;
        private int isSelected;
        private boolean localSelected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isLocalSelected() {
            return localSelected;
        }

        public void setLocalSelected(boolean localSelected) {
            this.localSelected = localSelected;
        }
    }
}
