package com.zaldevex.biz_commonsrc.widget.recyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A CommonAdapter row is inflated from its layout and bound through convert with its own item. */
@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    @Test
    public void rowIsInflatedAndBoundWithItsItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonAdapter<String> adapter = new CommonAdapter<String>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                holder.setText(android.R.id.text1, item);
            }
        };
        FrameLayout parent = new FrameLayout(activity);
        int viewType = adapter.getItemViewType(1);
        ViewHolder holder = adapter.onCreateViewHolder(parent, viewType);
        adapter.onBindViewHolder(holder, 1);

        assertEquals(2, adapter.getItemCount());
        assertEquals("b", ((TextView) holder.getView(android.R.id.text1)).getText().toString());
    }
}
