package com.gallera.management.roomefficiency.roomklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The room list (房源列表) of the room efficiency analysis. */
@RunWith(RobolectricTestRunner.class)
public class RoomListActivityTest {

    @Test
    public void aFirstPageWithRoomsHidesTheEmptyImage() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("arya/api/zo/room/diagnosis/listRoomData",
                JSON.parseArray("[{\"roomName\":\"望京7号楼\",\"invId\":\"room-list-1\"}]"));
        ActivityController<RoomListActivity> controller = Robolectric.buildActivity(RoomListActivity.class, new Intent()).setup();
        RoomListActivity screen = controller.get();
        RecyclerView rooms = screen.findViewById(R.id.rv_room);
        assertTrue(StartSupport.waitFor(() -> rooms.getAdapter().getItemCount() == 1, 15000));

        assertEquals(View.GONE, screen.findViewById(R.id.img_empty_image).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_empty_text).getVisibility());
        controller.pause().stop().destroy();
    }
}
