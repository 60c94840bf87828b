/*
 * Carries the viewing password state: fetch time, expiry, a generation status code, online codes
 * for the house door and the coded room lock, both passwords, and a tip. All values are stored as
 * given, and nothing checks that a password exists when its status says it was generated.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.bean;

/**
 * 带看密码
 */
public class PasswordVO {

    /**
     * 取密码时间
     */
    private String getPwdTime;

    /**
     * 取密码有效期
     */
    private String pwdExpireTime;

    /**
     * 密码状态(0:生成中 1:生成成功 2:生成失败（点击重新生成）)
     */
    private int isPwdGenerating;

    /**
     * 房门是否在线：0在线 1离线
     */
    private int isHousePwdOnline;

    /**
     * 房门密码
     */
    private String housePwd;

    /**
     * 密码门锁是否在线：0在线  1离线
     */
    private int isRoomPwdOnline;

    /**
     * 密码门锁密码
     */
    private String roomPwd;

    /**
     * 文案提示
     */
    private String pwdTip;

    /**
     * The accessor for the field getPwdTime is named getGetPwdTime, because the usual get prefix
     * is added to the field name.
     */
    public String getGetPwdTime() {
        return getPwdTime;
    }

    public void setGetPwdTime(String getPwdTime) {
        this.getPwdTime = getPwdTime;
    }

    public String getPwdExpireTime() {
        return pwdExpireTime;
    }

    public void setPwdExpireTime(String pwdExpireTime) {
        this.pwdExpireTime = pwdExpireTime;
    }

    /**
     * All three int codes start at 0, which their field comments define as generating and online,
     * so an unfilled object reads as a password still being generated with both locks online.
     */
    public int getIsPwdGenerating() {
        return isPwdGenerating;
    }

    public void setIsPwdGenerating(int isPwdGenerating) {
        this.isPwdGenerating = isPwdGenerating;
    }

    public String getHousePwd() {
        return housePwd;
    }

    public void setHousePwd(String housePwd) {
        this.housePwd = housePwd;
    }

    public int getIsHousePwdOnline() {
        return isHousePwdOnline;
    }

    public void setIsHousePwdOnline(int isHousePwdOnline) {
        this.isHousePwdOnline = isHousePwdOnline;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public int getIsRoomPwdOnline() {
        return isRoomPwdOnline;
    }

    public void setIsRoomPwdOnline(int isRoomPwdOnline) {
        this.isRoomPwdOnline = isRoomPwdOnline;
    }

    public String getPwdTip() {
        return pwdTip;
    }

    public void setPwdTip(String pwdTip) {
        this.pwdTip = pwdTip;
    }
}
