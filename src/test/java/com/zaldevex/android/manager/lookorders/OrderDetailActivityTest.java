package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.start.FormServer;
import com.zaldevex.android.manager.start.ShadowJniUtil;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A booking order shows the houses the customer asked about, as the server lists them for the order. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class OrderDetailActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> call.path.endsWith("order/getPreOrderHouseByNum")
                ? "{\"status\":\"success\",\"data\":[{\"houseCode\":\"BJ1\",\"rent\":3000},{\"houseCode\":\"BJ2\",\"rent\":4000}]}"
                : "{\"status\":\"success\",\"data\":[]}");
        savedUrl = ApiUrls.crmReserveUrl;
        ApiUrls.crmReserveUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.crmReserveUrl = savedUrl;
        server.stop();
    }

    @Test
    public void listsTheHousesOfTheBookingOrder() throws Exception {
        GetOrderList.Data order = new GetOrderList().new Data();
        order.preOrderNum = "P9";
        order.userName = "张三";
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("data", order));
        ListView list = screen.findViewById(R.id.consult_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
        FormServer.Call asked = server.calls.stream().filter(c -> c.path.endsWith("order/getPreOrderHouseByNum")).findFirst().get();
        assertEquals("P9", asked.form.get("preOrderNum"));
    }
}
