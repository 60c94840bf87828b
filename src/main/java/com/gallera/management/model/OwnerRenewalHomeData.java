package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * 首页业主续约卡片：主数据、下期数据页签和说明
 */
public class OwnerRenewalHomeData implements Serializable {
    private String title;
    private String updateTime;
    private MainData mainData;
    private SubData subData;
    private List<TipsModel> tips;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public MainData getMainData() {
        return mainData;
    }

    public void setMainData(MainData mainData) {
        this.mainData = mainData;
    }

    public SubData getSubData() {
        return subData;
    }

    public void setSubData(SubData subData) {
        this.subData = subData;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public static class MainData implements Serializable {
        private String title;
        private List<MainListData> list;
        private List<MainListData> subList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<MainListData> getList() {
            return list;
        }

        public void setList(List<MainListData> list) {
            this.list = list;
        }

        public List<MainListData> getSubList() {
            return subList;
        }

        public void setSubList(List<MainListData> subList) {
            this.subList = subList;
        }

    }

    public static class MainListData implements Serializable {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    public static class SubData implements Serializable {
        private String title;
        private List<SubTabType> tabList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SubTabType> getTabList() {
            return tabList;
        }

        public void setTabList(List<SubTabType> tabList) {
            this.tabList = tabList;
        }

    }

    public static class SubTabType implements Serializable {
        private String title;
        private boolean check;
        private List<SubTabData> dataList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<SubTabData> getDataList() {
            return dataList;
        }

        public void setDataList(List<SubTabData> dataList) {
            this.dataList = dataList;
        }

    }

    public static class SubTabData implements Serializable {
        private String text;
        private String value;
        private String unit;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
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

    }
}
