package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class HomeTopTabModel implements Serializable {
    private boolean check;
    private String title;
    private String code;
    private MainModule mainModule;
    private Compare compare;
    private List<ModuleValue> moduleList;
    private List<List<InventoryVacantModel.ButtonsBean>> buttons;
    private String routing;
    private String routingType;
    private String routingParam;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MainModule getMainModule() {
        return mainModule;
    }

    public void setMainModule(MainModule mainModule) {
        this.mainModule = mainModule;
    }

    public Compare getCompare() {
        return compare;
    }

    public void setCompare(Compare compare) {
        this.compare = compare;
    }

    public List<ModuleValue> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<ModuleValue> moduleList) {
        this.moduleList = moduleList;
    }

    public List<List<InventoryVacantModel.ButtonsBean>> getButtons() {
        return buttons;
    }

    public void setButtons(List<List<InventoryVacantModel.ButtonsBean>> buttons) {
        this.buttons = buttons;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }

    public String getRoutingParam() {
        return routingParam;
    }

    public void setRoutingParam(String routingParam) {
        this.routingParam = routingParam;
    }

    /**
     * The tab's main figure: label and value, each with an optional goal, and the unit.
     */
    public static class MainModule implements Serializable {
        private String text;
        private String goalText;
        private String value;
        private String goalValue;
        private String unit;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getGoalText() {
            return goalText;
        }

        public void setGoalText(String goalText) {
            this.goalText = goalText;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getGoalValue() {
            return goalValue;
        }

        public void setGoalValue(String goalValue) {
            this.goalValue = goalValue;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * The comparison under the main figure: label, rate (with its colour), value and direction (up, down or level).
     */
    public static class Compare implements Serializable {
        private String text;
        private String rate;
        private String color;
        private String value;
        private String direction;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public boolean directionIsUp() {
            return "up".equals(direction);
        }

        public boolean directionIsDown() {
            return "down".equals(direction);
        }

        public boolean directionIsLevel() {
            return "level".equals(direction);
        }
    }

    /**
     * One cell of the tab's figure grid.
     */
    public static class ModuleValue implements Serializable {
        private String text;
        private String value;
        private String desc;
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
