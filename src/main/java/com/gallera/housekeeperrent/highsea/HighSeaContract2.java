/*
 * Declares the view callbacks the high-sea list presenter drives: paging state, list and
 * subscribed-circle refreshes, the recommendation view, the dismiss-customer entry and the keeper
 * distribution dialog. The presenter interface adds nothing beyond the base Presenter, so
 * HighSeaPresenterImpl exposes its operations as public methods.
 */
package com.gallera.housekeeperrent.highsea;

import android.app.Activity;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerEntryBean;
import com.gallera.housekeeperrent.bean.HighSeaListMo;
import com.gallera.housekeeperrent.bean.KeeperBean;
import com.gallera.housekeeperrent.bean.RecommendCircle;

import java.util.List;

public class HighSeaContract2 {
    interface HighSeaView extends MvpView{

        Activity getViewActivity();

        boolean isActive();

        void setCanLoadMore(boolean b);

        void notifyView();

        void finishLoading();


        void notifySubCircleView();

        void showRecommendView(List<RecommendCircle.BizCircle> bizCircleList);

        void getDismissCustomerEntrySuccess(HighSeaDismissCustomerEntryBean bean);

        void showDistributeDialog(List<KeeperBean> list, HighSeaListMo item);
    }
    interface HighSeaPresenter extends Presenter{

    }
}
