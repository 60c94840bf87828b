/*
 * A SwipeRefreshLayout that adds load-more to pull-to-refresh by watching its first RecyclerView
 * child. onLayout finds that child once and attaches a scroll listener; when scrolling stops with
 * the last item visible, canLoadMore true and no load pending, it sets isLoading and calls
 * OnLoadMoreListener2. The caller must call doneLoadingMore or finishLoading to clear isLoading
 * before another load can start. setEnabled always resets canLoadMore to false, so setCanLoadMore
 * must be called after it.
 */
package com.gallera.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.im.R;

/**
 * 
 * @Description 下拉刷新布局，子RecyclerView滑动到底部时触发加载更多
 *
 */
public class SwipeControlDataLayout extends SwipeRefreshLayout {

	private OnLoadMoreListener2 loadMoreListener;
	private RecyclerView recyclerView;
	/**
	 * Off by default; no load-more fires until setCanLoadMore(true).
	 */
	private boolean canLoadMore = false;

	/**
	 * Set when a load-more is triggered and cleared only by doneLoadingMore or finishLoading,
	 * which blocks repeated triggers.
	 */
	protected boolean isLoading = false;

    public SwipeControlDataLayout(Context context) {
        super(context);
    }

    public SwipeControlDataLayout(Context context, AttributeSet attrs) {
    	super(context, attrs);
    }
    
    public void setDefaultColorScheme() {    	
    	setColorSchemeResources(R.color.am4);
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        // Any enable or disable also switches off load-more, so callers must turn it back on
        // afterwards.
        super.setEnabled(enabled);
        setCanLoadMore(false);
    }

	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
	}
	
	public void doneLoadingMore() {
    	isLoading = false;
    }
	
	/**
	 * Stops the refresh spinner and clears a pending load in one call.
	 */
	public void finishLoading() {
		setRefreshing(false);
		doneLoadingMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener2 loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	}

	public static interface OnLoadMoreListener2 {
		void loadMore();
    }

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The search runs only while no RecyclerView is known, and the first direct RecyclerView
		// child wins, so the listener is attached once.
		if(recyclerView == null && getChildCount() > 0) {
			int count = getChildCount();
			for(int i = 0; i < count; i++) {
				View view = getChildAt(i);
				if(view instanceof RecyclerView) {
					recyclerView = (RecyclerView) view;
					attachScrollListener();
					break;
				}
			}
		}

	}
	
	private void attachScrollListener() {
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			
		    @Override
		    public void onScrollStateChanged(RecyclerView view,int scrollState) {
		        super.onScrollStateChanged(view, scrollState);
		        if(!canLoadMore) {
		    		return;
		    	}
		        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
		        // Only LinearLayoutManager and its subclasses give the last visible position;
		        // other managers never trigger load-more.
		        if(!(layoutManager instanceof LinearLayoutManager)) {
		        	return;
		        }
		        int lastItem = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
		        // Example: with 20 items, last visible position 19 is at least 19, so an idle
		        // scroll triggers a load; the child-count check stops an empty list from
		        // triggering, and isLoading is set even when no listener is registered.
		        if(scrollState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && (layoutManager.getChildCount() > 0)
		        		&& lastItem >= (layoutManager.getItemCount() - 1)) {
		        	isLoading = true;
		        	if(loadMoreListener != null) {
		        		loadMoreListener.loadMore();
		        	}
		        }
		    }
		    
		    @Override
		    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		        super.onScrolled(recyclerView, dx, dy);
		    }
		});
	}
}
