package com.gallera.main.home.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.MainManagerDataModel;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A business row of the manager's home that came without tab data shows its name.
 */
@RunWith(RobolectricTestRunner.class)
public class MainManagerOwnerAdapterTest {

    @Test
    public void aRowWithoutTabDataShowsItsName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MainManagerDataModel row = new MainManagerDataModel();
        row.setBusName("出房");
        MainManagerOwnerAdapter adapter = new MainManagerOwnerAdapter(activity, new ArrayList<>(Collections.singletonList(row)));
        MainManagerOwnerAdapter.ItemViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("出房", ((TextView) holder.itemView.findViewById(R.id.tv_label)).getText().toString());
    }
}
