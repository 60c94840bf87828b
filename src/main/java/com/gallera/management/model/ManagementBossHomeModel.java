package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ManagementBossHomeModel implements Serializable {
    private String backGroundImg;
    private String arrowImg;
    private String title;
    private String updateTime;
    private String titleTextColor;
    private String subtitleTextColor;
    private MainModuleBean mainModule;
    private CompareBean compare;
    private List<ModuleListBean> moduleList;
    private String routingType;
    private String routing;
    private String routingParam;

    public String getBackGroundImg() {
        return backGroundImg;
    }

    public void setBackGroundImg(String backGroundImg) {
        this.backGroundImg = backGroundImg;
    }

    public String getArrowImg() {
        return arrowImg;
    }

    public void setArrowImg(String arrowImg) {
        this.arrowImg = arrowImg;
    }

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

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public String getSubtitleTextColor() {
        return subtitleTextColor;
    }

    public void setSubtitleTextColor(String subtitleTextColor) {
        this.subtitleTextColor = subtitleTextColor;
    }

    public MainModuleBean getMainModule() {
        return mainModule;
    }

    public void setMainModule(MainModuleBean mainModule) {
        this.mainModule = mainModule;
    }

    public CompareBean getCompare() {
        return compare;
    }

    public void setCompare(CompareBean compare) {
        this.compare = compare;
    }

    public List<ModuleListBean> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<ModuleListBean> moduleList) {
        this.moduleList = moduleList;
    }

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public String getRoutingParam() {
        return routingParam;
    }

    public void setRoutingParam(String routingParam) {
        this.routingParam = routingParam;
    }

    /** The card's main figure: its name, value and unit. */
    public static class MainModuleBean implements Serializable {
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

    /** The comparison line: its name, value and rate, the direction ("up", "down") and the rate's colour. */
    public static class CompareBean implements Serializable {
        private String text;
        private String value;
        private String rate;
        private String direction;
        private String color;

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

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /** One figure of the card's grid: name, value, unit and a description line. */
    public static class ModuleListBean implements Serializable {
        private String text;
        private String value;
        private String unit;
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
