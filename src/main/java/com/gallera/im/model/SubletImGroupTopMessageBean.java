package com.gallera.im.model;

/** The keeper's top card of a sublet group (order/subletGroup/getKeeperTopMessage): the order and user it is about, its texts, and the countdown it may show. */
public class SubletImGroupTopMessageBean {

    private String mainOrderNum;
    public String getMainOrderNum() {
        return mainOrderNum;
    }
    public void setMainOrderNum(String mainOrderNum) {
        this.mainOrderNum = mainOrderNum;
    }

    private String relationCode;
    public String getRelationCode() {
        return relationCode;
    }
    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    private String userId;
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userName;
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String keeperId;
    public String getKeeperId() {
        return keeperId;
    }
    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    private String title;
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    private String desc;
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /** 1 shows the countdown instead of the button. */
    private int showCountDown;
    public int getShowCountDown() {
        return showCountDown;
    }
    public void setShowCountDown(int showCountDown) {
        this.showCountDown = showCountDown;
    }

    private String buttonName;
    public String getButtonName() {
        return buttonName;
    }
    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    /** 1 shows the title with desc below it; other types show desc as the title. */
    private int topMessageType;
    public int getTopMessageType() {
        return topMessageType;
    }
    public void setTopMessageType(int topMessageType) {
        this.topMessageType = topMessageType;
    }

    private CountDownBean countDown;
    public CountDownBean getCountDown() {
        return countDown;
    }
    public void setCountDown(CountDownBean countDown) {
        this.countDown = countDown;
    }

    public static class CountDownBean {

        /** Seconds left. */
        private int value;
        public int getValue() {
            return value;
        }
        public void setValue(int value) {
            this.value = value;
        }

        /** 1: the time is already out. */
        private int timeoutType;
        public int getTimeoutType() {
            return timeoutType;
        }
        public void setTimeoutType(int timeoutType) {
            this.timeoutType = timeoutType;
        }
    }
}
