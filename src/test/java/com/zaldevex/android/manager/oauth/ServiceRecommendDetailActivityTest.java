package com.zaldevex.android.manager.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** The recommended order's detail (ServiceRecommendDetailActivity) lists the order's log with its times. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRecommendDetailActivityTest {
    private static final String LOG = "crm/recommend/logRecord";

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    /** A record made at 15:30 shows 15:30, not 03:30. */
    @Test
    public void afternoonRecordShowsItsAfternoonHour() throws Exception {
        // the app shows times in GMT+8 whatever the device's zone
        Calendar at = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        at.set(2024, Calendar.MARCH, 5, 15, 30, 0);
        at.set(Calendar.MILLISECOND, 0);
        server.data(LOG, JSON.parse("[{\"desc\":\"已受理\",\"time\":\"" + at.getTimeInMillis() + "\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceRecommendDetailActivity.class)
                .putExtra("FID", "F1").putExtra("WORKBILLTYPE", "0");
        Activity screen = StartSupport.start(intent);
        ListView log = screen.findViewById(R.id.xl_info);
        assertTrue(StartSupport.waitFor(() -> log.getChildCount() > 0, 10000));

        assertEquals("2024-03-05 15:30:00", ((TextView) log.getChildAt(0).findViewById(R.id.tv_service_time)).getText().toString());
    }
}
