package com.gallera.housekeeperhire.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.FunctionalArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A room row of the survey room list shows each of its areas once, however often it is bound. */
@RunWith(RobolectricTestRunner.class)
public class SurveyAfterRoomTypeAdapterTest {

    private static FunctionalArea area(String name, String value) {
        FunctionalArea area = new FunctionalArea();
        area.setName(name);
        area.setArea(value);
        return area;
    }

    private static RecyclerView bindRoom(Activity activity, ConfigHouseInfoModel room, boolean renewal, int times) {
        List<ConfigHouseInfoModel> rooms = new ArrayList<>();
        rooms.add(room);
        SurveyAfterRoomTypeAdapter adapter = new SurveyAfterRoomTypeAdapter(activity, rooms);
        adapter.setXuyue(renewal);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        for (int i = 0; i < times; i++) {
            adapter.bindViewHolder(row, 0);
        }
        return row.itemView.findViewById(R.id.rv_roomtypes);
    }

    @Test
    public void renewalRoomBoundTwiceShowsOptimizationRoomOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigHouseInfoModel room = new ConfigHouseInfoModel();
        ArrayList<FunctionalArea> areas = new ArrayList<>();
        areas.add(area("卧室", "12"));
        room.setFunctionalAreaList(areas);
        room.setHasOptimizationRoom("1");
        room.setOptimizationRoom("1间");

        RecyclerView types = bindRoom(activity, room, true, 2);

        assertEquals(2, types.getAdapter().getItemCount());
        assertEquals(1, room.getFunctionalAreaList().size());
    }

    @Test
    public void optimizationRoomWithoutAreaShowsDash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigHouseInfoModel room = new ConfigHouseInfoModel();
        ArrayList<FunctionalArea> areas = new ArrayList<>();
        areas.add(area("优化间", null));
        room.setFunctionalAreaList(areas);

        RecyclerView types = bindRoom(activity, room, false, 1);
        types.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.Adapter nested = types.getAdapter();
        RecyclerView.ViewHolder areaRow = nested.createViewHolder(types, nested.getItemViewType(0));
        nested.bindViewHolder(areaRow, 0);

        assertEquals("-", ((TextView) areaRow.itemView.findViewById(R.id.tv_area)).getText().toString());
    }
}
