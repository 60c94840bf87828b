/*
 * Carries the rental-unit details that go with the layout step's missed items: source code, title,
 * bedroom code, orientation, layout and its picture, size, and the room and house codes.
 * CheckListLayoutBean holds one instance as rentUnitInfo. The class only stores strings and has no
 * logic.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * 功能：查房清单：遗漏项房源信息
 */

public class CheckListHouseBean {
    /**
     * 房源编号
     */
    private String houseSourceCode;

    /**
     * 主标题
     */
    private String ratingAddress;
    /**
     * 卧
     */
    private String roomCode;
    /**
     * 朝向
     */
    private String face;
    /**
     * 户型
     */
    private String layout;
    /**
     * 户型图
     */
    private String layoutPic;
    /**
     * size
     */
    private String size;
    /**
     *房间编号
     */
    private String invRoomCode;
    /**
     *房屋编号
     */
    private String invHouseCode;

    /**
     * Returns the title alone. Unlike CheckHouseItemBean.getRatingAddress, it does not append
     * roomCode, so the bedroom suffix is not part of this value.
     */
    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    /**
     * roomCode is kept apart from the title and is not combined with it anywhere in this class.
     */
    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getInvRoomCode() {
        return invRoomCode;
    }

    public void setInvRoomCode(String invRoomCode) {
        this.invRoomCode = invRoomCode;
    }

    public String getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(String invHouseCode) {
        this.invHouseCode = invHouseCode;
    }

    /**
     * Returned exactly as stored; unlike the label methods in CheckHouseItemBean and
     * HouseItemInfoBean, no 平 unit is added here.
     */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getLayoutPic() {
        return layoutPic;
    }

    public void setLayoutPic(String layoutPic) {
        this.layoutPic = layoutPic;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

}
