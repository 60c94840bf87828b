/*
 * Declares the presenter and view interfaces for the follow-up remark screen: the view receives
 * the page-init bean after loading and a success callback after saving.
 */
package com.gallera.housekeeperrent.followremarknotes;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.FollowRemarkPageInitBean;

/**
 * 跟进备注单契约类
 */
public class FollowRemarkContract {
    interface IFollowRemarkPresenter extends Presenter {

    }

    interface FollowRemarkView extends MvpView {
        void getFollowRemarkPageInitDataSuccess(FollowRemarkPageInitBean followRemarkPageInitBean);

        void getFollowRemarkSaveDataSuccess();
    }
}
