package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SignOrderBean;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

/** A signed order shows its houses; a signed order (tag 3) asks them as trade order type 1, a paid one as type 2. */
@RunWith(RobolectricTestRunner.class)
public class SignDetailActivityTest {
    private static final String HOUSES = "crm/order/getTradeHouse";
    private static final String REMARK = "crm/order/addUserRemark";

    private LocalServer server;

    @Before
    public void giveTheHouses() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(HOUSES, JSON.parse("[{\"houseCode\":\"BJ1\",\"rent\":3000},{\"houseCode\":\"BJ2\",\"rent\":4000}]"));
    }

    @Test
    public void listsTheHousesOfTheSignedOrder() throws Exception {
        SignOrderBean.SignData order = new SignOrderBean().new SignData();
        order.tradeOrderNum = "T3";
        order.userName = "王五";
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), SignDetailActivity.class).putExtra("data", order).putExtra("tag", "3"));
        ListView list = screen.findViewById(R.id.lv_sign_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
        JSONObject asked = server.bodies(HOUSES).get(0);
        assertEquals("T3 1", asked.getString("tradeOrderNum") + " " + asked.getString("tradeOrderType"));
    }

    /** A remark added on a paid order (tag 4) is sent with that order's number. */
    @Test
    public void addsTheRemarkToTheOrder() throws Exception {
        server.data(REMARK, null);
        // the logged-in keeper, the remark's writer
        UserPreferences.userName = "李管家";
        SignOrderBean.SignData order = new SignOrderBean().new SignData();
        order.tradeOrderNum = "T3";
        order.userId = "U7";
        order.userName = "王五";
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), SignDetailActivity.class).putExtra("data", order).putExtra("tag", "4"));
        StartSupport.tap(screen.findViewById(R.id.iv_add_remark));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText("周末再看一次");
        StartSupport.tap(dialog.findViewById(R.id.tv_ok));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(REMARK).isEmpty(), 10000));
        JSONObject sent = server.bodies(REMARK).get(0);
        assertEquals("T3 U7 周末再看一次", sent.getString("orderNum") + " " + sent.getString("userId") + " " + sent.getString("remark"));
    }
}
