/*
 * Declares the MVP pair for the location appeal screen; the view is told only when submission
 * succeeds.
 */
package com.gallera.housekeeperhire.busopp.locationappeal;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;

public interface LocationAppealContract {
    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    public interface View2 extends MvpView {
        void submitLocationAppealSuccess();
    }
}
