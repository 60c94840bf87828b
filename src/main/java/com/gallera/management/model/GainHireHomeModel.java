package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * 首页目标卡片（收房/GMV/完成曲线）：指标列表、进度条和说明
 */
public class GainHireHomeModel implements Serializable {
    private String title;
    private String updateTime;
    private List<ListDTO> list;
    private ProcessBarDTO processBar;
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

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public ProcessBarDTO getProcessBar() {
        return processBar;
    }

    public void setProcessBar(ProcessBarDTO processBar) {
        this.processBar = processBar;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public static class ListDTO implements Serializable {
        private String text;
        private String value;
        private String targetValue;
        private String reachRate;
        private String trend;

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

        public String getReachRate() {
            return reachRate;
        }

        public void setReachRate(String reachRate) {
            this.reachRate = reachRate;
        }

        public String getTrend() {
            return trend;
        }

        public void setTrend(String trend) {
            this.trend = trend;
        }

    }

    public static class ProcessBarDTO implements Serializable {
        private float reachRate;
        private float timeReachRate;
        private String reachRateString;
        private String timeReachRateString;
        private String targetValue;
        private String targetValueUnit;
        private String actualValue;
        private String actualValueUnit;

        public float getReachRate() {
            return reachRate;
        }

        public void setReachRate(float reachRate) {
            this.reachRate = reachRate;
        }

        public float getTimeReachRate() {
            return timeReachRate;
        }

        public void setTimeReachRate(float timeReachRate) {
            this.timeReachRate = timeReachRate;
        }

        public String getReachRateString() {
            return reachRateString;
        }

        public void setReachRateString(String reachRateString) {
            this.reachRateString = reachRateString;
        }

        public String getTimeReachRateString() {
            return timeReachRateString;
        }

        public void setTimeReachRateString(String timeReachRateString) {
            this.timeReachRateString = timeReachRateString;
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

    }
}
