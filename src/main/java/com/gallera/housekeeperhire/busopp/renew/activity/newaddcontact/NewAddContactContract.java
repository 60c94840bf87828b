/*
 * Pairs a contact view that is told when a save succeeds with a presenter type that adds nothing
 * to the base.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddcontact;

import com.gallera.commonlib.godbase.mvp.MvpView;

public interface NewAddContactContract {

    interface View2 extends MvpView {
        void addOrUpdateContactSuccess();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
