/*
 * Holds one supplementary note on a consultation: its id, creation time, content, an upgrade
 * status and a littleTime value, all as strings with plain accessors.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.chat;

/**
 * <p>聊天和在线客服--提交补充说明实体</p>
 *
 */
public class ChatComplainTip {

    private String consultId;
    /**
     * Kept as raw text; nothing here parses or checks its format, so any ordering or comparison
     * must be done by the caller.
     */
    private String createTime;
    private String consultContent;
    /**
     * A String rather than a number, so status comparisons must use equals, not numeric checks.
     */
    private String upgradeStatus;
    private String littleTime;

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getConsultContent() {
        return consultContent;
    }

    public void setConsultContent(String consultContent) {
        this.consultContent = consultContent;
    }

    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public String getLittleTime() {
        return littleTime;
    }

    public void setLittleTime(String littleTime) {
        this.littleTime = littleTime;
    }
}
