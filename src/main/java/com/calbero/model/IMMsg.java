/*
 * Chat message value built through two static factories that fix its view type, with an avatar URL
 * derived from the sender id.
 */
package com.calbero.model;

public class IMMsg {
    public static final int VIEW_TYPE_TEXT=0;
    public static final int VIEW_TYPE_SYSTEM_WELCOME=1;
    private int viewType;
    private String text;
    private String sender;
    private String senderNickname;

    public static IMMsg createTextMsg(String text, String sender, String senderNickname){
        IMMsg msg=new IMMsg();
        msg.viewType=VIEW_TYPE_TEXT;
        msg.text=text;
        msg.sender=sender;
        msg.senderNickname=senderNickname;
        return msg;
    }

    public static IMMsg createSystemWelcomeMsg(SystemViewType type, String text, String sender){
        IMMsg msg=new IMMsg();
        msg.viewType=type.getValue();
        msg.text=text;
        msg.sender=sender;
        return msg;
    }

    /**
     * Concatenates a fixed image base, the sender id and ".jpg"; a null sender becomes the text
     * "null" in the path, and the id is not encoded.
     */
    public String getPicUrl(){
        return "http://static.example/" +sender+".jpg";
    }

    public enum SystemViewType{
        /**
         * SHARED reuses WELCOME's value, so both yield viewType 1 in createSystemWelcomeMsg.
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
