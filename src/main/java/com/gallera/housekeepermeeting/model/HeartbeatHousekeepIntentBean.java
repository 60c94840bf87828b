/*
 * Builds on MeetingIntentBean, which handles the intent first. It then reads the userCode,
 * userName and portrait string extras. A missing extra leaves its field null.
 */
package com.gallera.housekeepermeeting.model;

import android.content.Intent;

import com.gallera.commonlib.utils.LogUtil2;

/**
 * 管家心跳会议 获取intent
 */
public class HeartbeatHousekeepIntentBean extends MeetingIntentBean {
    public String userCode;
    public String userName;
    public String portrait;

    public HeartbeatHousekeepIntentBean(Intent intent) {
        super(intent);
        // A null intent makes getStringExtra throw a NullPointerException. The catch logs it and
        // leaves all three fields null instead of failing the constructor.
        try {
            userCode = intent.getStringExtra("userCode");
            userName = intent.getStringExtra("userName");
            portrait = intent.getStringExtra("portrait");
        } catch (NullPointerException e) {
            e.printStackTrace();
            LogUtil2.e("MeetingIntentBean", "intent==null");
        }
    }
}
