package com.zaldevex.android.manager.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An announcement (SystemAnnouncementActivity): it shows the announcement it was last given. */
@RunWith(RobolectricTestRunner.class)
public class SystemAnnouncementActivityTest {

    private static Intent announcement(String title, String content) {
        return new Intent(RuntimeEnvironment.getApplication(), SystemAnnouncementActivity.class)
                .putExtra("notice_title", title).putExtra("notice_content", content).putExtra("notice_time", "2024-01-01");
    }

    /** The open screen is given a second announcement: it shows that one's title and content. */
    @Test
    public void aNewAnnouncementReplacesTheShownOne() throws Exception {
        StartSupport.forgetLoadingDialog();
        ActivityController<SystemAnnouncementActivity> controller =
                Robolectric.buildActivity(SystemAnnouncementActivity.class, announcement("停水通知", "周一停水")).setup();
        controller.newIntent(announcement("停电通知", "周二停电"));
        StartSupport.idle(100);

        SystemAnnouncementActivity screen = controller.get();
        assertEquals("停电通知", ((TextView) screen.findViewById(R.id.tv_notice_title)).getText().toString());
        assertEquals("周二停电", ((TextView) screen.findViewById(R.id.tv_notice_content)).getText().toString());
    }
}
