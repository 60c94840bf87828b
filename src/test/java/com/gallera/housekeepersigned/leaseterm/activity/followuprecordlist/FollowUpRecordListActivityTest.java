package com.gallera.housekeepersigned.leaseterm.activity.followuprecordlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeepersigned.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contract's follow-up records show what the latest refresh answered. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpRecordListActivityTest {
    private static final String RECORDS = "yz-radar/proprietor-zo-restful/owner/tenancy/queryFollowInfoByContract";

    @Test
    public void aRefreshThatFindsNoRecordsClearsTheOldOnes() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(RECORDS, JSONObject.parseObject("{\"followInfoList\":["
                + "{\"followTime\":\"2024-05-01\",\"follower\":\"李雷_10001\",\"folloContent\":\"电话沟通续约\"},"
                + "{\"followTime\":\"2024-04-20\",\"follower\":\"韩梅梅_10002\",\"folloContent\":\"上门看房\"}]}"));
        FollowUpRecordListActivity screen = (FollowUpRecordListActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), FollowUpRecordListActivity.class).putExtra("hireContractCode", "HC100"));
        RecyclerView list = screen.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(StartSupport.waitFor(() -> records.getData().size() == 2, 15000));

        // the records were removed on the server; the user pulls the list down
        StartSupport.server().data(RECORDS, JSONObject.parseObject("{\"followInfoList\":[]}"));
        SwipeControlDataLayout refresh = screen.findViewById(R.id.scd_layout);
        refresh.setRefreshing(true);
        screen.onRefresh();
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(RECORDS).size() == 2 && !refresh.isRefreshing(), 15000));
        assertEquals(0, records.getData().size());
    }
}
