package com.gallera.housingaudit.evaluate.recordvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gallera.housingaudit.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The video cover picker hands its caller the cover the user took or imported. */
@RunWith(RobolectricTestRunner.class)
public class ChooseVideoCoverActivityTest {

    @Test
    public void aCameraCancelledWithoutAPhotoHandsBackNoCover() {
        ChooseVideoCoverActivity screen = Robolectric.buildActivity(ChooseVideoCoverActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        StartSupport.tap(screen.findViewById(R.id.iv_add_icon));
        Intent camera = shadow.getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        shadow.receiveResult(camera, Activity.RESULT_CANCELED, null);

        StartSupport.tap(screen.findViewById(R.id.tv_item_common_title_right));
        Intent result = shadow.getResultIntent();
        assertEquals(null, result.getStringExtra("coverUrl"));
        assertEquals(-1, result.getIntExtra("type", 0));
    }
}
