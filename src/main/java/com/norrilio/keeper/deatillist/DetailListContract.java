/*
 * Ties the detail list screen's view and presenter interfaces together. The presenter fetches
 * pages and exposes the list it owns. The view reports whether it is still attached, redraws on
 * notifyView, and switches load-more on or off.
 */
package com.norrilio.keeper.deatillist;

import android.content.Context;

import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.KeeperDetailListModel;

import java.util.List;

public class DetailListContract {
    interface View extends BaseView2<DetailListContract.Presenter> {

        /**
         * 当前页面context
         */
        Context getViewContext();


        /**
         * 当前页面是否活跃
         *
         * @return boolean
         */
        boolean isActive();

        void finishView();

        void notifyView();

        void setCanLoadMore(boolean canLoadMore);
    }

    interface Presenter extends BasePresenter2<View> {
        /**
         * 刷新数据
         */
        void refreshData();
        /**
         * 加载更多数据
         */
        void loadMoreData();

        /**
         * Returns the live list the presenter fills. The adapter is built over this same instance.
         */
        List<KeeperDetailListModel.DetailModel> getModelList();
    }
}
