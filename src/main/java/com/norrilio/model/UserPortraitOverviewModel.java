package com.norrilio.model;

import com.gallera.commonlib.model.TipsModel;
import java.io.Serializable;
import java.util.List;

/**
 * The user portrait overview: title, label, value, update time and tips.
 */
public class UserPortraitOverviewModel implements Serializable {
    private String title;
    private String label;
    private String value;
    private String updateTime;
    private List<TipsModel> tips;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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
}
