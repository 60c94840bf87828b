/*
 * Describes one change to apply to an acceptance list: an operation code, the check item it
 * concerns and the room that item belongs to.
 */
package com.gallera.housekeeperdecoration.bean;

public class RefreshDecorationAcceptanceModel {
    /**
     * 刷新
     */
    public static final String REFRESH = "1";
    /**
     * 删除不合格整改项
     */
    public static final String DELETE = "2";
    /**
     * 添加不合格检查项
     */
    public static final String ADD = "3";
    //操作类型
    private String operationType;
    //需要更新的checkItem
    private CheckItemBean checkItem;
    //房间ID
    private String roomId;

    /**
     * Accepts any String, and nothing limits it to the three constants. Because they are Strings,
     * compare them with equals rather than ==.
     */
    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public CheckItemBean getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(CheckItemBean checkItem) {
        this.checkItem = checkItem;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
