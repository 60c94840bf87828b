package com.zaldevex.android.manager.scancodepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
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

/** The payment bill search: a filter picked searches the text shown, from the first page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class PaymentBillSearchActivityTest {

    private LocalServer server;

    @Before
    public void giveTheBills() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(ApiUrls.queryBillInfoPath, JSON.parse("{\"list\":[{\"customerName\":\"赵六\"}]}"));
    }

    @Test
    public void aFilterPickedAfterMorePagesSearchesTheTextFromPageOne() throws Exception {
        PaymentBillSearchActivity screen = (PaymentBillSearchActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), PaymentBillSearchActivity.class));
        assertTrue(StartSupport.waitFor(() -> server.bodies(ApiUrls.queryBillInfoPath).size() == 1, 10000));
        screen.new ListOnRefreshListener().onPullUpToRefresh(null);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ApiUrls.queryBillInfoPath).size() == 2, 10000));
        StartSupport.idle(300);

        ((EditText) screen.findViewById(R.id.et_search_scancode_pay)).setText("BJ1001");
        java.lang.reflect.Field field = PaymentBillSearchActivity.class.getDeclaredField("statusListView");
        field.setAccessible(true);
        ((ListView) field.get(screen)).performItemClick(null, 2, 2);
        assertTrue(StartSupport.waitFor(() -> server.bodies(ApiUrls.queryBillInfoPath).size() == 3, 10000));
        JSONObject sent = server.bodies(ApiUrls.queryBillInfoPath).get(2);
        assertEquals("BJ1001", sent.getString("queryStr"));
        assertEquals("0", sent.getString("status"));
        assertEquals("1", sent.getJSONObject("page").getString("curPage"));
    }
}
