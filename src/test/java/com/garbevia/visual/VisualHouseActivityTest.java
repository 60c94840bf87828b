package com.garbevia.visual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/** The measured house's details: the handover section counts its goods and its utility readings. */
@RunWith(RobolectricTestRunner.class)
public class VisualHouseActivityTest {
    private static final String INFO = "zrpdw/api/amountHouseInfo/findAmountHouseInfo";

    @Test
    public void theHandoverShowsHowManyUtilityReadingsItHas() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(INFO, JSON.parseObject("{\"hireDeliveryZoResponse\":{\"hireDeliveryEffectsList\":[{}],"
                + "\"hireDeliveryChargeList\":[{},{}]}}"));

        VisualHouseActivity screen = (VisualHouseActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), VisualHouseActivity.class).putExtra("orderCode", "O1"));
        TextView goods = screen.findViewById(R.id.visual_house_wyjg_tv_is_have_delivery_goods);
        assertTrue(StartSupport.waitFor(() -> "1".contentEquals(goods.getText()), 10000));

        assertEquals("2", ((TextView) screen.findViewById(R.id.visual_house_wyjg_tv_is_have_water_delivery_goods)).getText().toString());
    }
}
