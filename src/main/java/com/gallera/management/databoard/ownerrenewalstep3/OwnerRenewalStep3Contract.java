/*
 * Defines the MVP pair for the renewal-goal card: a view that either shows OwnerRenewalHomeData or
 * hides itself, and its presenter.
 */
package com.gallera.management.databoard.ownerrenewalstep3;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.OwnerRenewalHomeData;

public interface OwnerRenewalStep3Contract {

    interface View2 extends MvpView {
        void setData(OwnerRenewalHomeData data);

        void hide();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
