/*
 * Pairs the decoration presenter, which changes an inspection invite time, with a view that is
 * told when the change succeeds.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.decoration;

import com.gallera.commonlib.godbase.mvp.MvpView;

public interface BusoppDetailDecorationContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void modifyInviteTime(String checkInviteId, String time);
    }

    interface View2 extends MvpView {
        void modifyInvitationTimeScu();
    }
}
