package com.gallera.housekeeperhire.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The readjust-prices screen's room list: a price the user typed but that was not accepted is not shown as "-1". */
@RunWith(RobolectricTestRunner.class)
public class SurveyRentEditAdapterTest {

    @Test
    public void rejectedPriceIsNotShownAsMinusOneAfterRebind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigurationDetailBean.RoomVo room = new ConfigurationDetailBean.RoomVo();
        room.setRoomInfo("A室");
        room.setRentPrice("2530");
        room.setRealRentPrice("2530");
        List<ConfigurationDetailBean.RoomVo> rooms = new ArrayList<>();
        rooms.add(room);
        SurveyRentEditAdapter adapter = new SurveyRentEditAdapter(activity, rooms);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);

        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        EditText price = row.itemView.findViewById(R.id.et_price);
        price.setText("2550");
        assertEquals("-1", room.getRealRentPrice());

        adapter.bindViewHolder(row, 1);
        assertEquals("", price.getText().toString());
        assertEquals("2530", price.getHint().toString());
        TextView state = row.itemView.findViewById(R.id.tv_price_state);
        assertEquals(View.GONE, state.getVisibility());
    }
}
