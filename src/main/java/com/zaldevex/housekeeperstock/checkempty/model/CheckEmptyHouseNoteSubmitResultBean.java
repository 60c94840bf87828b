package com.zaldevex.housekeeperstock.checkempty.model;

/**
 * @ClassName CheckEmptyHouseNoteSubmitResultBean
 * @Description 空看记录提交结果：是否要补拍房源视频、是否跳转完成页，以及拍摄页要用的房源信息
 */
public class CheckEmptyHouseNoteSubmitResultBean {
    private boolean needShoot;
    private boolean needSkip;
    private String houseId;
    private String roomId;
    private int listType;
    private String resblockId;
    private String resblockName;

    public boolean isNeedShoot() {
        return needShoot;
    }

    public void setNeedShoot(boolean needShoot) {
        this.needShoot = needShoot;
    }

    public boolean isNeedSkip() {
        return needSkip;
    }

    public void setNeedSkip(boolean needSkip) {
        this.needSkip = needSkip;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getResblockName() {
        return resblockName;
    }

    public void setResblockName(String resblockName) {
        this.resblockName = resblockName;
    }
}
