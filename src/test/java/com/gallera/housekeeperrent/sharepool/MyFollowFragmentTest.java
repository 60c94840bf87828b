package com.gallera.housekeeperrent.sharepool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.dialog.FollowCertInfoDialog;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The share pool detail's latest follow-ups (MyFollowFragment): the list shows the server's
 * follow-ups, a follow-up's certificate opens for the screen's keeper and relation, and a reload
 * with no follow-ups leaves no row of the earlier load.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFollowFragmentTest {
    private static final String LATEST = "order/customer/share/pool/followup/latest";
    private static final String CERT = "order/customer/followup/cert/info";
    private static final String ONE_FOLLOW_UP = "{\"followupInfo\":[],\"followupList\":[{\"followupCode\":\"F1\","
            + "\"followupTime\":\"2024-05-01 10:00\",\"followupCert\":{\"name\":\"跟进凭证\",\"value\":\"CALL\",\"operateStatus\":1},"
            + "\"certId\":[\"C1\"]}]}";

    private static Activity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SharePoolDetailActivity.class)
                .putExtra("relationCode", "R1").putExtra("poolInfoCode", "P1")
                .putExtra("keeperId", "K1").putExtra("userId", "U1");
        return StartSupport.start(intent);
    }

    @Test
    public void theCertificateOpensForTheKeeperAndTheRelation() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(LATEST, JSON.parseObject(ONE_FOLLOW_UP));
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_house_follow_list);
        assertTrue(StartSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 15000));

        StartSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fhi_tv_follow_cert));

        FollowCertInfoDialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof FollowCertInfoDialog) {
                dialog = (FollowCertInfoDialog) shown;
            }
        }
        assertTrue(StartSupport.waitFor(() -> !server.bodies(CERT).isEmpty(), 10000));
        List<JSONObject> asked = server.bodies(CERT);
        assertEquals("K1 R1", dialog.getKeeperId() + " " + asked.get(asked.size() - 1).getString("relationCode"));
    }

    @Test
    public void aReloadWithNoFollowUpsLeavesNoEarlierRow() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(LATEST, JSON.parseObject(ONE_FOLLOW_UP));
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_house_follow_list);
        BaseQuickAdapter<?, ?> followUps = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(StartSupport.waitFor(() -> followUps.getData().size() == 1, 15000));

        server.data(LATEST, JSON.parseObject("{\"followupInfo\":[],\"followupList\":[]}"));
        int asked = server.bodies(LATEST).size();
        ((SharePoolDetailActivity) screen).refreshAll();
        assertTrue(StartSupport.waitFor(() -> server.bodies(LATEST).size() > asked, 10000));
        StartSupport.idle(500);

        assertEquals(0, followUps.getData().size());
    }
}
