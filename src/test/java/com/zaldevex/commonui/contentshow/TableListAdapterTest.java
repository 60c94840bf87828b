package com.zaldevex.commonui.contentshow;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A table row shows its own title, an empty one where its item has none. */
@RunWith(RobolectricTestRunner.class)
public class TableListAdapterTest {

    @Test
    public void rowReboundToAnItemWithoutTitleShowsNoTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TableBean rent = new TableBean();
        rent.title = "月租金";
        TableBean untitled = new TableBean();
        untitled.desc = "押一付三";
        TableListAdapter adapter = new TableListAdapter(activity, Arrays.asList(rent, untitled));
        TableListAdapter.ItemHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        assertEquals("", holder.titleView.getText().toString());
    }
}
