package com.gallera.im.vr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Leaving the incoming VR call screen hands the call to WindowShowService's floating window. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WindowShowServiceTest.ParcelledServiceList.class)
public class WindowShowServiceTest {

    /** The running services as the platform hands them over (an ArrayList, which the call screen casts to). */
    @Implements(ActivityManager.class)
    public static class ParcelledServiceList extends ShadowActivityManager {
        @Implementation
        @Override
        protected List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
            return new ArrayList<>(super.getRunningServices(maxNum));
        }
    }

    @Test
    public void leavingTheCallScreenShowsTheCallerInAFloatingWindow() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // the ring: Robolectric's player plays any sound for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String call = "{\"callerName\":\"李四\",\"vrUrl\":\"https://vr.example/house/1\",\"orderNum\":\"O1\",\"extParam\":\"{\\\"businessType\\\":\\\"practice\\\"}\"}";
        Intent open = new Intent(app, VrCallActivity.class).putExtra("vrCall", call);
        Robolectric.buildActivity(VrCallActivity.class, open).setup().userLeaving();

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(WindowShowService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(WindowShowService.class, start).create().startCommand(0, 1);

        List<View> windows = ((ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        View floating = windows.get(windows.size() - 1);
        assertEquals("李四", ((TextView) floating.findViewById(R.id.tv_cus_name)).getText().toString());
    }
}
