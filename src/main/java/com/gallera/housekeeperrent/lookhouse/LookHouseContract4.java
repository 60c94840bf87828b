/*
 * Declares a view contract whose only added callback receives a scanned QR code result, and a
 * presenter contract adding nothing to the base presenter.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.ScanQrCodeBean;

public interface LookHouseContract4 {

    interface LookHouseViewContract extends MvpView {

        void scanQrCodeResult(ScanQrCodeBean bean);

    }

    interface LookHousePresenterContract extends Presenter {

    }

}
