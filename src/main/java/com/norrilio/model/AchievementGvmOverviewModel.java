package com.norrilio.model;

import com.gallera.commonlib.model.TipsModel;
import java.io.Serializable;
import java.util.List;

/**
 * The GMV overview: title, update time, tips, its data rows and modules.
 */
public class AchievementGvmOverviewModel implements Serializable {
    private String title;
    private String updateTime;
    private List<TipsModel> tips;
    private List<BaseDataListBean> baseDataList;
    private List<ListDTO> list;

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

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public List<BaseDataListBean> getBaseDataList() {
        return baseDataList;
    }

    public void setBaseDataList(List<BaseDataListBean> baseDataList) {
        this.baseDataList = baseDataList;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * A data row: the main figure, the sibling figure or side figures, the comparison and the child rows.
     */
    public static class BaseDataListBean implements Serializable {
        private AtomIndicatorDataBean atomIndicatorData;
        private SiblingDataBean siblingData;
        private List<SideChildDataBean> sideChildData;
        private CompareIndicatorDataBean compareIndicatorData;
        private List<BaseDataListBean> childData;

        public AtomIndicatorDataBean getAtomIndicatorData() {
            return atomIndicatorData;
        }

        public void setAtomIndicatorData(AtomIndicatorDataBean atomIndicatorData) {
            this.atomIndicatorData = atomIndicatorData;
        }

        public SiblingDataBean getSiblingData() {
            return siblingData;
        }

        public void setSiblingData(SiblingDataBean siblingData) {
            this.siblingData = siblingData;
        }

        public List<SideChildDataBean> getSideChildData() {
            return sideChildData;
        }

        public void setSideChildData(List<SideChildDataBean> sideChildData) {
            this.sideChildData = sideChildData;
        }

        public CompareIndicatorDataBean getCompareIndicatorData() {
            return compareIndicatorData;
        }

        public void setCompareIndicatorData(CompareIndicatorDataBean compareIndicatorData) {
            this.compareIndicatorData = compareIndicatorData;
        }

        public List<BaseDataListBean> getChildData() {
            return childData;
        }

        public void setChildData(List<BaseDataListBean> childData) {
            this.childData = childData;
        }

        /**
         * The main figure: text, value, goal text and value, unit.
         */
        public static class AtomIndicatorDataBean implements Serializable {
            private String text;
            private String value;
            private String goalText;
            private String goalValue;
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

            public String getGoalText() {
                return goalText;
            }

            public void setGoalText(String goalText) {
                this.goalText = goalText;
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
         * The sibling figure: text, value, goal text and value, unit.
         */
        public static class SiblingDataBean implements Serializable {
            private String text;
            private String value;
            private String goalText;
            private String goalValue;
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

            public String getGoalText() {
                return goalText;
            }

            public void setGoalText(String goalText) {
                this.goalText = goalText;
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
         * A side figure: text and value.
         */
        public static class SideChildDataBean implements Serializable {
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

        /**
         * The comparison: text, value with unit, rate, direction (up/down/level) and colour.
         */
        public static class CompareIndicatorDataBean implements Serializable {
            private String text;
            private String valueWithUnit;
            private String rate;
            private String direction;
            private String color;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValueWithUnit() {
                return valueWithUnit;
            }

            public void setValueWithUnit(String valueWithUnit) {
                this.valueWithUnit = valueWithUnit;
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
    }

    /**
     * A module: its text and route.
     */
    public static class ListDTO implements Serializable {
        private String text;
        private RoutingDTO routing;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public RoutingDTO getRouting() {
            return routing;
        }

        public void setRouting(RoutingDTO routing) {
            this.routing = routing;
        }

        /**
         * A route and its parameter.
         */
        public static class RoutingDTO implements Serializable {
            private String routing;
            private String routingParam;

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
        }
    }
}
