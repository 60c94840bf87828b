/*
 * Pairs the pay-info view, which receives the loaded FirstDecorateAmountModel, with a presenter
 * contract that adds nothing beyond Presenter.
 */
package com.gallera.housekeeperhire.busopp.payinfo;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.FirstDecorateAmountModel;

public interface PayInfoContract {

    public interface PayInfoView extends MvpView {

        void getFirstDecorateAmountSuccess(FirstDecorateAmountModel result);
    }

    public interface PayInfoPresenterContract extends Presenter {

    }
}
