package com.gallera.workorder.remindpay;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.gallera.workorder.R;
import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Field;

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
        View page = null;
        for (Fragment fragment : ((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RemindPayOrderSubFragment) {
                page = fragment.getView();
            }
        }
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
}
