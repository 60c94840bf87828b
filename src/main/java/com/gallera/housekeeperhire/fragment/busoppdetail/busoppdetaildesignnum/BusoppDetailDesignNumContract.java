/*
 * Pairs a view that receives a fetched DecorateCapacity through getDesignNumSuccess with a
 * presenter role that adds no methods beyond the base Presenter.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.busoppdetaildesignnum;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.designstatic.DecorateCapacity;

public interface BusoppDetailDesignNumContract {
    interface View2 extends MvpView {

        void getDesignNumSuccess(DecorateCapacity decorateCapacity);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
