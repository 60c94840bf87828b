/*
 * Tells a GridLayoutManager how many spans each position takes. A position whose view type passes
 * BaseAdapter.access$17400 fills the whole row, and any other position takes one span.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class BaseAdapter$1 extends GridLayoutManager.SpanSizeLookup {
	final BaseAdapter adapter; final RecyclerView recyclerView; final GridLayoutManager layoutManager;
	BaseAdapter$1(final BaseAdapter adapter, final RecyclerView recyclerView, final GridLayoutManager layoutManager){
		this.adapter = adapter; this.recyclerView = recyclerView; this.layoutManager = layoutManager;
	}

	@Override
	public int getSpanSize(final int i) {
		// The adapter is read from the RecyclerView on every call. The view type therefore comes
		// from whichever adapter is currently attached, not necessarily the stored one.
		final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> recyclerView$Adapter = this.recyclerView.getAdapter();
		int n;
		// Example: with a span count of 4, a passing view type gets 4, so it has a row to itself,
		// while any other type gets 1 and shares the row.
		if (BaseAdapter.access$17400(this.adapter, recyclerView$Adapter.getItemViewType(i))) {
			n = this.layoutManager.getSpanCount();
		}
		else {
			n = 1;
		}
		return n;
	}
}
