package com.gallera.housingaudit.audit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.housingaudit.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The waiting-audit list shows its empty view when the server has nothing waiting. */
@RunWith(RobolectricTestRunner.class)
public class HouseWaitingAuditFragmentTest {
    private static final String WAITING = "cqss/house/ctt/v1/order/auditList";

    @Test
    public void anAnswerWithNoListShowsTheEmptyView() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(WAITING, JSON.parseObject("{\"pageSize\":10}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HouseWaitingAuditFragment page = HouseWaitingAuditFragment.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        View empty = page.getView().findViewById(R.id.v_empty);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(WAITING).isEmpty(), 15000));
        assertTrue(StartSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE, 15000));
        assertEquals(1, server.bodies(WAITING).get(0).getIntValue("pageNum"));
    }
}
