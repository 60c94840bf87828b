package com.gallera.housekeeperowner.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperowner.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bus-opp page's card of today's new signings against the forecast. */
@RunWith(RobolectricTestRunner.class)
public class TodayNewSignTransactionForecastManageViewTest {
    private static final String TODAY = "yz-radar/proprietor-zo-restful/report/queryToDayTarget";

    @Test
    public void aTargetWithoutForecastShowsNoNullAfterTheSlash() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(TODAY, JSON.parseObject(
                "{\"displayFlag\":true,\"title\":\"今日新签\",\"newSignHouseNumTotal\":\"4\",\"fstRight\":\"40%\"}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TodayNewSignTransactionForecastManageView card = new TodayNewSignTransactionForecastManageView(host);
        host.setContentView(card);

        TextView sign = card.findViewById(R.id.sign_count_text);
        assertTrue(StartSupport.waitFor(() -> "4".contentEquals(sign.getText()), 15000));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("/", ((TextView) card.findViewById(R.id.forecast_count_text)).getText().toString());
    }
}
