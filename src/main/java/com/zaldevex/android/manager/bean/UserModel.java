/*
 * Describes one user with status flags as strings and several reminder counters as ints.
 */
package com.zaldevex.android.manager.bean;

public class UserModel {
    /**
     * Flags like isDel, isOff and isTop are strings, so compare them with equals rather than
     * treating them as booleans.
     */
    public String appointStatus;
    public String ehrUserId;
    public String appointStatusDesc;
    public String isDel;
    public String offCode;
    public String isOff;
    public String isTop;
    public String topDate;
    public String hasNewMessage;
    public String newMsgNum;
    public String ouserId;
    public String allowTransform;
    public int numYcq;//日程
    public int numYdk;//考勤提醒
    public int numDgj;//待跟进
    public int numDdk;//待打卡
    public int numYqx;//验证区域
    public int numYqy;//邀请函
    public String userName;
    public String userPhone;
    public String appointTime;
    public String createTime;
    public String gender;


}
