package com.norrilio.model;

import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.model.TipsModel;
import java.io.Serializable;
import java.util.List;

/**
 * A progress chart module: tips, title, the chart, the progress bar and the module list.
 */
public class GainHomeChartModel implements Serializable {
    private List<TipsModel> tipsModel;
    private String title;
    private ChartBean chartVO;
    private ProcessBarDTO processBar;
    private List<ListDTO> list;

    public List<TipsModel> getTipsModel() {
        return tipsModel;
    }

    public void setTipsModel(List<TipsModel> tipsModel) {
        this.tipsModel = tipsModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ChartBean getChartVO() {
        return chartVO;
    }

    public void setChartVO(ChartBean chartVO) {
        this.chartVO = chartVO;
    }

    public ProcessBarDTO getProcessBar() {
        return processBar;
    }

    public void setProcessBar(ProcessBarDTO processBar) {
        this.processBar = processBar;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * The progress bar: actual and target values with their units, the reach rate and the time reach rate (percent) and their texts.
     */
    public static class ProcessBarDTO implements Serializable {
        private String actualValue;
        private String actualValueUnit;
        private String targetValue;
        private String targetValueUnit;
        private double reachRate;
        private String reachRateString;
        private double timeReachRate;
        private String timeReachRateString;

        public String getActualValue() {
            return actualValue;
        }

        public void setActualValue(String actualValue) {
            this.actualValue = actualValue;
        }

        public String getActualValueUnit() {
            return actualValueUnit;
        }

        public void setActualValueUnit(String actualValueUnit) {
            this.actualValueUnit = actualValueUnit;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        public String getTargetValueUnit() {
            return targetValueUnit;
        }

        public void setTargetValueUnit(String targetValueUnit) {
            this.targetValueUnit = targetValueUnit;
        }

        public double getReachRate() {
            return reachRate;
        }

        public void setReachRate(double reachRate) {
            this.reachRate = reachRate;
        }

        public String getReachRateString() {
            return reachRateString;
        }

        public void setReachRateString(String reachRateString) {
            this.reachRateString = reachRateString;
        }

        public double getTimeReachRate() {
            return timeReachRate;
        }

        public void setTimeReachRate(double timeReachRate) {
            this.timeReachRate = timeReachRate;
        }

        public String getTimeReachRateString() {
            return timeReachRateString;
        }

        public void setTimeReachRateString(String timeReachRateString) {
            this.timeReachRateString = timeReachRateString;
        }
    }

    /**
     * A module: text, value, target value and its route.
     */
    public static class ListDTO implements Serializable {
        private String text;
        private String value;
        private String targetValue;
        private RoutingDTO routing;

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

        public String getTargetValue() {
            return targetValue;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        public RoutingDTO getRouting() {
            return routing;
        }

        public void setRouting(RoutingDTO routing) {
            this.routing = routing;
        }

        /**
         * A route and its JSON parameter.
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
