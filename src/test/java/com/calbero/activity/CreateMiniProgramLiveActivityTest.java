package com.calbero.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.calbero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** With no live code the form creates a new mini program live: it counts the title and asks for it first. */
@RunWith(RobolectricTestRunner.class)
public class CreateMiniProgramLiveActivityTest {

    @Test
    public void createModeCountsTheTitleAndAsksForItBeforeSubmitting() {
        CreateMiniProgramLiveActivity activity = Robolectric.buildActivity(CreateMiniProgramLiveActivity.class).setup().get();
        assertEquals("创建直播", ((TextView) activity.findViewById(R.id.actionRightBtn)).getText().toString());

        activity.findViewById(R.id.cmpl_submit_tv).performClick();
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.cmpl_title_et)).setText("周末看房");
        assertEquals("4/30", ((TextView) activity.findViewById(R.id.cmpl_title_count_tv)).getText().toString());
    }
}
