package com.gallera.housekeeperschedule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperschedule.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The team schedule table shows a header row and a row per organisation from the server's table. */
@RunWith(RobolectricTestRunner.class)
public class TeamScheduleDetailsActivityTest {

    @Test
    public void theTableShowsEachOrganisationUnderTheHeader() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("calendar/schedule/v3/queryTeam/detail/filters",
                JSON.parseObject("{\"travelType\":[{\"name\":\"全部\",\"value\":\"all\"}],\"defaultTravelType\":\"all\"}"))
                .data("calendar/schedule/v3/queryTeam/detail/data", JSON.parseObject("{\"tableColumns\":[{\"text\":\"组织\"},{\"text\":\"行程数\"}],"
                        + "\"tableDatas\":[[{\"indexValue\":\"O1\",\"dataValue\":\"北区\",\"isCanClick\":\"0\"},{\"dataValue\":\"3\"}]]}"));

        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(),
                "zaldevexCustomer://housekeeperschedule/TeamScheduleDetailsActivity"));
        Activity screen = StartSupport.start(StartSupport.nextStarted());
        RecyclerView table = screen.findViewById(R.id.rv_table);
        assertTrue(StartSupport.waitFor(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == 2, 15000));
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1080, 1920);

        assertEquals(2, table.getChildCount());
        assertEquals("组织", ((TextView) table.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("北区", ((TextView) table.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }
}
