/*
 * An Android Service that hosts the floating VR-call window. Each start reads the call details
 * from intent extras and hands them to the WindowUtil singleton, which either shows the window or
 * calls back here to broadcast a permission request. While running, it listens on EventBus for a
 * hang-up event and stops itself. onDestroy removes the window and unregisters.
 */
package com.gallera.im.vr;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * VR通知悬浮窗
 */

public class WindowShowService extends Service implements WindowUtil.OnPermissionListener {

    public static final String BROAD_CAST_NAME = "window_broad_cast";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId);
        // A null intent arrives when the system restarts the service after its process was killed.
        // There are no call details to show then, so the service stops at once.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // onStartCommand can run several times on one instance, and registering an already
        // registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // callTime defaults to -1 when the extra is missing. The timer increments before
        // displaying, so the first tick shows 0, which formats as an empty string.
        int callTime = intent.getIntExtra("callTime",-1);
        String vrUrl = intent.getStringExtra("vrUrl");
        String houseImg = intent.getStringExtra("houseImg");
        String orderNum = intent.getStringExtra("orderNum");
        String cusName = intent.getStringExtra("cusName");
        String businessType = intent.getStringExtra("businessType");
        WindowUtil.getInstance().showPermissionWindow(this, this,cusName, callTime,vrUrl,houseImg,orderNum,businessType);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dismissWindow also calls stopService on this service. That is harmless here because the
        // service is already being destroyed.
        WindowUtil.getInstance().dismissWindow(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showPermissionDialog() {
        // An implicit broadcast that carries only the action string and no extras.
        Intent intent = new Intent(BROAD_CAST_NAME);
        sendBroadcast(intent);
    }

    /**
     * stopSelf leads to onDestroy, which removes the window and stops the call timer.
     */
    @Subscribe
    public void onHangUpCall(HangUpVrCallEvent hangUpCall) {
        stopSelf();
    }
}
