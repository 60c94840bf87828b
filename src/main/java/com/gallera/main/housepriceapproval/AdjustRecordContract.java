/*
 * Declares the view callbacks and presenter type for the price-adjustment record list, where the
 * view binds the adapter and ends refresh or load-more states.
 */
package com.gallera.main.housepriceapproval;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

/**
 * 调价记录
 */
public class AdjustRecordContract {
    interface AdjustRecordView extends MvpView {

        void bindAdapter(AdjustRecordAdapter adapter);

        void finishRefresh();

        void finishLoadMore();

        void finishLoadMoreWithNoMoreData();

    }

    interface AdjustRecordPresenter extends Presenter {
    }
}
