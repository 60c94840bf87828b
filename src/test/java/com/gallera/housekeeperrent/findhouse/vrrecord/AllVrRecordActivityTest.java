package com.gallera.housekeeperrent.findhouse.vrrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.gallera.housekeeperrent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** All VR records come ten to a page; loading more adds the next page below the first. */
@RunWith(RobolectricTestRunner.class)
public class AllVrRecordActivityTest {
    private static final String RECORDS = "order/vr/getVrRecords";

    /** The server's answer: a page of VR records numbered from the first. */
    private static JSONArray page(int first, int count) {
        JSONArray rows = new JSONArray();
        for (int i = first; i < first + count; i++) {
            rows.add(JSON.parseObject("{\"status\":\"1\",\"statusName\":\"已接通\",\"housePropertyAddress\":\"朝阳区" + i + "号\",\"invNo\":\"" + i + "\"}"));
        }
        return rows;
    }

    @Test
    public void loadingMoreAddsTheNextPageBelowTheFirst() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(RECORDS, page(1, 10));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllVrRecordActivity.class)
                .putExtra("keeperId", "k1").putExtra("userId", "u1");
        AllVrRecordActivity screen = Robolectric.buildActivity(AllVrRecordActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 15000));

        // what scrolling to the end of the list does
        server.data(RECORDS, page(11, 3));
        assertTrue(((SmartRefreshLayout) screen.findViewById(R.id.all_vr_record_refresh)).autoLoadMore());
        assertTrue(StartSupport.waitFor(() -> server.bodies(RECORDS).size() == 2, 15000));
        assertEquals(2, server.bodies(RECORDS).get(1).getIntValue("pageNum"));
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() == 13, 15000));
    }
}
