package com.gallera.housekeeperhire.busopp.cancel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A write-off application that the server refuses can be sent again from the same screen. */
@RunWith(RobolectricTestRunner.class)
public class NewCancelBusoppActivityTest {
    private static final String APPLY = "yz-radar/proprietor-zo-restful/bizbusopp/cancel/apply/v2";

    @Test
    public void aFailedApplicationLeavesTheSubmitButtonUsable() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("yz-radar/proprietor-zo-restful/question/item/query", JSON.parseObject("{\"questionItemList\":["
                + "{\"questionName\":\"请选择核销原因\",\"questionCode\":\"R\",\"questionStyle\":1,\"childrenList\":[{\"questionCode\":\"R1\",\"isCheck\":true}]},"
                + "{\"questionName\":\"请选择房源去向\",\"questionCode\":\"D\",\"questionStyle\":1,\"childrenList\":[{\"questionCode\":\"D1\",\"isCheck\":true}]}]}"));
        Activity cancel = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), NewCancelBusoppActivity.class)
                .putExtra("busOppId", "B1").putExtra("houseId", "H1"));
        RecyclerView reasons = cancel.findViewById(R.id.h07);
        assertTrue(StartSupport.waitFor(() -> reasons.getAdapter() != null, 15000));

        View submit = cancel.findViewById(R.id.jn0);
        StartSupport.tap(submit);

        assertTrue(StartSupport.waitFor(() -> server.bodies(APPLY).size() == 1, 15000));
        assertTrue(StartSupport.waitFor(submit::isEnabled, 5000));
    }
}
