/*
 * Pairs a live-room presenter with its view. The presenter requests a login sign, room details and
 * the online count, and the view receives each result through its matching callback, with
 * onSignFail covering sign requests that fail.
 */
package com.calbero.live.contract;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.calbero.model.LiveOnlineNum;
import com.calbero.model.LiveRoomDetailBean;

public interface LiveContract {
    interface Presenter extends BasePresenter2<LiveContract.View2> {
        void getLoginSign(String openId, String nickName, long roomId);

        void getLiveRoomDetail(String houseId, int type);

        void getRoomOnlineNum(String houseId, int type);
    }

    interface View2 extends BaseView2<LiveContract.Presenter> {
        void onSignRight(String sign);

        void onSignFail();

        void showLiveRoomDetail(LiveRoomDetailBean rightDraft, boolean success);

        void showOnlineNum(LiveOnlineNum number);
    }
}
