/*
 * Public-field holder for a temporary password's status, with its end time, countdown and callback
 * status.
 */
package com.zaldevex.zsmart.workstation.model.lock.responsebody;

public class ZsmartPasswordStatus  {

    public String temporaryPassword;       //验证码
    public String validateEndTime;        //验证结束时间
    public int  countDown;              //验证结束倒计时
    public int callbackStatus;
}
