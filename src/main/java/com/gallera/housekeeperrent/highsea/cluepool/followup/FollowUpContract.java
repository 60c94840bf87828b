/*
 * Declares the view and presenter interfaces for the follow-up record page; the presenter
 * interface adds nothing to Presenter.
 */
package com.gallera.housekeeperrent.highsea.cluepool.followup;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class FollowUpContract {

    interface FollowUpView2 extends MvpView{
        void notifyView();

        void onFailure();
    }

    interface RecordPresenter extends Presenter{

    }


}
