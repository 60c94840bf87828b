package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class AiDesignSchemeModel implements Serializable {
    private String flowType;
    private String aiJumpUrl;
    private String title;
    private String buttonName;

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getAiJumpUrl() {
        return aiJumpUrl;
    }

    public void setAiJumpUrl(String aiJumpUrl) {
        this.aiJumpUrl = aiJumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }
}
