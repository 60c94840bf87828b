package com.norrilio.manger.housing;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/** The house page's rank table lays out each row the server sends as a grid of its cells. */
@RunWith(RobolectricTestRunner.class)
public class HouseFragmentTest {
    private static final String RANK = "arya/api/zo/performance/houseProduct/getPerformanceRank";

    @Test
    public void aRankRowWithNoCellsLeavesTheOtherRowsShown() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(RANK, JSON.parseObject("{\"modelName\":\"房源排名\",\"table\":{\"firstColumn\":[\"组织\",\"朝阳组\",\"海淀组\"],"
                + "\"data\":[[{\"value\":\"出房\"},{\"value\":\"空置\"}],[{\"value\":\"12\"},{\"value\":\"3\"}],[]]}}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HouseFragment page = HouseFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        RecyclerView rows = page.getView().findViewById(R.id.recycler_ach_data_content);
        assertTrue(StartSupport.waitFor(() -> rows.getChildCount() == 3, 15000));
        String shown = StartSupport.viewTree(rows);
        assertTrue(shown, shown.contains("出房") && shown.contains("12"));
    }
}
