package com.zaldevex.housekeeperstock.describehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperstock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The describe flow's customer screen: a launch without its narrate number closes, and the matching
 * customers' list asks for the page it loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class TodayDescribeHouseCustomerActivityTest {
    private static final String CUSTOMERS = "inv-ultraman/api/inv/narrate/customer/list";

    @Test
    public void aLaunchWithoutTheNarrateNumberClosesTheScreen() throws Exception {
        StartSupport.useLocalServer();
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), TodayDescribeHouseCustomerActivity.class)
                .putExtra("invNo", 5));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loadingMoreCustomersAsksForTheNextPage() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("inv-ultraman/api/inv/customer/selection", new JSONObject());
        StartSupport.server().data(CUSTOMERS, JSON.parse("[{\"userName\":\"c1\"},{\"userName\":\"c2\"},{\"userName\":\"c3\"},"
                + "{\"userName\":\"c4\"},{\"userName\":\"c5\"},{\"userName\":\"c6\"},{\"userName\":\"c7\"},"
                + "{\"userName\":\"c8\"},{\"userName\":\"c9\"},{\"userName\":\"c10\"}]"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), TodayDescribeHouseCustomerActivity.class)
                .putExtra("invNo", 5).putExtra("narrateNo", "N1"));
        RecyclerView list = screen.findViewById(R.id.rv_customer);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10, 15000));

        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        List<JSONObject> asked = StartSupport.server().bodies(CUSTOMERS);
        assertEquals(1, asked.get(0).getIntValue("pageNum"));
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(CUSTOMERS).stream()
                .anyMatch(body -> body.getIntValue("pageNum") == 2), 15000));
    }
}
