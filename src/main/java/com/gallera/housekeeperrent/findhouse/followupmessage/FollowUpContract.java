/*
 * Pairs the view and presenter interfaces for the follow-up record screen: the view takes one page
 * of follow-up data, and the presenter adds nothing to the base Presenter.
 */
package com.gallera.housekeeperrent.findhouse.followupmessage;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.AppointmentUserFollowUpBean;

public class FollowUpContract {//契约类
    interface FollowUpView2 extends MvpView {
        void setUserFollowUpResult(AppointmentUserFollowUpBean.UserFollowUpData result);

    }

    interface FollowUpPresenter extends Presenter {

    }


}
