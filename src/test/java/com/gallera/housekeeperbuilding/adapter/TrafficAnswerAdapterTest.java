package com.gallera.housekeeperbuilding.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.TrafficStyleBean;
import com.zaldevex.biz_commonsrc.widget.form.BFormA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** A traffic row that arrives without a traffic type is shown as a free-text row. */
@RunWith(RobolectricTestRunner.class)
public class TrafficAnswerAdapterTest {

    @Test
    public void rowWithoutTrafficTypeShowsItsStationName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrafficStyleBean.TrafficVosDTO.StationNameDTO station = new TrafficStyleBean.TrafficVosDTO.StationNameDTO();
        station.setStationNameLabel("站点名称");
        station.setStationNameValue("西直门");
        TrafficStyleBean.TrafficVosDTO row = new TrafficStyleBean.TrafficVosDTO();
        row.setStationName(station);
        TrafficAnswerAdapter adapter = new TrafficAnswerAdapter(activity, true);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ArrayList<TrafficStyleBean.TrafficVosDTO> rows = new ArrayList<>();
        rows.add(row);
        adapter.setNewInstance(rows);

        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        BFormA stationField = holder.getView(R.id.item_answer_traffic_line_sfm);
        assertEquals("西直门", stationField.getValueText());
    }
}
