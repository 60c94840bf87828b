package com.calbero.activity;

import static org.junit.Assert.assertEquals;

import com.calbero.R;
import com.zaldevex.android.manager.start.NullTextToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The agent live form does not save while its required fields are empty, and says so. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class LiveAddAnchorActivityTest {

    @Test
    public void saveWithEmptyFormAsksForTheRequiredFields() {
        LiveAddAnchorActivity activity = Robolectric.buildActivity(LiveAddAnchorActivity.class).setup().get();
        activity.findViewById(R.id.save).performClick();
        assertEquals("有必填项未填写", ShadowToast.getTextOfLatestToast());
    }
}
