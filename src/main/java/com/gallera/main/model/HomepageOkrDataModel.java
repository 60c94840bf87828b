package com.gallera.main.model;

import java.util.List;

/**
 * 首页我的OKR：月份、标题、进度和目标列表
 */
public class HomepageOkrDataModel {
    private String month;
    private String title;
    private String updatedTime;
    private String routeText;
    private String desc;
    private String bgImage;
    private String progressRate;
    private boolean openOkrEnter;
    private List<TargetBean> targetList;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getRouteText() {
        return routeText;
    }

    public void setRouteText(String routeText) {
        this.routeText = routeText;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getProgressRate() {
        return progressRate;
    }

    public void setProgressRate(String progressRate) {
        this.progressRate = progressRate;
    }

    public boolean isOpenOkrEnter() {
        return openOkrEnter;
    }

    public void setOpenOkrEnter(boolean openOkrEnter) {
        this.openOkrEnter = openOkrEnter;
    }

    public List<TargetBean> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<TargetBean> targetList) {
        this.targetList = targetList;
    }

    public static class TargetBean {
        private String name;
        private String value;
        private String unit;
        private String rate;
        private String achieveValue;
        private String achieveDesc;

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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getAchieveValue() {
            return achieveValue;
        }

        public void setAchieveValue(String achieveValue) {
            this.achieveValue = achieveValue;
        }

        public String getAchieveDesc() {
            return achieveDesc;
        }

        public void setAchieveDesc(String achieveDesc) {
            this.achieveDesc = achieveDesc;
        }

    }

    /**
     * The OKR block of the home page answer.
     */
    public static class DataBean {

        /** One OKR figure pair: two labels (text1/text2) with their values. */
        public static class ListBean {

            private String text1;
            private String text2;
            private String value1;
            private String value2;

            public String getText1() {
                return text1;
            }

            public void setText1(String text1) {
                this.text1 = text1;
            }

            public String getText2() {
                return text2;
            }

            public void setText2(String text2) {
                this.text2 = text2;
            }

            public String getValue1() {
                return value1;
            }

            public void setValue1(String value1) {
                this.value1 = value1;
            }

            public String getValue2() {
                return value2;
            }

            public void setValue2(String value2) {
                this.value2 = value2;
            }
        }
    }
}
