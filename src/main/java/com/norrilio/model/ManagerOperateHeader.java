package com.norrilio.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * The operation page header: its figures and whether the commission tab is hidden, the update
 * time and explanations, the performance line and its comparison ("toast").
 */
public class ManagerOperateHeader implements Serializable {
    private List<Item> itemList;
    private Boolean manager;
    private List<TipsModel> tips;
    private String updateTime;
    private String performanceText;
    private String performanceValue;
    private Toast toast;

    public List<Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public Boolean getManager() {
        return manager;
    }

    public void setManager(Boolean manager) {
        this.manager = manager;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPerformanceText() {
        return performanceText;
    }

    public void setPerformanceText(String performanceText) {
        this.performanceText = performanceText;
    }

    public String getPerformanceValue() {
        return performanceValue;
    }

    public void setPerformanceValue(String performanceValue) {
        this.performanceValue = performanceValue;
    }

    public Toast getToast() {
        return toast;
    }

    public void setToast(Toast toast) {
        this.toast = toast;
    }

    /**
     * The comparison under the performance: its text, the new value, the direction ("up",
     * "down") and the colour of the arrow and value.
     */
    public static class Toast implements Serializable {
        private String text;
        private String newValue;
        private String compareDirection;
        private String color;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getNewValue() {
            return newValue;
        }

        public void setNewValue(String newValue) {
            this.newValue = newValue;
        }

        public String getCompareDirection() {
            return compareDirection;
        }

        public void setCompareDirection(String compareDirection) {
            this.compareDirection = compareDirection;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * A header figure: name and value.
     */
    public static class Item implements Serializable {
        private String name;
        private String value;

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
    }
}
