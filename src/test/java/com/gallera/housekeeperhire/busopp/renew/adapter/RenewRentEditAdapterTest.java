package com.gallera.housekeeperhire.busopp.renew.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The rooms of a renewal quote, each with its standard price and the rent price the keeper sets. */
@RunWith(RobolectricTestRunner.class)
public class RenewRentEditAdapterTest {

    private static RenewQuoteDetailBean.RoomVo room(String info, String rentPrice, String realRentPrice) {
        RenewQuoteDetailBean.RoomVo room = new RenewQuoteDetailBean.RoomVo();
        room.setRoomInfo(info);
        room.setRentPrice(rentPrice);
        room.setRealRentPrice(realRentPrice);
        return room;
    }

    /** The adapter in a list, as the readjust-prices screen sets it up. */
    private static RenewRentEditAdapter adapter(Activity activity, RecyclerView list, RenewQuoteDetailBean.RoomVo... rooms) {
        RenewRentEditAdapter adapter = new RenewRentEditAdapter(activity, new ArrayList<>(Arrays.asList(rooms)));
        adapter.setOnItemClickListener(() -> { });
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return adapter;
    }

    @Test
    public void steppingUpAfterClearingThePriceStartsFromTheStandardPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        RenewQuoteDetailBean.RoomVo room = room("主卧", "2500", "2560");
        RenewRentEditAdapter adapter = adapter(activity, list, room);
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);

        ((EditText) row.itemView.findViewById(R.id.et_price)).setText("");
        row.itemView.findViewById(R.id.iv_next).performClick();
        assertEquals("2530", room.getRealRentPrice());
    }

    @Test
    public void aRowReusedForARoomWithoutRentPriceShowsNoPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        RenewQuoteDetailBean.RoomVo priced = room("主卧", "2500", "2560");
        RenewRentEditAdapter adapter = adapter(activity, list, priced, room("次卧", "1800", null));
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);

        adapter.bindViewHolder(row, 2);
        EditText price = row.itemView.findViewById(R.id.et_price);
        assertEquals("", price.getText().toString());
        assertEquals("1800", price.getHint().toString());
        assertEquals("2560", priced.getRealRentPrice());
    }
}
