package com.gallera.main.zra.agent;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.main.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ZRA keeper's to-do page shows the server's first-level filter tabs. */
@RunWith(RobolectricTestRunner.class)
public class ZraHousekeeperWaitingFragmentTest {
    private static final String FILTERS = "calendar/todo/filter/zyuZoV1";

    @Test
    public void tabsWhoseFirstHasNoSecondLevelAreShown() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(FILTERS, JSON.parse("{\"stateList\":[{\"value\":\"1\",\"name\":\"待处理\"}],"
                + "\"oneLevelList\":[{\"code\":\"A\",\"name\":\"签约\"},{\"code\":\"B\",\"name\":\"续约\"}]}"));
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZraHousekeeperWaitingFragment page = new ZraHousekeeperWaitingFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView tabs = page.getView().findViewById(R.id.rv_filter_tab);

        assertTrue(StartSupport.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2, 10000));
    }
}
