package com.gallera.housekeeperschedule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperschedule.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The team data table shows the rows it is handed and opens the second row with its loaded children. */
@RunWith(RobolectricTestRunner.class)
public class TeamDataDetailsActivityTest {

    @Test
    public void theSecondRowOpensWithItsChildren() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("calendar/schedule/team/queryTeamBizDataDetail",
                JSON.parseArray("[{\"rowId\":\"O2:2\",\"columns\":[\"一组\",\"1\"]}]"));
        Bundle extras = new Bundle();
        extras.putString("columns", "[{\"rowId\":\"ALL:0\",\"columns\":[\"组织\",\"行程数\"]},"
                + "{\"rowId\":\"O1:1\",\"columns\":[\"北区\",\"3\"],\"hasChild\":true}]");
        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(),
                "zaldevexCustomer://housekeeperschedule/TeamDataDetailsActivity", extras));
        Activity screen = StartSupport.start(StartSupport.nextStarted());
        RecyclerView table = screen.findViewById(R.id.rv_list);
        assertTrue(StartSupport.waitFor(() -> table.getAdapter().getItemCount() == 3, 15000));
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1080, 1920);

        assertEquals(3, table.getChildCount());
        assertEquals("北区", ((TextView) table.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("一组", ((TextView) table.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());
    }
}
