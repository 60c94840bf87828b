package com.norrilio.gvm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.norrilio.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The rent GMV analysis screen shows the overview's analysis entries in a grid; picking another
 * organisation in the filter loads its overview, and the grid then shows that organisation's
 * entries only.
 */
@RunWith(RobolectricTestRunner.class)
public class GvmRentDetailActivityTest {
    private static final String OVERVIEW = "arya/api/zo/rent/occupancyRate/overview";

    @Test
    public void anOrganisationWithNoAnalysisEntriesShowsNoneOfThePreviousOnes() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(OVERVIEW, JSON.parseObject("{\"title\":\"经营概览\",\"list\":[{\"text\":\"出租率分析\"},{\"text\":\"空置分析\"}]}"));

        Bundle args = new Bundle();
        args.putString("viewGroupCode", "G100");
        assertTrue(ActivityRouter.open(RuntimeEnvironment.getApplication(), "zaldevexCustomer://housekeepermanagement/GvmRentDetailActivity", args));
        GvmRentDetailActivity screen = (GvmRentDetailActivity) StartSupport.start(StartSupport.nextStarted());
        RecyclerView grid = screen.findViewById(R.id.recyclerView_analyse);
        assertTrue(StartSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2, 15000));

        // The organisation picked next has no analysis entries; the filter's pick hands its code
        // to the presenter, which loads the overview again.
        server.data(OVERVIEW, JSON.parseObject("{\"title\":\"经营概览\",\"list\":[]}"));
        screen.mPresenter.setFilterCode("G200");
        assertTrue(StartSupport.waitFor(() -> server.bodies(OVERVIEW).stream().anyMatch(body -> "G200".equals(body.getString("code"))), 15000));
        StartSupport.waitFor(() -> grid.getAdapter().getItemCount() == 0, 5000);
        assertEquals(0, grid.getAdapter().getItemCount());
    }
}
