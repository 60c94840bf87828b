package com.gallera.im.model;

/** The keeper's top card of a sublet group (order/subletGroup/getKeeperTopMessage): the order and user it is about, its texts, and the countdown it may show. */
public class SubletImGroupTopMessageBean {

    private String mainOrderNum;
    public String getMainOrderNum() {
        return mainOrderNum;
    }

    private String relationCode;
    public String getRelationCode() {
        return relationCode;
    }

    private String userId;
    public String getUserId() {
        return userId;
    }

    private String userName;
    public String getUserName() {
        return userName;
    }

    private String keeperId;
    public String getKeeperId() {
        return keeperId;
    }

    private String title;
    public String getTitle() {
        return title;
    }

    private String desc;
    public String getDesc() {
        return desc;
    }

    /** 1 shows the countdown instead of the button. */
    private int showCountDown;
    public int getShowCountDown() {
        return showCountDown;
    }

    private String buttonName;
    public String getButtonName() {
        return buttonName;
    }

    /** 1 shows the title with desc below it; other types show desc as the title. */
    private int topMessageType;
    public int getTopMessageType() {
        return topMessageType;
    }

    private CountDownBean countDown;
    public CountDownBean getCountDown() {
        return countDown;
    }

    public static class CountDownBean {

        /** Seconds left. */
        private int value;
        public int getValue() {
            return value;
        }

        /** 1: the time is already out. */
        private int timeoutType;
        public int getTimeoutType() {
            return timeoutType;
        }
    }
}
