/*
 * Declares the presenter and view contracts for the general rent edit screen; the view's only
 * callback signals a successful submit.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.generalrentmodify;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public interface GainLevelGeneralRentModifyContract {

    interface GainLevelGeneralRentModifyPresenterContract extends Presenter {
    }

    interface GainLevelGeneralRentModifyView extends MvpView {
        /**
         * 修改普租价成功
         */
        void modifyRentPriceSuccess();
    }
}
