package com.gallera.im.vr;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The incoming VR call screen shows a call that carries no business type (no extParam). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WindowShowServiceTest.ParcelledServiceList.class)
public class VrCallActivityTest {

    @Test
    public void aCallWithoutExtParamShowsTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        // the ring: Robolectric's player plays any sound for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String call = "{\"callerName\":\"李四\",\"vrUrl\":\"https://vr.example/house/1\",\"orderNum\":\"O1\"}";
        ActivityController<VrCallActivity> screen = Robolectric.buildActivity(VrCallActivity.class,
                new Intent(app, VrCallActivity.class).putExtra("vrCall", call)).setup();

        assertEquals("李四", ((TextView) screen.get().findViewById(R.id.tv_cus_name)).getText().toString());
        screen.pause().stop().destroy();
    }
}
