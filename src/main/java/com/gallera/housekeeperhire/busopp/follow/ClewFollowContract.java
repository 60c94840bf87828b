/*
 * Declares the MVP pair for saving a clew follow-up: an empty presenter marker and a view told
 * when the save succeeds.
 */
package com.gallera.housekeeperhire.busopp.follow;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public interface ClewFollowContract {
    interface ClewFollowPresenter extends Presenter {
    }

    interface ClewFollowView extends MvpView {
        void saveAndUpdateClewFollowSuccess();

    }
}
