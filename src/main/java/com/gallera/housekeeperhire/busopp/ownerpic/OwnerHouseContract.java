/*
 * Defines the view callback that delivers loaded owner and house details, paired with an empty
 * presenter interface that OwnerHousePresenter implements.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel;

public interface OwnerHouseContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {

        void getOwnerHouseInfoSuccess(OwnerHouseDetailModel ownerHouseDetailModel);

    }
}
