/*
 * Declares the invitation page's view and presenter roles: the view receives loaded
 * CheckInviteInfo, and the presenter contract adds nothing beyond Presenter.
 */
package com.gallera.housekeeperdecoration.activity.invitation;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperdecoration.bean.CheckInviteInfo;

/**
 * 验房邀约页面的 MVP 契约
 */
public interface InvitationContract {

    interface ViewContract extends MvpView {
        public void onReceiveSuccess(CheckInviteInfo checkInviteInfo);
    }
    interface PresenterContract extends Presenter {
    }
}
