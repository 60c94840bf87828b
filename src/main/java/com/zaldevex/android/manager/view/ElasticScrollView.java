package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Scroll view with pull-down refresh: the content is added through addChild under a header that
 * follows the finger while the view is at its top. Released far enough, the header stays and the
 * listener's onRefresh runs until onRefreshComplete hides it again; the listener also hears every
 * scroll position.
 */
public class ElasticScrollView extends ScrollView {

    /** The header moves by a third of the finger's way. */
    private static final int RATIO = 3;

    private static final int DONE = 0;
    private static final int PULL_TO_REFRESH = 1;
    private static final int RELEASE_TO_REFRESH = 2;
    private static final int REFRESHING = 3;

    public interface OnRefreshListener {
        void onRefresh();

        /** The content's new vertical scroll position. */
        void onScroll(int scrollY);
    }

    private final LinearLayout innerLayout;
    private final TextView headerView;
    private final int headerHeight;
    private OnRefreshListener refreshListener;
    private int state = DONE;
    private float startY = -1;

    public ElasticScrollView(Context context) {
        this(context, null);
    }

    public ElasticScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        innerLayout = new LinearLayout(context);
        innerLayout.setOrientation(LinearLayout.VERTICAL);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setText("下拉刷新");
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        innerLayout.addView(headerView);
        setHeaderOffset(-headerHeight);
        addView(innerLayout);
    }

    /** Adds the content below the refresh header. */
    public void addChild(View child) {
        innerLayout.addView(child);
    }

    public void setonRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** Ends a refresh: the header slides away and pulling is possible again. */
    public void onRefreshComplete() {
        state = DONE;
        headerView.setText("下拉刷新");
        setHeaderOffset(-headerHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshListener != null && state != REFRESHING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startY = getScrollY() == 0 ? event.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (startY < 0 && getScrollY() == 0) {
                        startY = event.getY();
                    }
                    if (startY >= 0) {
                        int pulled = (int) ((event.getY() - startY) / RATIO);
                        if (pulled > 0) {
                            state = pulled >= headerHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
                            headerView.setText(state == RELEASE_TO_REFRESH ? "松开刷新" : "下拉刷新");
                            setHeaderOffset(pulled - headerHeight);
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startY = -1;
                    if (state == RELEASE_TO_REFRESH) {
                        state = REFRESHING;
                        headerView.setText("正在刷新...");
                        setHeaderOffset(0);
                        refreshListener.onRefresh();
                        return true;
                    }
                    if (state == PULL_TO_REFRESH) {
                        onRefreshComplete();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshListener != null) {
            refreshListener.onScroll(t);
        }
    }

    private void setHeaderOffset(int top) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        params.topMargin = top;
        headerView.setLayoutParams(params);
    }
}
