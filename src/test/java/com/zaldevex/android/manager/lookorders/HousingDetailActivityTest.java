package com.zaldevex.android.manager.lookorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.bean.RoomItem;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** A house of a booking order: the server's details are shown, and "add as alternative" books it for the customer. */
@RunWith(RobolectricTestRunner.class)
public class HousingDetailActivityTest {
    private static final String HOUSE = "crm/common/getHouseInfo";
    private static final String BOOK = "crm/order/addPrepareOrderKeeper";

    private LocalServer server;

    @Before
    public void giveTheHouse() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        server.data(HOUSE, JSON.parse("[{\"house_name\":\"望京花园 3居室\",\"resblock_id\":\"V88\",\"resblock_name\":\"望京\","
                + "\"house_price\":4200,\"house_tags\":[\"8\",\"1\",\"0\",\"1\",\"2010\",\"0\",\"1\"]}]"));
        server.data(BOOK, null);
        // the logged-in keeper the requests name
        UserPreferences.userName = "李管家";
        UserPreferences.userPhone = "13800000000";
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
        assertEquals("BJ001", server.bodies(HOUSE).get(0).getString("houseCode"));
        // walk 8 minutes, own bathroom, first let, built 2010, facing south
        ViewGroup tags = screen.findViewById(R.id.ll_tags);
        assertEquals(5, tags.getChildCount());
        assertEquals("离地铁近", ((TextView) tags.getChildAt(0)).getText().toString());

        StartSupport.tap(screen.findViewById(R.id.tv_add_alternative));
        assertTrue(StartSupport.waitFor(screen::isFinishing, 10000));
        JSONObject booked = server.bodies(BOOK).get(0);
        assertEquals("U7 H1 V88 2", booked.getString("uid") + " " + booked.getString("houseId") + " "
                + booked.getString("villageId") + " " + booked.getString("prepareSoruce"));
    }
}
