/*
 * Stores one change entry as three plain strings, the person, the content and the time, with no
 * parsing; each is null until set, and the accessors keep the field spelling keeperNanme.
 */
package com.gallera.housekeeperrent.bean;

public class ChangeRecordBean {
    /**
     * 换签人
     */
    private String keeperNanme;
    /**
     * 换签内容
     */
    private String content;
    /**
     * 换签时间
     */
    private String timeInfo;

    public String getKeeperNanme() {
        return keeperNanme;
    }

    public void setKeeperNanme(String keeperNanme) {
        this.keeperNanme = keeperNanme;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }
}
