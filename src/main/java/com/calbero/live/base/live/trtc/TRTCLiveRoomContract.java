/*
 * Defines the two-sided contract for a live room screen: the presenter toggles playback and enters
 * or leaves the room, while the view can hide its loading indicator and finish.
 */
package com.calbero.live.base.live.trtc;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;

public interface TRTCLiveRoomContract {


    interface Presenter extends BasePresenter2<View2> {
        /**
         * 切换视频播放状态
         */
        void togglePlayState();

        /**
         * 进入房间
         */
        void enterRoom();

        /**
         * 离开房间
         */
        void exitRoom();

    }


    interface View2 extends BaseView2<Presenter> {
        /**
         * 隐藏加载bar
         */
        void dismissLoading();

        /**
         * 结束界面
         */
        void finish();

    }
}
