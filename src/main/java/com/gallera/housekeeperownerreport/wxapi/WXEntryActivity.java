/*
 * Hands WeChat responses to ShareSDK's WechatHandlerActivity; onCreate only calls the parent and
 * adds nothing.
 */
package com.gallera.housekeeperownerreport.wxapi;

import android.os.Bundle;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
