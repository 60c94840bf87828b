package com.zaldevex.android.manager.busopp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My statistics shows the CRM server's counts and rates, each rate as a percentage. */
@RunWith(RobolectricTestRunner.class)
public class MyStatisticsActivityTest {
    private static final String PATH = "crm/busopp/queryPerform";

    @Test
    public void aSmallRateKeepsItsZeroAndAnEmptyRateShowsZero() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("crm/house/querySelfVillageList", new JSONArray());
        StartSupport.server().data(PATH, JSON.parseObject("{\"performList\":{\"addNum\":3,\"trackNum\":2,\"surveyNum\":1,"
                + "\"signNum\":1,\"cancelNum\":0,\"timeOutNum\":0,\"clewValidFollowRate\":\"0.005\",\"firstInTimeRate\":\"\","
                + "\"addToSurveyRate\":\"0.5\",\"signRate\":\"0.25\",\"needToFirstRate\":\"0.5\",\"firstToSurveyRate\":\"0.5\","
                + "\"surveyToSign\":\"1\"},\"sourceList\":[]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), MyStatisticsActivity.class));

        TextView signRatio = screen.findViewById(R.id.tv_sign_convert_ratio);
        assertTrue(StartSupport.waitFor(() -> "25.00%".equals(signRatio.getText().toString()), 10000));
        assertEquals("0.50%", ((TextView) screen.findViewById(R.id.tv_clue_follow_ratio)).getText().toString());
        assertEquals("0.00%", ((TextView) screen.findViewById(R.id.tv_first_follow_ratio)).getText().toString());
        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_new_add_busopp)).getText().toString());
    }
}
