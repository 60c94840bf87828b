package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.bean.RoomItem;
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

/** A house of a booking order: the server's details are shown, and "add as alternative" books it for the customer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJniUtil.class, instrumentedPackages = "com.jaltero.baselibrary.utils")
public class HousingDetailActivityTest {

    private FormServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = new FormServer(call -> call.path.endsWith("common/getHouseInfo")
                ? "{\"status\":\"success\",\"data\":[{\"house_name\":\"望京花园 3居室\",\"resblock_id\":\"V88\",\"resblock_name\":\"望京\","
                + "\"house_price\":4200,\"house_tags\":[\"8\",\"1\",\"0\",\"1\",\"2010\",\"0\",\"1\"]}]}"
                : "{\"status\":\"success\"}");
        // the logged-in keeper the requests name
        UserPreferences.userName = "李管家";
        UserPreferences.userPhone = "13800000000";
        savedUrl = ApiUrls.crmReserveUrl;
        ApiUrls.crmReserveUrl = server.url();
    }

    @After
    public void stopServer() {
        ApiUrls.crmReserveUrl = savedUrl;
        server.stop();
    }

    @Test
    public void showsTheHouseAndBooksItAsTheCustomersAlternative() throws Exception {
        RoomItem.DataEntity room = new RoomItem.DataEntity();
        room.house_id = "H1";
        room.house_code = "BJ001";
        room.house_type = 1;
        GetOrderList.Data user = new GetOrderList().new Data();
        user.userId = "U7";
        user.userName = "张三";
        user.userPhone = "13900000000";
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), HousingDetailActivity.class)
                .putExtra("item", room).putExtra("userData", user));
        TextView title = screen.findViewById(R.id.tv_title);
        assertTrue(StartSupport.waitFor(() -> "望京花园 3居室".equals(title.getText().toString()), 10000));
        assertEquals("BJ001", server.calls.get(0).form.get("houseCode"));
        // walk 8 minutes, own bathroom, first let, built 2010, facing south
        ViewGroup tags = screen.findViewById(R.id.ll_tags);
        assertEquals(5, tags.getChildCount());
        assertEquals("离地铁近", ((TextView) tags.getChildAt(0)).getText().toString());

        StartSupport.tap(screen.findViewById(R.id.tv_add_alternative));
        assertTrue(StartSupport.waitFor(screen::isFinishing, 10000));
        FormServer.Call booked = server.calls.get(server.calls.size() - 1);
        assertTrue(booked.path.endsWith("order/addPrepareOrderKeeper"));
        assertEquals("U7 H1 V88 2", booked.form.get("uid") + " " + booked.form.get("houseId") + " "
                + booked.form.get("villageId") + " " + booked.form.get("prepareSoruce"));
    }
}
