package com.gallera.main.model;

import java.util.List;

/**
 * 日常巡检筛选项: the check types and the check statuses, each with the one picked by default.
 */
public class ZraDailyInspectionListEnumBean {

    private List<CheckTypeListBean> checkTypeList;
    private List<QualityStatusListBean> qualityStatusList;

    public List<CheckTypeListBean> getCheckTypeList() {
        return checkTypeList;
    }

    public void setCheckTypeList(List<CheckTypeListBean> checkTypeList) {
        this.checkTypeList = checkTypeList;
    }

    public List<QualityStatusListBean> getQualityStatusList() {
        return qualityStatusList;
    }

    public void setQualityStatusList(List<QualityStatusListBean> qualityStatusList) {
        this.qualityStatusList = qualityStatusList;
    }

    /** One check type: text, value, selected 1 when picked by default. */
    public static class CheckTypeListBean {

        private String text;
        private Integer value;
        private int selected;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /** One check status: text, value, selected 1 when picked by default. */
    public static class QualityStatusListBean {

        private String text;
        private Integer value;
        private int selected;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
