/*
 * Pairs the work-order presenter with its view: the presenter adds no methods, and the view gets
 * one callback with the list of work orders returned by the query.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic.renewworkorderinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renew.RenewWorkOrderInfoModel;

import java.util.List;

public interface RenewWorkOrderContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void queryWorkOrderSuccess(List<RenewWorkOrderInfoModel> list);

    }
}
