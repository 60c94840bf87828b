package com.gallera.zra.manage.priceapproval;

import android.view.View;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.zra.adapter.ZraPriceMyApplyCardAdapter;

import java.util.List;

/**
 * Contract between the "my applications" list screen and MyApplyPresenter.
 */
public class MyApplyContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    /**
     * Methods mirror the approval list view; withdrawing an application is reported through
     * notifyUserWithdrawView.
     */
    interface View2 extends MvpView {
        void bindAdapter(ZraPriceMyApplyCardAdapter zraPriceMyApplyCardAdapter);

        void finishLoadMore();

        void finishLoadMoreWithNoMoreData();

        void finishRefresh();

        void getEndTime(String str);

        void getMyApplyDataFailed();

        void initMenu(List<View> list, List<String> list2);

        void notifyUserWithdrawView();

        void setMyApplyRatifyDateTab(String str);

        void setMyApplyRatifyStatusTab(String str);
    }
}
