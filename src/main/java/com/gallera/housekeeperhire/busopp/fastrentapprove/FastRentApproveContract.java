/*
 * MVP contract for the fast-rent approval screen: the view gets the loaded house details and a
 * callback after an approval submits, and the presenter adds no methods.
 */
package com.gallera.housekeeperhire.busopp.fastrentapprove;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;

public interface FastRentApproveContract {
    interface View2 extends MvpView {
        void getRentHouseInfoSuccess(FastRentHouseInfo houseInfo);

        void handleApproveSuccess();

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
