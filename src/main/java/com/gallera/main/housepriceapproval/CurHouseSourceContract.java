/*
 * Declares the view and presenter for the same-house-source rental record list, with callbacks to
 * bind the adapter and end refresh or load-more.
 */
package com.gallera.main.housepriceapproval;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

/**
 * 本房源出房记录
 */
public class CurHouseSourceContract {
    interface CurHouseSourceView extends MvpView {

        void bindAdapter(CurHouseSourceAdapter adapter);

        void finishRefresh();

        void finishLoadMore();

        void finishLoadMoreWithNoMoreData();
    }

    interface CurHouseSourcePresenter extends Presenter {
    }
}
