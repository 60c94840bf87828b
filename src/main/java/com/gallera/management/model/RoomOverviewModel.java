package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * 房源概览: the overview module (indicator cards with their compare, rank, sibling and child
 * indicators, a bottom note) and the trend module (x axis and one line per indicator).
 */
public class RoomOverviewModel implements Serializable {
    private RoomOverviewBean roomOverview; // 房源概览
    private RoomTrendBean roomTrend; // 房源趋势

    public RoomOverviewBean getRoomOverview() {
        return roomOverview;
    }

    public void setRoomOverview(RoomOverviewBean roomOverview) {
        this.roomOverview = roomOverview;
    }

    public RoomTrendBean getRoomTrend() {
        return roomTrend;
    }

    public void setRoomTrend(RoomTrendBean roomTrend) {
        this.roomTrend = roomTrend;
    }

    public static class RoomOverviewBean implements Serializable {
        private String title;
        private String updateTime;
        private List<TipsModel> tips;
        private List<BaseDataListBean> baseDataList; // 指标卡片
        private BottomDesc bottomDesc; // 底部说明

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

        public BottomDesc getBottomDesc() {
            return bottomDesc;
        }

        public void setBottomDesc(BottomDesc bottomDesc) {
            this.bottomDesc = bottomDesc;
        }

        public static class BaseDataListBean implements Serializable {
            private AtomIndicatorDataBean atomIndicatorData; // 主指标
            private ComplexAtomIndicatorDataBean complexAtomIndicatorData; // 带对比与排名的指标
            private CompareIndicatorDataBean compareIndicatorData; // 环比/同比
            private AtomIndicatorDataBean siblingData; // 并列的指标
            private List<SideChildData> sideChildData; // 侧边的子指标
            private List<ChildDataBean> childData; // 下级指标

            public AtomIndicatorDataBean getAtomIndicatorData() {
                return atomIndicatorData;
            }

            public void setAtomIndicatorData(AtomIndicatorDataBean atomIndicatorData) {
                this.atomIndicatorData = atomIndicatorData;
            }

            public ComplexAtomIndicatorDataBean getComplexAtomIndicatorData() {
                return complexAtomIndicatorData;
            }

            public void setComplexAtomIndicatorData(ComplexAtomIndicatorDataBean complexAtomIndicatorData) {
                this.complexAtomIndicatorData = complexAtomIndicatorData;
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

            public List<SideChildData> getSideChildData() {
                return sideChildData;
            }

            public void setSideChildData(List<SideChildData> sideChildData) {
                this.sideChildData = sideChildData;
            }

            public List<ChildDataBean> getChildData() {
                return childData;
            }

            public void setChildData(List<ChildDataBean> childData) {
                this.childData = childData;
            }

            /**
             * A side sub-indicator: its label and its value, shown as received.
             */
            public static class SideChildData implements Serializable {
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

            public static class AtomIndicatorDataBean implements Serializable {
            /** Link opened when the indicator is tapped. */
            public String jumpLink;

                private String text;
                private String value;
                private String unit;
                private String goalText; // 目标名
                private String goalValue; // 目标值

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

            public static class CompareIndicatorDataBean implements Serializable {
                private String text;
                private String value;
                private String unit;
                private String color;
                private String direction; // 升/降/平
                private String rate;
                /**
                 * The unit shown after rate, e.g. "%".
                 */
                private String rateUnit;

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

                public String getDirection() {
                    return direction;
                }

                public void setDirection(String direction) {
                    this.direction = direction;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getRateUnit() {
                    return rateUnit;
                }

                public void setRateUnit(String rateUnit) {
                    this.rateUnit = rateUnit;
                }

            }

            public static class ComplexAtomIndicatorDataBean implements Serializable {
                private CompareIndicatorDataBean compareIndicatorData;
                private RankDataBean rankData;

                public CompareIndicatorDataBean getCompareIndicatorData() {
                    return compareIndicatorData;
                }

                public void setCompareIndicatorData(CompareIndicatorDataBean compareIndicatorData) {
                    this.compareIndicatorData = compareIndicatorData;
                }

                public RankDataBean getRankData() {
                    return rankData;
                }

                public void setRankData(RankDataBean rankData) {
                    this.rankData = rankData;
                }

                public static class RankDataBean implements Serializable {
                    private String text;
                    private String color;

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                }

            }

            public static class ChildDataBean implements Serializable {
                private AtomIndicatorDataBean atomIndicatorData;
                private CompareIndicatorDataBean compareIndicatorData;
                private AtomIndicatorDataBean siblingData;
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

                public List<ChildDataBean> getChildData() {
                    return childData;
                }

                public void setChildData(List<ChildDataBean> childData) {
                    this.childData = childData;
                }

            }

        }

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

    public static class RoomTrendBean implements Serializable {
        private String title;
        private String updateTime;
        private List<TipsModel> tips;
        private List<String> xaxis; // x轴坐标
        private List<ChartDataBean> chartData; // 各指标的曲线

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

        public List<String> getXAxis() {
            return xaxis;
        }

        public void setXAxis(List<String> xaxis) {
            this.xaxis = xaxis;
        }

        public List<ChartDataBean> getChartData() {
            return chartData;
        }

        public void setChartData(List<ChartDataBean> chartData) {
            this.chartData = chartData;
        }

        public static class ChartDataBean implements Serializable {
            private String chartName;
            private String color;
            private String maximum; // 纵轴最大值
            private String minimum; // 纵轴最小值
            private List<String> yaxis;

            public String getChartName() {
                return chartName;
            }

            public void setChartName(String chartName) {
                this.chartName = chartName;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getMaximum() {
                return maximum;
            }

            public void setMaximum(String maximum) {
                this.maximum = maximum;
            }

            public String getMinimum() {
                return minimum;
            }

            public void setMinimum(String minimum) {
                this.minimum = minimum;
            }

            public List<String> getYAxis() {
                return yaxis;
            }

            public void setYAxis(List<String> yaxis) {
                this.yaxis = yaxis;
            }

        }

    }
}
