package com.zaldevex.housekeeperazeroth.pk.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperazeroth.bean.BattleHistoryBean;
import com.zaldevex.housekeeperazeroth.pk.callback.BattleHistoryCallback;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The battle history's pages: a page whose load failed is the one asked for again. */
@RunWith(RobolectricTestRunner.class)
public class BattleHistoryLoaderTest {

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        StartSupport.useLocalServer();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] errors = {0};
        BattleHistoryLoader loader = new BattleHistoryLoader(new BattleHistoryCallback() {
            @Override
            public void refreshComplete(BattleHistoryBean result) {
            }

            @Override
            public void loadMoreComplete(BattleHistoryBean result) {
            }

            @Override
            public void onError() {
                errors[0]++;
            }
        }, screen);

        // The server knows no history, so each load fails.
        loader.fetchData(false);
        assertTrue(StartSupport.waitFor(() -> errors[0] == 1, 15000));
        loader.fetchData(false);
        assertTrue(StartSupport.waitFor(() -> errors[0] == 2, 15000));

        List<JSONObject> sent = StartSupport.server().bodies("azeroth/app/arena/getArenaHistory");
        assertEquals(2, sent.get(0).getIntValue("page"));
        assertEquals(2, sent.get(1).getIntValue("page"));
    }
}
