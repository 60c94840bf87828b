package com.gallera.management.roomefficiency.roomklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The room list (房源列表) of the room efficiency analysis. */
@RunWith(RobolectricTestRunner.class)
public class RoomListActivityTest {
    private static final String ROOMS = "arya/api/zo/room/diagnosis/listRoomData";

    @Test
    public void aFirstPageWithRoomsHidesTheEmptyImage() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(ROOMS, JSON.parseArray("[{\"roomName\":\"望京7号楼\",\"invId\":\"room-list-1\"}]"));
        ActivityController<RoomListActivity> controller = Robolectric.buildActivity(RoomListActivity.class, new Intent()).setup();
        RoomListActivity screen = controller.get();
        RecyclerView rooms = screen.findViewById(R.id.rv_room);
        assertTrue(StartSupport.waitFor(() -> rooms.getAdapter().getItemCount() == 1, 15000));

        assertEquals(View.GONE, screen.findViewById(R.id.img_empty_image).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_empty_text).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void aFailedNextPageEndsTheLoading() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(ROOMS, JSON.parseArray("[{\"roomName\":\"望京8号楼\",\"invId\":\"room-list-2\"}]"));
        ActivityController<RoomListActivity> controller = Robolectric.buildActivity(RoomListActivity.class, new Intent()).setup();
        RoomListActivity screen = controller.get();
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(ROOMS).size() == 1, 15000));

        StartSupport.server().data(ROOMS, JSON.parseObject("{\"envelope\":false,\"status\":\"fail\",\"code\":\"500\",\"message\":\"系统繁忙\"}"));
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(ROOMS).size() == 2, 15000));
        StartSupport.settle();
        StartSupport.idle(300);

        assertFalse(refresh.isLoading());
        controller.pause().stop().destroy();
    }
}
