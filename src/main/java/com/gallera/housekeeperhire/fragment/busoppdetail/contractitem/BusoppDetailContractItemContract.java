/*
 * Pairs the contract-item presenter with its view; the view's only callback receives the
 * downloaded contract model on success.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.contractitem;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.DownloadContractModel;

public interface BusoppDetailContractItemContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void downloadContractSuccess(DownloadContractModel p_Model);
    }
}
