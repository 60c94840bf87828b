package com.gallera.housekeepermeeting.activity.morning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeepermeeting.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The meeting records (参会记录) reload whenever the screen comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingHistoryActivityTest {
    private static final String RECORDS = "kirintor/evaluate/record";

    @Test
    public void recordsArrivingAfterTheScreenClosedAreDropped() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(RECORDS, JSON.parseObject("{\"recordList\":[{\"groupName\":\"一组\"}]}"));
        ActivityController<MeetingHistoryActivity> controller = Robolectric.buildActivity(MeetingHistoryActivity.class, new Intent()).setup();
        RecyclerView records = controller.get().findViewById(R.id.recycler_view_6);
        assertTrue(StartSupport.waitFor(() -> records.getAdapter() != null, 15000));

        // back to the screen (a reload), then closed before the reload's answer
        controller.pause().resume();
        controller.pause().stop().destroy();
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(RECORDS).size() == 2, 15000));
        StartSupport.settle();
        StartSupport.idle(200);
        assertEquals(1, records.getAdapter().getItemCount());
    }
}
