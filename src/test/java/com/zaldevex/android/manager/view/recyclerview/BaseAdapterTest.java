package com.zaldevex.android.manager.view.recyclerview;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The lists built on BaseAdapter keep their rows when they are refilled from their own data. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static class Rows extends BaseAdapter<String> {
        Rows(Context context) {
            super(context, new ArrayList<>(Arrays.asList("first", "second")));
        }

        @Override protected int getLayoutResId() { return 0; }
        @Override public void onBindViewHolder(ItemViewHolder holder, int position) { }
    }

    @Test
    public void refillingFromItsOwnDataKeepsTheRows() {
        Rows adapter = new Rows(context);
        adapter.replaceDataAndNotify(adapter.getData());
        assertEquals(Arrays.asList("first", "second"), adapter.getData());
    }
}
