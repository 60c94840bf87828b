package com.gallera.housekeeperhire.busopp.houseupgradeplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With three bottom buttons the first one stands apart above the other two; tapping it runs its
 * action like any bottom button.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseUpgradePlanActivityTest {
    private static final String PLAN = "yz-radar/proprietor-zo-restful/quote/houseUpgrade";
    private static final String SYNC = "yz-radar/proprietor-zo-restful/quote/fast/synchronous/designer/upgradeScheme";

    @Test
    public void theSeparateFirstButtonRunsItsAction() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(PLAN, JSON.parseObject("{\"ownerConfirmStatus\":0,\"totalUpgrade\":{\"totalItem\":2,\"hardItem\":1,\"softItem\":1,\"preDecoration\":5},"
                + "\"bottomButton\":[{\"code\":\"sync_house_upgrade_plan\",\"name\":\"同步升级方案\"},"
                + "{\"code\":\"update_house_upgrade_plan\",\"name\":\"申请更新\"},{\"code\":\"other\",\"name\":\"其他\"}]}"))
                .data(SYNC, null);
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), HouseUpgradePlanActivity.class)
                .putExtra("quoteOrder", "QO5001").putExtra("quoteOrderId", "Q5001").putExtra("busOppNum", "SJ5001"));

        TextView first = screen.findViewById(R.id.mTv_thirdbutton);
        assertTrue(StartSupport.waitFor(() -> first.getVisibility() == View.VISIBLE, 15000));
        assertEquals("同步升级方案", first.getText().toString());
        StartSupport.tap(first);
        assertTrue(StartSupport.waitFor(() -> !server.bodies(SYNC).isEmpty(), 15000));
        JSONObject sent = server.bodies(SYNC).get(0);
        assertEquals("QO5001 SJ5001 2", sent.getString("quoteOrder") + " " + sent.getString("busOppNum") + " " + sent.getString("pageType"));
    }
}
