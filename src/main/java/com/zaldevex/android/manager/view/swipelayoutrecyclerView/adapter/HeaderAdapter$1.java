/*
 * Supplies per-position span sizes to a GridLayoutManager for HeaderAdapter. A position whose view
 * type passes HeaderAdapter.access$17400 spans the full row, and every other position takes one
 * span.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class HeaderAdapter$1 extends GridLayoutManager.SpanSizeLookup {
	final HeaderAdapter adapter;
	final RecyclerView recyclerView;
	final GridLayoutManager layoutManager;
	HeaderAdapter$1(HeaderAdapter headerAdapter, RecyclerView dstRecyclerView, GridLayoutManager newLayoutManager) {
		this.adapter = headerAdapter;
		this.recyclerView = dstRecyclerView;
		this.layoutManager = newLayoutManager;
	}

	@Override
	public int getSpanSize(int position) {
		// Taken fresh from the RecyclerView each call, so the view type reflects the currently
		// attached adapter.
		RecyclerView.Adapter recyclerViewAdapter = this.recyclerView.getAdapter();
		int spanCnt;
		// Example: with 3 spans, a passing view type gets 3 and a row to itself, while any other
		// type gets 1, so up to three share a row.
		if(HeaderAdapter.access$17400(this.adapter, recyclerViewAdapter.getItemViewType(position))) {
			spanCnt = this.layoutManager.getSpanCount();
		} else {
			spanCnt = 1;
		}

		return spanCnt;
	}
}
