/*
 * Holds a user's account credentials: uid, usid, push key, app id and app SDK key, with plain
 * getters and setters. check() is true only when all five are non-null and non-empty. The
 * three-argument constructor leaves the app id and SDK key null, so check() stays false until
 * setAppId and setAppSDKKey supply them.
 */
package com.qihoo.jiasdk.entity;

import android.text.TextUtils;

/**
 * 用户帐号 凭证
 */
public class UserToken {
    private String uid;
    private String usid;
    private String pushKey;

    private String AppId;
    private String AppSDKKey;

    public UserToken() {

    }

    public UserToken(String uid, String usid, String pushKey) {
        this.uid = uid;
        this.usid = usid;
        setPushKey(pushKey);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one fails the check.
     */
    public boolean check() {
        return (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(usid)
                && !TextUtils.isEmpty(pushKey) && !TextUtils.isEmpty(AppId) && !TextUtils.isEmpty(AppSDKKey));
    }

    public String getAppId() {
        return AppId;
    }

    public String getAppSDKKey() {
        return AppSDKKey;
    }

    public String getPushKey() {
        return pushKey;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUsid() {
        return this.usid;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public void setAppSDKKey(String AppSDKKey) {
        this.AppSDKKey = AppSDKKey;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsid(String usid) {
        this.usid = usid;
    }
}
