package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SignOrderBean;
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

/** A signed order shows its houses; a signed order (tag 3) asks them as trade order type 1, a paid one as type 2. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class SignDetailActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> call.path.endsWith("order/getTradeHouse")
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
    public void listsTheHousesOfTheSignedOrder() throws Exception {
        SignOrderBean.SignData order = new SignOrderBean().new SignData();
        order.tradeOrderNum = "T3";
        order.userName = "王五";
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), SignDetailActivity.class).putExtra("data", order).putExtra("tag", "3"));
        ListView list = screen.findViewById(R.id.lv_sign_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10000));
        FormServer.Call asked = server.calls.stream().filter(c -> c.path.endsWith("order/getTradeHouse")).findFirst().get();
        assertEquals("T3 1", asked.form.get("tradeOrderNum") + " " + asked.form.get("tradeOrderType"));
    }
}
