package com.zaldevex.flutter_router_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Flutter pages: one opened from a screen for a result, and the name a page goes by. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPagesTest {

    @Test
    public void aPageOpenedForAResultStaysInTheCallersTask() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter.openPageByUrl(caller, "ziroomflutter://orderDetail?id=1", new HashMap(), 7);

        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(ZRFlutterActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0, started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // Any other url opens a plain flutter page the same way.
        PageRouter.openPageByUrl(caller, "settings", new HashMap(), 8);
        started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(8, started.requestCode);
        assertEquals(0, started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void aPageWithANumericMarkIsNamedAfterItsUrlAndMark() {
        Map<String, Object> params = new HashMap<>();
        params.put("mark", 3);
        Intent intent = ZRFlutterActivity.withZRNewEngine().url("orderDetail").params(params)
                .build(RuntimeEnvironment.getApplication());
        ZRFlutterActivity page = Robolectric.buildActivity(ZRFlutterActivity.class, intent).create().get();

        assertEquals("orderDetail&3", page.getLocalClassName());
    }
}
