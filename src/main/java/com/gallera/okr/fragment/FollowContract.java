/*
 * Declares the follow contract: the presenter sends a follow or unfollow request for one row, and
 * the view redraws that row afterwards.
 */
package com.gallera.okr.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class FollowContract {
    interface FollowPresenter extends Presenter{
        void follow(boolean isFollow,String dimensionType,String code,int position);
    }

    interface FollowView extends MvpView{
        void refreshFollow(boolean isFollow,int position);
    }
}
