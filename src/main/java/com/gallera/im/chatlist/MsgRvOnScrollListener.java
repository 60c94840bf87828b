/*
 * Asks the presenter to load more messages when the list is scrolled upward and reaches its top. A
 * latch makes one scroll gesture request only one page.
 */
package com.gallera.im.chatlist;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 实现RecyclerView加载更多，注意使用时要保证recycler的数据已经撑满，否则会导致已经滑到顶部要加载更多，但不触发滚动事件
 */
public class MsgRvOnScrollListener extends RecyclerView.OnScrollListener {
	private ChatRecordPresenter presenter;
	private boolean loadMoreDisabled;

	private boolean userWantLoadMore;

	public MsgRvOnScrollListener(ChatRecordPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		// The latch is released once scrolling settles, so a later gesture can trigger again.
		if (newState == RecyclerView.SCROLL_STATE_IDLE && userWantLoadMore) {
			userWantLoadMore = false;
			System.out.println("mUserWantLoadMore: false because idle");
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// A negative dy means upward scrolling, and canScrollVertically(-1) being false shows that
		// the top has been reached.
		if (loadMoreDisabled || userWantLoadMore || recyclerView.canScrollVertically(-1) || dy >= 0) {
			return;
		}
		userWantLoadMore = true;
		presenter.onUserWantLoadMore();
		System.out.println("mUserWantLoadMore: " + userWantLoadMore + ", dy: " + dy);
	}

}
