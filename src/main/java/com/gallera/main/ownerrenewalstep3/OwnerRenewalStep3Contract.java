/*
 * Pairs the view and presenter roles. The view receives an OwnerRenewalHomeData through setData or
 * is told to hide, and the presenter adds nothing to its base interface.
 */
package com.gallera.main.ownerrenewalstep3;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.main.model.OwnerRenewalHomeData;

public interface OwnerRenewalStep3Contract {
    interface View2 extends MvpView {

        void setData(OwnerRenewalHomeData data);

        void hide();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
