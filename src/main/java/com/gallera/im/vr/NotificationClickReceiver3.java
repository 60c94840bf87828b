/*
 * Handles a notification broadcast by reporting it to the tracking agent, parsing the JSON vrCall
 * extra into a VrCallBean and entering VR at that call's URL, with no house image.
 */
package com.gallera.im.vr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.VrSdkHelper;

public class NotificationClickReceiver3 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);

        String vrCall = intent.getStringExtra("vrCall");
        VrCallBean vcb=JSON.parseObject(vrCall,VrCallBean.class);
        VrSdkHelper.enterVr(context, vcb.getVrUrl(), null);
    }
}
