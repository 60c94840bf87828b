package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * 转化漏斗: title, update time and tips, the indicator cards, the funnel steps, the tabs to switch
 * it by (conditionsData) and the per-channel table.
 */
public class TransFormModel implements Serializable {
    private String title;
    private String updateTime;
    private List<TipsModel> tips;
    private List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList;
    private List<FunnelDataListBean> funnelDataList; // 漏斗各层
    private List<ConditionsDataBean> conditionsData; // 切换的维度
    private ManagementCityModel channelData; // 各渠道表格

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

    public List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> getBaseDataList() {
        return baseDataList;
    }

    public void setBaseDataList(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList) {
        this.baseDataList = baseDataList;
    }

    public List<FunnelDataListBean> getFunnelDataList() {
        return funnelDataList;
    }

    public void setFunnelDataList(List<FunnelDataListBean> funnelDataList) {
        this.funnelDataList = funnelDataList;
    }

    public List<ConditionsDataBean> getConditionsData() {
        return conditionsData;
    }

    public void setConditionsData(List<ConditionsDataBean> conditionsData) {
        this.conditionsData = conditionsData;
    }

    public ManagementCityModel getChannelData() {
        return channelData;
    }

    public void setChannelData(ManagementCityModel channelData) {
        this.channelData = channelData;
    }

    public static class FunnelDataListBean implements Serializable {
        private String text;
        private String value;
        private String funnelConversionName; // 转化率名
        private String funnelConversionRate; // 转化率
        private double funnelProgress; // 0~1, 漏斗条长度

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

        public String getFunnelConversionName() {
            return funnelConversionName;
        }

        public void setFunnelConversionName(String funnelConversionName) {
            this.funnelConversionName = funnelConversionName;
        }

        public String getFunnelConversionRate() {
            return funnelConversionRate;
        }

        public void setFunnelConversionRate(String funnelConversionRate) {
            this.funnelConversionRate = funnelConversionRate;
        }

        public double getFunnelProgress() {
            return funnelProgress;
        }

        public void setFunnelProgress(double funnelProgress) {
            this.funnelProgress = funnelProgress;
        }

    }

    public static class ConditionsDataBean implements Serializable {
        private String code;
        private String text;
        private int isSelected; // 1: 选中

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

    }
}
