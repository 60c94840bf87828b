package com.gallera.housekeepermeeting.activity.morning;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeepermeeting.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The honor ranking screen lists the ranking of the first tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingActivityHonorOKRRankingActivityTest {

    @Test
    public void theRankingIsListedWhenTheUserHasNoRowOfTheirOwn() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("kirintor/okr/tabs", JSON.parseArray("[{\"code\":\"rent\",\"name\":\"出房量\"}]"))
                .data("kirintor/okr/groupCenterRanking", JSON.parseObject("{\"headList\":[\"排名\",\"管家\",\"出房量\"],"
                        + "\"list\":[{\"rank\":\"1\",\"name\":\"张三\",\"rentCount\":\"5\"},{\"rank\":\"2\",\"name\":\"李四\",\"rentCount\":\"3\"}]}"));
        Activity screen = StartSupport.start(new Intent()
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MeetingActivityHonorOKRRankingActivity.class)));
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
    }
}
