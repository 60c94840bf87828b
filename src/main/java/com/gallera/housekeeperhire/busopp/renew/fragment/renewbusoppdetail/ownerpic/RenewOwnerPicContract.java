/*
 * Pairs the owner-portrait view, which receives a loaded RenewOwnerPicModel through
 * getOwnerpicSuccess, with a presenter interface that adds nothing to Presenter.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.ownerpic;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.renew.RenewOwnerPicModel;

public interface RenewOwnerPicContract {
    interface RenewOwnerPicView extends MvpView {

        void getOwnerpicSuccess(RenewOwnerPicModel mode);
    }

    /**
     * Declares no methods, so callers reach getOwnerpic through the concrete OwnerPicPresenter
     * type.
     */
    interface RenewOwnerPicPresenterContract extends Presenter {
    }
}
