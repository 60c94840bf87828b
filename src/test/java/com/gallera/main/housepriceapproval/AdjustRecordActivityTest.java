package com.gallera.main.housepriceapproval;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.gallera.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price-adjustment records: a pull to refresh ends even when the answer holds no list. */
@RunWith(RobolectricTestRunner.class)
public class AdjustRecordActivityTest {
    private static final String RECORDS = "price/backend/zo/adjustprice/getAdjustRecord";

    @Test
    public void aRefreshAnsweredWithoutAListStopsRefreshing() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(RECORDS, JSONObject.parseObject("{\"totalCount\":0,\"list\":[]}"));
        AdjustRecordActivity screen = (AdjustRecordActivity) StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), AdjustRecordActivity.class)
                .putExtra("houseSourceCode", "HS100").putExtra("roomCode", "R1").putExtra("productCode", "P1"));
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(RECORDS).size() == 1, 15000));
        StartSupport.idle(500);

        // the user pulls the list down; this time the server leaves the list out
        StartSupport.server().data(RECORDS, JSONObject.parseObject("{\"totalCount\":0}"));
        // the list's empty view holds a refresh_layout too: take the one the fragment's layout holds
        ViewGroup page = (ViewGroup) screen.getSupportFragmentManager().getFragments().get(0).getView();
        SmartRefreshLayout refresh = (SmartRefreshLayout) page.getChildAt(page.indexOfChild(page.findViewById(R.id.recycler_record)) + 1);
        refresh.autoRefresh();
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(RECORDS).size() == 2, 15000));
        assertTrue("the refresh header keeps spinning", StartSupport.waitFor(() -> !refresh.isRefreshing(), 5000));
    }
}
