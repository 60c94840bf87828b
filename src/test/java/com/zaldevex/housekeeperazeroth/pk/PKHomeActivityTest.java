package com.zaldevex.housekeeperazeroth.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperazeroth.view.AzerothListsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PK home's ranking filter: a picked dimension reloads the ranking from page 1. */
@RunWith(RobolectricTestRunner.class)
public class PKHomeActivityTest {

    @Test
    public void aDimensionWithoutSecondLevelsCanBePicked() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("azeroth/app/arena/getPkRankDimension", JSON.parseObject(
                "{\"defaultResult\":{\"name\":\"全国\",\"code\":\"N\"},\"resultList\":[{\"name\":\"全国\",\"code\":\"N\"}]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), PKHomeActivity.class));
        TextView filter = screen.findViewById(R.id.tv_filter_result);
        assertTrue(StartSupport.waitFor(() -> "全国-null".contentEquals(filter.getText()), 15000));

        StartSupport.tap(filter);
        AzerothListsTest.findButton(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定").performClick();

        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies("azeroth/app/arena/getPkRankingList").size() == 2, 15000));
        assertEquals("N", StartSupport.server().bodies("azeroth/app/arena/getPkRankingList").get(1).getString("firstDimensionCode"));
        assertEquals(1, StartSupport.server().bodies("azeroth/app/arena/getPkRankingList").get(1).getIntValue("page"));
    }
}
