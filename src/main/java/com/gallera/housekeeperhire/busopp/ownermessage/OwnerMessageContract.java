/*
 * Declares the presenter marker and the view callback that OwnerMessagePresenter calls after a
 * successful owner update.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import com.gallera.commonlib.godbase.mvp.MvpView;

public interface OwnerMessageContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void modifyClewOwnerByIdSuccess();
    }

}
