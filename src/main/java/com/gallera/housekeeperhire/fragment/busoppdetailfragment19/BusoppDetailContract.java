/*
 * Declares the MVP contract for the business opportunity detail screen: the presenter side adds
 * nothing to Presenter, and the view receives the loaded BusOppDetail19Mo once the detail query
 * succeeds.
 */
package com.gallera.housekeeperhire.fragment.busoppdetailfragment19;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;

public interface BusoppDetailContract {
    interface BusoppDetailPresenterContract extends Presenter {
    }

    interface BusoppDetailView extends MvpView {

        /**
         * @methodName : queryDetailByClewIdSuccess.
         * @description : 查询商机详情成功
         */
        void queryDetailByClewIdSuccess(BusOppDetail19Mo data);
    }
}
