package com.gallera.main.home.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.WaitingEventOrderItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A to-do row that showed the price-change buttons in the handled list hides them when the
 * unhandled list is shown in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class MainWaitingEventWaitContentAdapterTest {

    @Test
    public void theUnhandledListHidesThePutOnShelfButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        WaitingEventOrderItemBean order = new WaitingEventOrderItemBean();
        order.setTwoLevelCode("DBC2019020012");
        order.setTodoStatus("dcl");
        List<WaitingEventOrderItemBean> orders = new ArrayList<>(Collections.singletonList(order));
        MainWaitingEventWaitContentAdapter adapter = new MainWaitingEventWaitContentAdapter(activity, orders, 32, 0, 1);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 1);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.put_on_shelf_button).getVisibility());

        adapter.setData(orders, 32, 0, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.put_on_shelf_button).getVisibility());
    }
}
