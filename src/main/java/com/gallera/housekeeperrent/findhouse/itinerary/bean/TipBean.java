package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * 带看须知的一条：文案、开锁签到规则（可空），url 为点开后的说明页
 */
public class TipBean {
    private String content;
    private String openLockSignRule;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOpenLockSignRule() {
        return openLockSignRule;
    }

    public void setOpenLockSignRule(String openLockSignRule) {
        this.openLockSignRule = openLockSignRule;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
