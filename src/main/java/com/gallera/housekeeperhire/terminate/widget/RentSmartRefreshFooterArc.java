/*
 * A classic refresh footer with its own pulling and no-more-data titles, which are set only in the
 * one-argument constructor. The arrow is kept hidden whenever the no-more-data state is switched.
 */
package com.gallera.housekeeperhire.terminate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class RentSmartRefreshFooterArc extends ClassicsFooter {
    public RentSmartRefreshFooterArc(Context context) {
        super(context);
        //设置默认标题
        REFRESH_FOOTER_PULLING = "上滑继续查看更多...";
        REFRESH_FOOTER_NOTHING = "没有更多了...";
    }

    public RentSmartRefreshFooterArc(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public RentSmartRefreshFooterArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Work is done only when the state actually changes. In both branches the arrow is hidden
        // and true is returned; the progress view shows only when more data may follow.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;
            View progressView = mProgressView;
            if (noMoreData) {
                mTitleText.setText(REFRESH_FOOTER_NOTHING);
                //去掉箭头
                arrowView.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
            } else {
                mTitleText.setText(REFRESH_FOOTER_PULLING);
                arrowView.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }
}
