package com.gallera.im.vr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.VrSdkHelper;

/**
 * Tap on a practice VR notification: enters the VR scene whose url the notification carries.
 */
public class NotificationClickReceiver2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        VdsAgent.onBroadcastReceiver(this, context, intent);

        String vrUrl = intent.getStringExtra("vrUrl");
        // No house image is passed here.
        VrSdkHelper.enterVr(context, vrUrl, null);
    }
}
