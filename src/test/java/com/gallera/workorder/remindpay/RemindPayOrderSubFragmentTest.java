package com.gallera.workorder.remindpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.workorder.R;
import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The closed collection orders (the second tab of 催收工单). */
@RunWith(RobolectricTestRunner.class)
public class RemindPayOrderSubFragmentTest {
    private static final String ORDERS = "urge/appapi/follow/ngetFollowList";

    @Test
    public void aPullAnsweredWithNoListEmptiesTheShownRows() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(ORDERS, JSON.parseArray("[{\"customerName\":\"李四\"}]"));
        ActivityController<RemindPayOrderSubActivity> controller = Robolectric.buildActivity(RemindPayOrderSubActivity.class, new Intent()).setup();
        View page = closedOrders(controller.get());
        RecyclerView orders = page.findViewById(R.id.recyclerview);
        assertTrue(StartSupport.waitFor(() -> orders.getChildCount() == 1, 15000));

        // pulled down; the first page now comes without a list
        StartSupport.server().data(ORDERS, null);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.findViewById(R.id.swiperefreshwidget))).onRefresh();

        assertTrue(StartSupport.waitFor(() -> orders.getChildCount() == 0, 15000));
        controller.pause().stop().destroy();
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(ORDERS, JSON.parseArray("[{\"customerName\":\"王五\"}]"));
        ActivityController<RemindPayOrderSubActivity> controller = Robolectric.buildActivity(RemindPayOrderSubActivity.class, new Intent()).setup();
        RecyclerView orders = closedOrders(controller.get()).findViewById(R.id.recyclerview);
        assertTrue(StartSupport.waitFor(() -> orders.getChildCount() == 1, 15000));

        // scrolled to the end twice: the first next page fails, the second is answered
        StartSupport.server().data(ORDERS, JSON.parseObject("{\"envelope\":false,\"status\":\"fail\",\"code\":\"500\",\"message\":\"系统繁忙\"}"));
        orders.smoothScrollBy(0, 10);
        assertTrue(StartSupport.waitFor(() -> closedPages().size() == 2, 15000));
        StartSupport.server().data(ORDERS, JSON.parseArray("[]"));
        orders.smoothScrollBy(0, 10);
        assertTrue(StartSupport.waitFor(() -> closedPages().size() == 3, 15000));

        assertEquals(Integer.valueOf(2), closedPages().get(2).getInteger("pageNum"));
        controller.pause().stop().destroy();
    }

    private static View closedOrders(RemindPayOrderSubActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RemindPayOrderSubFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** The closed tab's requests (flowNode 3), in order. */
    private static List<JSONObject> closedPages() {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject body : StartSupport.server().bodies(ORDERS)) {
            if ("3".equals(body.getString("flowNode"))) {
                found.add(body);
            }
        }
        return found;
    }
}
