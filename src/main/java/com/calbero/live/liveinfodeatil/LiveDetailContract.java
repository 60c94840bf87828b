/*
 * Declares the MVP contract for a live detail screen: the presenter fetches detail for a stored
 * bout code, changes its status or pushes an announcement, and the view renders results and
 * toasts.
 */
package com.calbero.live.liveinfodeatil;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.calbero.model.BroadDetailInfoBean;

public class LiveDetailContract {
    interface View2 extends MvpView {
        void refreshLiveDetail(BroadDetailInfoBean broadDetailInfoBean);
        void showToast(String msg);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getLiveDetail();
        void setBoutCode(String boutCode);
        void finishLiveZo();

        void updateStatus();

        void pushAnnouncement(String text);
    }
}
