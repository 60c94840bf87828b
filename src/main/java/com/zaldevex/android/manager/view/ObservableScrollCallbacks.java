/*
 * Listener interface for scroll changes and for down and up-or-cancel motion events.
 */
package com.zaldevex.android.manager.view;

abstract public interface ObservableScrollCallbacks {
	// 滚动时调用

	void onScrollChanged(int arg0, boolean arg1, boolean arg2);

	// 点击后调用
	void onDownMotionEvent();

	// 松开后调用
	void onUpOrCancelMotionEvent(PhotoTypeEnum scrollState);
}
