package com.gallera.housekeeperhire.busopp.fastrentapprove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An approval that the server refuses can be submitted again from the same page. */
@RunWith(RobolectricTestRunner.class)
public class FastRentApproveActivityTest {
    private static final String APPROVAL = "yz-radar/proprietor-zo-restful/houseApproval/v1/approval";

    @Test
    public void aFailedApprovalIsSentAgainOnTheNextSubmit() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("yz-radar/proprietor-zo-restful/houseApproval/v1/detail",
                JSON.parseObject("{\"approveOrder\":\"A1\",\"houseAddress\":\"朝阳区1号\"}"));
        Activity approve = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), FastRentApproveActivity.class)
                .putExtra("quoteOrder", "Q1"));
        TextView address = approve.findViewById(R.id.tv_house_address);
        assertTrue(StartSupport.waitFor(() -> "朝阳区1号".contentEquals(address.getText()), 15000));

        StartSupport.tap(approve.findViewById(R.id.tv_approve_pass));
        assertTrue(StartSupport.tapNamed(approve, "确定通过"));
        assertTrue(StartSupport.waitFor(() -> server.bodies(APPROVAL).size() == 1, 15000));

        // the refusal reaches the page after the request; each try opens the dialog again and confirms
        assertTrue(StartSupport.waitFor(() -> {
            StartSupport.tap(approve.findViewById(R.id.tv_approve_pass));
            return StartSupport.tapNamed(approve, "确定通过") && server.bodies(APPROVAL).size() > 1;
        }, 10000));
        assertEquals("A1", server.bodies(APPROVAL).get(1).getString("approveOrder"));
    }
}
