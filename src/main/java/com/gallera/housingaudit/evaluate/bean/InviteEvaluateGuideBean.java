package com.gallera.housingaudit.evaluate.bean;

import java.io.Serializable;

public class InviteEvaluateGuideBean implements Serializable {
    private String sceneName;
    private boolean selected;
    private String sceneCode;

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
