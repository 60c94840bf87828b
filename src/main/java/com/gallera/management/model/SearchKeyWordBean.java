package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * The search key words of the traffic analysis: update time, tips, the words (most searched first) and
 * whether more can be loaded.
 */
public class SearchKeyWordBean implements Serializable {
    private String updateTime;
    private List<TipsModel> tips;
    private List<DataListBean> dataList;
    private boolean more;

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

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public boolean getMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public static class DataListBean implements Serializable {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
