package com.gallera.housekeepersigned.leaseterm.activity.leasetermdetail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeepersigned.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lease detail of an owner without assets shows the owner and ends its refresh. */
@RunWith(RobolectricTestRunner.class)
public class LeaseTermDetailActivityTest {
    private static final String FIRST = "yz-radar/proprietor-zo-restful/tenancyOwner/getLeaseOwnerDetailOne";

    @Test
    public void pullingToRefreshAnOwnerWithoutAssetsEndsTheRefresh() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(FIRST, JSONObject.parseObject("{\"ownerName\":\"王芳\",\"assetsInfos\":[]}"));
        LeaseTermDetailActivity screen = (LeaseTermDetailActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), LeaseTermDetailActivity.class).putExtra("ownerUid", "U100"));
        TextView owner = screen.findViewById(R.id.tv_owner_name_top);
        assertTrue(StartSupport.waitFor(() -> "王芳".contentEquals(owner.getText()), 15000));

        // the user pulls the page down: the layout shows its spinner and asks the screen to refresh
        SwipeControlDataLayout refresh = screen.findViewById(R.id.scd_layout);
        refresh.setRefreshing(true);
        screen.onRefresh();
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(FIRST).size() == 2, 15000));
        StartSupport.waitFor(() -> !refresh.isRefreshing(), 3000);
        assertFalse(refresh.isRefreshing());
    }
}
