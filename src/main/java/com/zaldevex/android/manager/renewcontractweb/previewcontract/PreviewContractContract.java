/*
 * Pairs the preview screen's presenter and view contracts. The presenter adds nothing to
 * Presenter, and the view adds only sendContractDetailSuccess, which receives the loaded
 * contract-detail model.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.renewcontract.SendContractDetailModel;

public interface PreviewContractContract {

    public interface PreviewContractPresenterContract extends Presenter {
    }

    public interface PreviewContractView extends MvpView {
        void sendContractDetailSuccess(SendContractDetailModel pSurl);
    }
}
