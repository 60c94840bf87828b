/*
 * Declares the contract for a paged house list screen. A Presenter bound to a View2 offers
 * loadMore and reFresh. The view takes new HouseListItemBean items through notifyView and reports
 * through isActive whether it can still be updated.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import android.app.Activity;
import android.content.Context;

import com.gallera.housekeeperrent.base.BasePresenter;
import com.gallera.housekeeperrent.base.BaseView;
import com.gallera.housekeeperrent.bean.HouseListItemBean;

import java.util.List;

public class HouseListContract {

    interface Presenter extends BasePresenter<View2> {
        void loadMore();

        void reFresh();
    }

    interface View2 extends BaseView<Presenter> {
        void finishView();

        Activity getViewActivity();

        Context getViewContext();

        boolean isActive();

        void notifyView(List<HouseListItemBean> list);
    }
}
