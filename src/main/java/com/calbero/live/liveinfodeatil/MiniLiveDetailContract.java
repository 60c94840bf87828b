/*
 * MVP contract for the mini program live detail screen: the presenter loads detail for a stored
 * bout code, and the view renders it or shows toasts.
 */
package com.calbero.live.liveinfodeatil;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.calbero.model.MiniBroadDetailInfoBean;

public class MiniLiveDetailContract {
    interface View2 extends MvpView {
        void refreshLiveDetail(MiniBroadDetailInfoBean broadDetailInfoBean);
        void showToast(String msg);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getLiveDetail();
        void setBoutCode(String boutCode);
    }
}
