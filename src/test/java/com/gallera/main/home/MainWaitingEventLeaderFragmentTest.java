package com.gallera.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.main.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The leader's to-do list (待办): a row's time slot. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MainWaitingEventLeaderFragmentTest {

    @Test
    public void aPassedCountdownShowsItsTimeoutText() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("calendar/todo/manager/list", JSON.parseObject("{\"remainSize\":0,\"todoOrderList\":[{"
                + "\"todoOrderCode\":\"LEADER-T1\",\"what\":\"业主回访\",\"todoStatus\":\"dcl\",\"todoStatusName\":\"待处理\","
                + "\"showCountDown\":1,\"timeoutTime\":1000,\"timeoutDesc\":\"已超时2小时\"}]}"));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MainWaitingEventLeaderFragment.newInstance()).commitNow();
        RecyclerView rows = controller.get().findViewById(R.id.rv_list);

        assertTrue(StartSupport.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time) != null, 15000));
        TextView time = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time);
        assertEquals("已超时2小时", time.getText().toString());
        controller.pause().stop().destroy();
    }
}
