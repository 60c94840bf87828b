package com.zaldevex.commonui.navigator.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A recycled cell shows only what its own item gives it. */
@RunWith(RobolectricTestRunner.class)
public class GridAdapterTest {

    @Test
    public void recycledCellDropsTheEarlierItemsLabelColourAndIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridBean full = new GridBean();
        full.tabName = "保洁";
        full.textColor = 0xFF123456;
        full.iconResId = android.R.drawable.ic_menu_add;
        GridAdapter adapter = new GridAdapter(activity, new ArrayList<>(Arrays.asList(full, new GridBean())));
        GridAdapter.GridItemHolder cell = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        int layoutColor = cell.txtView.getCurrentTextColor();

        adapter.onBindViewHolder(cell, 0);
        adapter.onBindViewHolder(cell, 1);

        assertEquals("", cell.txtView.getText().toString());
        assertEquals(layoutColor, cell.txtView.getCurrentTextColor());
        assertNull(cell.imageView.getDrawable());
    }
}
