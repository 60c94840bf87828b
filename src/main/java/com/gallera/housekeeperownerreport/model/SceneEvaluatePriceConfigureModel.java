package com.gallera.housekeeperownerreport.model;

import java.io.Serializable;
import java.util.List;

/**
 * A configuration group of the scene evaluation (a tab of the configure pager): its type and items.
 */
public class SceneEvaluatePriceConfigureModel implements Serializable {
    private String configType;
    private List<SceneEvaluatePriceConfigureItemModel> configInfo;

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public List<SceneEvaluatePriceConfigureItemModel> getConfigInfo() {
        return configInfo;
    }

    public void setConfigInfo(List<SceneEvaluatePriceConfigureItemModel> configInfo) {
        this.configInfo = configInfo;
    }
}
