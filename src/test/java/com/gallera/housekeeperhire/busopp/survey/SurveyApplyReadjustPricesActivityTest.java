package com.gallera.housekeeperhire.busopp.survey;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** In heart mode each room price change asks for the floor-price range again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SurveyApplyReadjustPricesActivityTest {
    private static final String RANGE = "yz-radar/proprietor-zo-restful/quote/adjustPrice/receivePriceRange";

    @Test
    public void aFailedFloorPriceQueryLetsTheNextPriceChangeAskAgain() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), SurveyApplyReadjustPricesActivity.class)
                .putExtra("isHeart", true).putExtra("signPrice", "5000").putExtra("yearStr", "3")
                .putExtra("detailBean", "{\"quoteOrder\":\"Q1\",\"roomVoList\":[{\"roomCode\":\"R1\",\"rentPrice\":\"1530\"}]}"));
        RecyclerView rooms = screen.findViewById(R.id.rv_rooms);
        assertTrue(StartSupport.waitFor(() -> rooms.getChildCount() == 2, 5000));

        StartSupport.tap(rooms.getChildAt(1).findViewById(R.id.iv_right_yama));
        assertTrue(StartSupport.waitFor(() -> server.bodies(RANGE).size() == 1 && ShadowToast.getLatestToast() != null, 15000));

        server.data(RANGE, JSON.parseObject("{\"realHirePrice\":\"5100\",\"standardHirePrice\":\"5000\",\"applicanElse\":\"0\"}"));
        StartSupport.tap(rooms.getChildAt(1).findViewById(R.id.iv_right_yama));
        assertTrue(StartSupport.waitFor(() -> server.bodies(RANGE).size() == 2, 15000));
    }
}
