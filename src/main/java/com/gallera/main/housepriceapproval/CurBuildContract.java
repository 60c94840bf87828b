/*
 * Declares the view and presenter for the same-building rental record list, with callbacks to bind
 * the adapter and end refresh or load-more.
 */
package com.gallera.main.housepriceapproval;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

/**
 * 本楼盘出房记录
 */
public class CurBuildContract {
    interface CurBuildView extends MvpView {

        void bindAdapter(CurBuildAdapter adapter);

        void finishRefresh();

        void finishLoadMore();

        void finishLoadMoreWithNoMoreData();
    }

    interface CurBuildPresenter extends Presenter {
    }
}
