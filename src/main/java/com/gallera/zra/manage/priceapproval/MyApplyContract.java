/*
 * Declares the MVP pair for the my-applications list. Presenter adds nothing to the base
 * presenter. View2 holds the callbacks a presenter uses to bind the card adapter, end refresh or
 * load-more, report failures, build the filter menu and update tab titles.
 */
package com.gallera.zra.manage.priceapproval;

import android.view.View;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.zra.adapter.ZraPriceMyApplyCardAdapter;

import java.util.List;

public class MyApplyContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void bindAdapter(ZraPriceMyApplyCardAdapter zraPriceMyApplyCardAdapter);

        void finishLoadMore();

        void finishLoadMoreWithNoMoreData();

        void finishRefresh();

        void getEndTime(String endTime);

        void getMyApplyDataFailed();

        void initMenu(List<View> popupViews, List<String> tabLists);

        void notifyUserWithdrawView();

        void setMyApplyRatifyDateTab(String dateStr);

        void setMyApplyRatifyStatusTab(String status);
    }
}
