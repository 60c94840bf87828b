package com.gallera.management.housecollect.overview;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * 收房概览: title, update time, the tips behind the question icon and the overview cells
 * (name and value each).
 */
public class HouseCollectOverview implements Serializable {
    private String title;
    private String updateTime;
    private List<TipsModel> tips;
    private List<OverviewCollectionItem> baseDataList;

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

    public List getBaseDataList() {
        return baseDataList;
    }

    public void setBaseDataList(List<OverviewCollectionItem> baseDataList) {
        this.baseDataList = baseDataList;
    }

    public static class OverviewCollectionItem implements Serializable {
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
}
