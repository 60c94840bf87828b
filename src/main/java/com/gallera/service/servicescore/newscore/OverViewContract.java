/*
 * Declares the score overview view, which receives one OverViewDetailModel; the presenter side
 * adds nothing beyond the base Presenter.
 */
package com.gallera.service.servicescore.newscore;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.service.servicescore.model.OverViewDetailModel;

public class OverViewContract {
    interface OverViewContractView extends MvpView {
        void setOverViewDetail(OverViewDetailModel model);
    }

    interface OverViewContractPresenter extends Presenter {
    }
}
