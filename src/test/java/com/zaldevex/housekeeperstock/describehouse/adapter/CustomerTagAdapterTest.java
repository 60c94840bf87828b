package com.zaldevex.housekeeperstock.describehouse.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.describehouse.model.CustomerLabelBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A customer's label chip, bound by the describe flow's customer lists in the chip layout that
 * UserListAdapterV4 gives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerTagAdapterTest {

    @Test
    public void aLabelWithoutATextColorStillShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerTagAdapter adapter = new CustomerTagAdapter(R.layout.item_customer_tip_v4);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(new CustomerLabelBean("急租", null, null))));

        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("急租", ((TextView) row.getView(R.id.tv_label)).getText().toString());
    }
}
