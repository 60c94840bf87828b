package com.zaldevex.android.manager.newsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** The deal record (DealDetailActivity) shows the amounts of the deal the server answers. */
@RunWith(RobolectricTestRunner.class)
public class DealDetailActivityTest {
    private static final String DETAIL = "crm/property/transactionDetail";

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    /** A deal without price, deposit or commission shows each of them as 0, not as "null". */
    @Test
    public void missingAmountsShowAsZero() throws Exception {
        server.data(DETAIL, JSON.parse("{\"contract_code\":\"C1\",\"rend_price\":\"3000\",\"count_money\":\"36000\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealDetailActivity.class).putExtra("contract_code", "C1");
        Activity screen = StartSupport.start(intent);
        TextView deposit = screen.findViewById(R.id.tv_deal_deposit);
        assertTrue(StartSupport.waitFor(() -> deposit.getText().length() > 0, 10000));

        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_deal_price)).getText().toString());
        assertEquals("0元", deposit.getText().toString());
        assertEquals("0元", ((TextView) screen.findViewById(R.id.tv_deal_service)).getText().toString());
    }
}
