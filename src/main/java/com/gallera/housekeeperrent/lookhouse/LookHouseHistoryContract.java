/*
 * Declares the view side of the paged viewing-history list. LookHouseHistoryPresenterImpl hands
 * each fetched page to a refresh, a normal load-more or a final load-more, and calls onFailure on
 * any request error.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.LookHouseHistoryBean;

import java.util.List;

public interface LookHouseHistoryContract {

    interface LookHouseHistoryView  extends MvpView  {

        void finishRefresh(List<LookHouseHistoryBean.HouseWatchOrderListBean> dataList);


        void onFailure();

        void finishLoadMoreWithNoMoreData(List<LookHouseHistoryBean.HouseWatchOrderListBean> dataList);

        void finishLoadMore(List<LookHouseHistoryBean.HouseWatchOrderListBean> dataList);

    }
    interface LookHouseHistoryPresenter extends Presenter {

    }
}
