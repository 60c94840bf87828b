package com.gallera.im.vr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Handles a tap on the VR call notification by bringing the incoming-call screen forward.
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Analytics hook, kept as the first statement.
        VdsAgent.onBroadcastReceiver(this, context, intent);

        String vrCall = intent.getStringExtra("vrCall");
        getHangUpCall(context, vrCall);
    }

    private void getHangUpCall(Context context, String vrCall) {
        // The call screen is only opened when it is not already on top. CLEAR_TOP with SINGLE_TOP
        // reuses an existing instance instead of stacking a new one; from a receiver it starts in a
        // new task.
        if (!VrJumptUtil.isVrCallActivityTop(context)) {
            Intent intent = new Intent(context, VrCallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("vrCall", vrCall);
            context.startActivity(intent);
        }
    }
}
