/*
 * Wraps a single on/off switch; the no-argument constructor leaves it false until it is set.
 */
package com.gallera.im.model;

/**
 * DESC: 基础开关
 */
public class GroupGuideSwitchBean {

    private boolean groupGuideSwitch;

    /**
     * Lets an instance be created empty and then filled through the setter.
     */
    public GroupGuideSwitchBean(){}

    public GroupGuideSwitchBean(boolean groupGuideSwitch) {
        this.groupGuideSwitch = groupGuideSwitch;
    }

    public boolean isGroupGuideSwitch() {
        return groupGuideSwitch;
    }

    public void setGroupGuideSwitch(boolean groupGuideSwitch) {
        this.groupGuideSwitch = groupGuideSwitch;
    }
}
