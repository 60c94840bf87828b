package com.gallera.okr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.okr.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** The OKR home screen, which first loads the user's jobs and takes the first as the current role. */
@RunWith(RobolectricTestRunner.class)
public class MyOkrActivityTest {
    private static final String JOBS = "bus-mid-okr/okr/query/job";

    @Test
    public void anEmptyJobListHidesTheSwitcherAndKeepsTheScreenUp() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(JOBS, JSON.parseObject("{\"jobs\":[]}"));

        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://housekeeperokr/MyOkrActivity"));
        MyOkrActivity screen = (MyOkrActivity) StartSupport.start(StartSupport.nextStarted());
        assertTrue(StartSupport.waitFor(() -> !server.bodies(JOBS).isEmpty(), 15000));
        StartSupport.idle(1000);

        assertFalse(screen.isFinishing());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_id_change).getVisibility());
    }

    @Test
    public void theInitAnswersTabsAreShownWithTheirTextAndStatus() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(JOBS, JSON.parseObject("{\"jobs\":[{\"code\":\"J1\",\"name\":\"管家\",\"roleType\":\"1\",\"orgCode\":\"O1\"}]}"))
                .data("bus-mid-okr/okr/navigate/init", JSON.parseObject("{\"okrCode\":\"OKR1\",\"title\":\"我的OKR\","
                        + "\"tabs\":[{\"code\":\"O\",\"text\":\"定目标\",\"status\":\"进行中\",\"selected\":true}]}"));

        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://housekeeperokr/MyOkrActivity"));
        MyOkrActivity screen = (MyOkrActivity) StartSupport.start(StartSupport.nextStarted());
        RecyclerView tabs = screen.findViewById(R.id.rv_tabs);
        assertTrue(StartSupport.waitFor(() -> tabs.getChildCount() == 1, 15000));

        View tab = tabs.getChildAt(0);
        assertEquals("定目标", ((TextView) tab.findViewById(R.id.adapter_month_scroll_month_tv)).getText().toString());
        assertEquals("进行中", ((TextView) tab.findViewById(R.id.show_next_tv)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.month_scroll_underline_v).getVisibility());
    }
}
