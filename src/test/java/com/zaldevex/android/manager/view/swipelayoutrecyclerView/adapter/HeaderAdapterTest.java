package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The ranking lists (azeroth) put a header row above their items: positions count the header,
 * the header and footer take a whole grid row, and the bottom adapter ends with its own row.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    static class Ranking extends HeaderAdapter<String, Holder, Holder> {
        Ranking(Context context, List<String> items) {
            super(context, items);
        }

        @Override public Holder onCreateHeaderViewHolder(ViewGroup parent, int viewType) { return new Holder(new View(parent.getContext())); }
        @Override public void onBindHeaderViewHolder(Holder holder, int position) { }
        @Override public Holder onCreateItemViewHolder(ViewGroup parent, int viewType) { return new Holder(new View(parent.getContext())); }
        @Override public void onBindItemViewHolder(Holder holder, int position) { }
    }

    @Test
    public void positionsCountTheHeaderAndTheFooterEndsTheList() {
        Ranking adapter = new Ranking(context, Arrays.asList("first", "second"));
        assertEquals(3, adapter.getItemCount());
        assertEquals(HeaderAdapter.TYPE_HEADER, adapter.getItemViewType(0));
        assertNull(adapter.getItemData(0));
        assertEquals("first", adapter.getItemData(1));
        assertEquals("second", adapter.getItemData(2));

        adapter.setHeaderFooter(false, true);
        assertEquals(3, adapter.getItemCount());
        assertEquals("first", adapter.getItemData(0));
        assertEquals(HeaderAdapter.TYPE_FOOTER, adapter.getItemViewType(2));
        assertNull(adapter.getItemData(2));
    }

    @Test
    public void headerTakesAWholeGridRowAndItemsOneColumn() {
        Ranking adapter = new Ranking(context, Arrays.asList("first", "second"));
        RecyclerView list = new RecyclerView(context);
        GridLayoutManager grid = new GridLayoutManager(context, 4);
        list.setLayoutManager(grid);
        list.setAdapter(adapter);
        assertEquals(4, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
    }

    @Test
    public void bottomRowFollowsTheItems() {
        HeaderBottomAdapter<String, Holder, Holder, Holder> adapter = new HeaderBottomAdapter<String, Holder, Holder, Holder>(context, Arrays.asList("target")) {
            @Override public Holder onCreateHeaderViewHolder(ViewGroup parent, int viewType) { return null; }
            @Override public void onBindHeaderViewHolder(Holder holder, int position) { }
            @Override public Holder onCreateItemViewHolder(ViewGroup parent, int viewType) { return null; }
            @Override public void onBindItemViewHolder(Holder holder, int position) { }
            @Override public Holder onCreateBottomViewHolder(ViewGroup parent, int viewType) { return null; }
            @Override public void onBindBottomViewHolder(Holder holder, int position) { }
        };
        assertEquals(3, adapter.getItemCount());
        assertEquals("target", adapter.getItemData(1));
        assertEquals(HeaderBottomAdapter.TYPE_BOTTOM, adapter.getItemViewType(2));
        assertNull(adapter.getItemData(2));
    }
}
