package com.zaldevex.android.manager.renewal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** A renewal's follow-ups: the rows listed are the records the screen holds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class EntryFollowActivityTest {
    private static final String FOLLOW_UPS = "crm/keeperRenew/getFollowUps";

    private LocalServer server;

    @Before
    public void giveTheFollowUps() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(FOLLOW_UPS, JSON.parse("[{\"waitRecordId\":1,\"waitStatus\":\"2\",\"waitContent\":\"电话沟通\"},"
                + "{\"waitRecordId\":2,\"waitStatus\":\"3\",\"waitContent\":\"上门沟通\"}]"));
    }

    @Test
    public void aFailedReloadAfterAnAddListsNoOldRows() throws Exception {
        EntryFollowActivity screen = (EntryFollowActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), EntryFollowActivity.class).putExtra("contract_code", "BJ001"));
        ListView list = screen.findViewById(R.id.lv_follow);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));

        server.forget().data("crm/keeperRenew/addFollowUp", JSON.parse("{}"));
        ((EditText) screen.findViewById(R.id.et_follow_content)).setText("再次沟通");
        StartSupport.tap(screen.findViewById(R.id.btn_follow_submit));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(FOLLOW_UPS).isEmpty(), 10000));
        StartSupport.idle(300);
        assertEquals(0, list.getAdapter().getCount());
    }
}
