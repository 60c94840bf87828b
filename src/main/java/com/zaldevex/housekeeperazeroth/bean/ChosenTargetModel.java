package com.zaldevex.housekeeperazeroth.bean;

/**
 * One target a player may choose for the arena (the PK home's target picker): its id and name.
 * Written from its callers.
 */
public class ChosenTargetModel {

    private String targetId;
    private String targetName;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
