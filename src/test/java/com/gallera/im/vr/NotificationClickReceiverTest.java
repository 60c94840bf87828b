package com.gallera.im.vr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.gallera.im.util.VrNotificationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on the incoming VR call notice opens the call screen with the call it was shown for. */
@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest {

    @Test
    public void tappingTheCallNoticeOpensTheCallScreen() {
        Application app = RuntimeEnvironment.getApplication();
        String call = "{\"callerName\":\"李四\",\"vrUrl\":\"https://vr.example/house/1\",\"extParam\":\"{\\\"businessType\\\":\\\"exam\\\"}\"}";
        VrNotificationUtil.showVrNotification(app, true, call);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(manager).getAllNotifications().get(0);
        Intent click = shadowOf(notice.contentIntent).getSavedIntent();
        new NotificationClickReceiver().onReceive(app, click);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VrCallActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(call, opened.getStringExtra("vrCall"));
    }
}
