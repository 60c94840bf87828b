package com.gallera.management.roomefficiency.roomklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.management.model.RoomListConditionBean;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The room list's location filter: a position on the left, its conditions in the middle. */
@RunWith(RobolectricTestRunner.class)
public class RoomLocationDropViewTest {

    @Test
    public void anAreaPickedUnderAnotherPositionIsNotSent() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] sent = new String[2];
        RoomLocationDropView filter = new RoomLocationDropView(host, (distanceCode, areaCode, bizDistrictCode, distanceText, areaText, bizDistrictText) -> {
            sent[0] = areaCode;
            sent[1] = areaText;
        });
        host.setContentView(filter.getLocationDropView());
        filter.setDataList(JSON.parseObject("{\"position\":["
                + "{\"code\":\"AREA\",\"text\":\"区域\",\"conditionList\":[{\"code\":\"chaoyang\",\"text\":\"朝阳\"}]},"
                + "{\"code\":\"SUBWAY\",\"text\":\"地铁\",\"conditionList\":[{\"code\":\"line1\",\"text\":\"1号线\"}]}]}", RoomListConditionBean.class).getPosition());
        RecyclerView positions = host.findViewById(R.id.pr_room_classify_rl);
        RecyclerView conditions = host.findViewById(R.id.pr_room_order2_rl);

        assertTrue(StartSupport.waitFor(() -> positions.findViewHolderForAdapterPosition(0) != null, 5000));
        StartSupport.tap(positions.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(StartSupport.waitFor(() -> conditions.findViewHolderForAdapterPosition(0) != null, 5000));
        StartSupport.tap(conditions.findViewHolderForAdapterPosition(0).itemView);
        StartSupport.tap(positions.findViewHolderForAdapterPosition(1).itemView);
        StartSupport.tap(host.findViewById(R.id.btn_confirm));

        // 朝阳 was cleared when 地铁 was picked, and nothing under 地铁 was picked
        assertNull(sent[0]);
        assertEquals("", sent[1]);
    }
}
