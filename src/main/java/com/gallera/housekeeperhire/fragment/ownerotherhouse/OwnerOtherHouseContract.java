/*
 * Declares the two roles for a screen listing an owner's other houses: a view that receives the
 * queried list, and its presenter.
 */
package com.gallera.housekeeperhire.fragment.ownerotherhouse;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.ownerhouse.OtherHouseInfo;

import java.util.List;

public interface OwnerOtherHouseContract {

    interface View2 extends MvpView {

        void getQueryHouseListSuccess(List<OtherHouseInfo> list);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
