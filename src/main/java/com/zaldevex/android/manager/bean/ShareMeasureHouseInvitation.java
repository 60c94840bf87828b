/*
 * Holds a time range string, a share title and a jump link behind getters and setters. Unlike
 * ShareAssetPlanBean it is not Serializable, so Java serialization of it throws
 * NotSerializableException.
 */
package com.zaldevex.android.manager.bean;

public class ShareMeasureHouseInvitation{
    private String timeStr; //XX月XX日XX:XX-XX:XX,
    private String shareTitle;
    private String jumpLink;

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
