/*
 * Detects a downward drag while the RecyclerView is already at its top and asks the presenter to
 * load more messages. Once it has fired, it ignores every further event. Returning false leaves
 * each touch to the view's normal handling.
 */
package com.gallera.im.chatlist;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreTouchListener implements View.OnTouchListener {

	private float touchSlop;
	private RecyclerView recyclerView;
	private ChatRecordPresenter presenter;
	private float downY;
	private boolean loadMoreDisabled;

	private boolean loadTriggered;

	public LoadMoreTouchListener(RecyclerView rv, ChatRecordPresenter presenter) {
		recyclerView = rv;
		this.presenter = presenter;
		touchSlop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (loadTriggered || loadMoreDisabled) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Fires when the finger has moved down more than the touch slop since ACTION_DOWN
				// and the list cannot scroll further up.
				if (event.getY() - downY > touchSlop && !recyclerView.canScrollVertically(-1)) {
					loadTriggered = true;
					presenter.onUserWantLoadMore();
					System.out.println("mUserWantLoadMore: " + loadTriggered);
				}
				break;
		}
		return false;
	}

	/**
	 * Passing true stops any further triggering.
	 */
	public void setNoLoadMore(boolean b) {
		loadMoreDisabled = b;
	}
}
