/*
 * Mutable data holder for one entry in a broadcast list: audit and bout status codes with their
 * display names, cover image, title, anchor nickname, city and several time strings. Boolean
 * predicates turn the raw boutStatus code into branches by exact, null-safe comparison with fixed
 * literals, and isZbz also accepts "ykq". The nested LiveIMLMsg class models a chat message built
 * through two static factories that fix its view type. No field is checked, defaulted or derived
 * from another.
 */
package com.calbero.model;

/**
 * 直播列表项目
 */
public class BroadcastListModel {
    /**
     * auditStatus : string 审核状态
     auditStatusName : string 审核状态
     boutCode : string 直播编号
     boutStatus : string 直播状态
     boutStatusName : string 直播状态
     headImage : URL-String 封面图
     title : string 标题
     anchorNickName : string 主播昵称
     cityName : string 城市
     currentTime : 2018-03-28 11:42:00 当前时间
     planStartTime : 2018-03-28 11:42:00 计划开播时间
     timeMessage : string 时间文字
     */
    private String auditStatus;
    private String auditStatusName;
    private String boutCode;
    private String boutStatus;
    private String boutStatusName;
    private String headImage;
    private String title;
    private String anchorNickName;
    private String cityName;
    /**
     * All time fields are kept as raw text; this class never parses them or compares currentTime
     * with planStartTime or the actual start and end times.
     */
    private String currentTime;
    private String planStartTime;
    private String timeMessage;
    private String actualStartTime;
    private String actualEndTime;

/* dzb: 待开播
 * zbz: 直播中
 * ykq: 预告期
 * zcjs: 直播结束
 * */
    public boolean isDzb(){
        // Literal-first equals keeps these predicates null-safe: a null boutStatus makes every one
        // false rather than throwing.
        return "dzb".equals(boutStatus);
    }
    public boolean isYkq(){
        return "ykq".equals(boutStatus);
    }
    public boolean isZbz(){
        // Accepts "zbz" and "ykq", so for boutStatus "ykq" both this and isYkq return true; only
        // "zbz" tells them apart.
        return "zbz".equals(boutStatus)||"ykq".equals(boutStatus);
    }
    public boolean isZcjs(){
        return "zcjs".equals(boutStatus);
    }
    public boolean isYcjs(){
        // Exact match on "ycjs", a code no other predicate here accepts.
        return "ycjs".equals(boutStatus);
    }

    public String getTimeMessage() {
        return timeMessage;
    }

    public void setTimeMessage(String timeMessage) {
        this.timeMessage = timeMessage;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public String getBoutCode() {
        return boutCode;
    }

    public void setBoutCode(String boutCode) {
        this.boutCode = boutCode;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnchorNickName() {
        return anchorNickName;
    }

    public void setAnchorNickName(String anchorNickName) {
        this.anchorNickName = anchorNickName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBoutStatus() {
        return boutStatus;
    }

    public void setBoutStatus(String boutStatus) {
        this.boutStatus = boutStatus;
    }

    public String getBoutStatusName() {
        return boutStatusName;
    }

    public void setBoutStatusName(String boutStatusName) {
        this.boutStatusName = boutStatusName;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public String getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    /**
     * Chat message value normally built by the two static factories; besides setViewType, no
     * method writes its fields, so text, sender and nickname stay as the factory set them.
     */
    public static class LiveIMLMsg{
        public static final int VIEW_TYPE_TEXT=0;
        public static final int VIEW_TYPE_SYSTEM_WELCOME=1;
        private int viewType;
        private String text;
        private String sender;
        private String senderNickname;



        /**
         * Fixes viewType to VIEW_TYPE_TEXT (0) and stores all three arguments as given, nulls
         * included.
         */
        public static LiveIMLMsg createTextMsg(String text,String sender,String senderNickname){
            LiveIMLMsg msg=new LiveIMLMsg();
            msg.viewType=VIEW_TYPE_TEXT;
            msg.text=text;
            msg.sender=sender;
            msg.senderNickname=senderNickname;
            return msg;
        }
        /**
         * Takes its viewType from the enum value and leaves senderNickname null, so
         * getSenderNickname returns null for these messages.
         */
        public static LiveIMLMsg createSystemWelcomeMsg(SystemViewType type, String text, String sender){
            LiveIMLMsg msg=new LiveIMLMsg();
            msg.viewType=type.getValue();
            msg.text=text;
            msg.sender=sender;
            return msg;
        }

        public enum SystemViewType{
            /**
             * SHARED copies WELCOME's value, so both constants carry 1: a message made with SHARED
             * has viewType 1 and cannot be told from a welcome message by getViewType.
             */
            WELCOME(VIEW_TYPE_SYSTEM_WELCOME),SHARED(WELCOME.getValue());
            private int value;
            SystemViewType(int value){
                this.value=value;
            }
            public int getValue(){
                return value;
            }
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getSenderNickname() {
            return senderNickname;
        }
        public String getText() {
            return text;
        }

    }
}
