/*
 * Declares the daily inspection list screen's presenter, which adds no methods to the base
 * Presenter, and the view calls it drives. Those calls set up the filter menu, bind the card
 * adapter, end refresh and load more, set filter tab text, report a failed card load, and hand
 * back the on-watch list for an order.
 */
package com.gallera.main.zra.dailyinspection;

import android.view.View;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.model.ZraDailyInspectionFindZosOnWatchBean;
import com.gallera.main.zra.adapter.ZraDailyInspectionCardAdapter;

import java.util.List;

public class ZraDailyInspectionContract {
    interface ZraDailyInspectionFragmentPresenter extends Presenter {

    }

    interface ZraDailyInspectionFragmentView extends MvpView {
        void initMenu(List<View> views, List<String> titles);

        void bindAdapter(ZraDailyInspectionCardAdapter adapter);

        void finishRefresh();

        void finishLoadMoreWithNoMoreData();

        void finishLoadMore();

        void getChecktypeStatus(String checktypeStatus);

        void getEntrustStatus(String entrustStatus);

        void getProjectStatus(String entrustStatus);

        void notifyZraDailyInspectionCardFailed(ApiException e);

        /**
         * Receives the on-watch entries together with the order they were fetched for, so the view
         * can act on that order afterwards.
         */
        void notifyFindZosOnWatchDataSuccess(List<ZraDailyInspectionFindZosOnWatchBean> zraDailyInspectionFindZosOnWatchBeans, String orderFid);
    }
}
