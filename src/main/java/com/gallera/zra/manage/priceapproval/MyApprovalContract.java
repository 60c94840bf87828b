/*
 * Declares the MVP pair for the my-approvals list. Presenter adds nothing to the base presenter.
 * View2's callbacks let a presenter bind the card adapter, end refresh and load-more, show
 * failure, build the filter menu, set tab titles and react after a pass or a reject.
 */
package com.gallera.zra.manage.priceapproval;

import android.view.View;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.zra.adapter.ZraPriceMyApprovalCardAdapter;

import java.util.List;

public class MyApprovalContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void bindAdapter(ZraPriceMyApprovalCardAdapter zraPriceMyApprovalCardAdapter);

        void finishLoadMore();

        void finishLoadMoreWithNoMoreData();

        void finishRefresh();

        void getEndTime(String endTime);

        void getMyApprovalDataFailed();

        void initMenu(List<View> popupViews, List<String> tabLists);

        void notifyPassView();

        void notifyRejectView();

        void setMyApprovalRatifyDateTab(String dateStr);

        void setMyApprovalRatifyStatusTab(String status);
    }
}
