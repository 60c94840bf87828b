package com.norrilio.model;

import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/** The overview of a sub-building page. */
public class AchievementBuildSubOverviewModel implements Serializable {

    /** The overview of a building: title, update time, tips, the sub tabs and the indicator rows. */
    public static class RoomOverviewBean implements Serializable {
        private String title;
        private String updateTime;
        private List<TipsModel> tips;
        private List<CommonFilterModel> subList;
        private List<BaseDataListBean> baseDataList;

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

        public List<CommonFilterModel> getSubList() {
            return subList;
        }

        public void setSubList(List<CommonFilterModel> subList) {
            this.subList = subList;
        }

        public List<BaseDataListBean> getBaseDataList() {
            return baseDataList;
        }

        public void setBaseDataList(List<BaseDataListBean> baseDataList) {
            this.baseDataList = baseDataList;
        }

        /** An overview row: the main indicator and its comparison, a sibling indicator, side figures and sub-indicators. */
        public static class BaseDataListBean implements Serializable {
            private AtomIndicatorDataBean atomIndicatorData;
            private CompareIndicatorDataBean compareIndicatorData;
            private AtomIndicatorDataBean siblingData;
            private List<AtomIndicatorDataBean> sideChildData;
            private List<ChildDataBean> childData;

            public AtomIndicatorDataBean getAtomIndicatorData() {
                return atomIndicatorData;
            }

            public void setAtomIndicatorData(AtomIndicatorDataBean atomIndicatorData) {
                this.atomIndicatorData = atomIndicatorData;
            }

            public CompareIndicatorDataBean getCompareIndicatorData() {
                return compareIndicatorData;
            }

            public void setCompareIndicatorData(CompareIndicatorDataBean compareIndicatorData) {
                this.compareIndicatorData = compareIndicatorData;
            }

            public AtomIndicatorDataBean getSiblingData() {
                return siblingData;
            }

            public void setSiblingData(AtomIndicatorDataBean siblingData) {
                this.siblingData = siblingData;
            }

            public List<AtomIndicatorDataBean> getSideChildData() {
                return sideChildData;
            }

            public void setSideChildData(List<AtomIndicatorDataBean> sideChildData) {
                this.sideChildData = sideChildData;
            }

            public List<ChildDataBean> getChildData() {
                return childData;
            }

            public void setChildData(List<ChildDataBean> childData) {
                this.childData = childData;
            }

            /** An indicator: its name, value and unit, and the goal it is measured against. */
            public static class AtomIndicatorDataBean implements Serializable {
                private String text;
                private String value;
                private String unit;
                private String goalText;
                private String goalValue;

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
            }

            /** The comparison of an indicator: text, value and rate, its direction ("up" or "down") and colour. */
            public static class CompareIndicatorDataBean implements Serializable {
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

            /** A sub-indicator with its comparison. */
            public static class ChildDataBean implements Serializable {
                private AtomIndicatorDataBean atomIndicatorData;
                private CompareIndicatorDataBean compareIndicatorData;

                public AtomIndicatorDataBean getAtomIndicatorData() {
                    return atomIndicatorData;
                }

                public void setAtomIndicatorData(AtomIndicatorDataBean atomIndicatorData) {
                    this.atomIndicatorData = atomIndicatorData;
                }

                public CompareIndicatorDataBean getCompareIndicatorData() {
                    return compareIndicatorData;
                }

                public void setCompareIndicatorData(CompareIndicatorDataBean compareIndicatorData) {
                    this.compareIndicatorData = compareIndicatorData;
                }
            }
}

        /** The line under the overview: text, value and unit. */
        public static class BottomDesc implements Serializable {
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
}
