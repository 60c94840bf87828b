package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * The inventory structure overview: title, update time, tips and the figures (text, value, unit,
 * colour and description).
 */
public class InventoryStructureModel implements Serializable {
    private String title;
    private List<DataListBean> dataList;
    private String updateTime;
    private List<TipsModel> tips;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public static class DataListBean implements Serializable {
        private String text;
        private String value;
        private String unit;
        private String color;
        private String desc;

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

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
