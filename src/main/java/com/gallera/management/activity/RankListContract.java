/*
 * Contract for a paged rank list: getData(true) restarts at the first page for
 * refreshRankListView, getData(false) fetches the next page for loadMoreRankList.
 */
package com.gallera.management.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.RankListModel;

public class RankListContract {

    interface View2 extends MvpView {

        void refreshRankListView(RankListModel mModel);

        void loadMoreRankList(RankListModel mModel);

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        /**
         * 请求数据
         * @param isLoadData true 刷新 false 加载更多
         */
        void getData(boolean isLoadData);

    }
}
