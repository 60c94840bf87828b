package com.gallera.management.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The inventory page ends pull-to-refresh when the team details come back. */
@RunWith(RobolectricTestRunner.class)
public class ManagementInventoryFragmentTest {
    private static final String TEAM = "arya/api/zo/stock/getGroupDtlByType";

    @Test
    public void aPullWhoseTeamDetailsAreEmptyStopsTheSpinner() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(TEAM, null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManagementInventoryFragment page = ManagementInventoryFragment.newInstance(false, "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refreshLayout);

        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(TEAM).size() == 1, 15000));
        StartSupport.settle();
        StartSupport.idle(100);

        assertTrue(refresh.autoRefresh());

        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(TEAM).size() == 2, 15000));
        StartSupport.settle();
        StartSupport.idle(100);
        assertEquals(RefreshState.None, refresh.getState());
    }
}
