/*
 * Declares the presenter and view for the renew-notice screen; the view receives the loaded notice
 * and the confirm success.
 */
package com.zaldevex.renew.detail.pushnew;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.bean.RenewNoticeBean;

/**
 * 推送续约通知
 */
public interface PushNewContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void setData(RenewNoticeBean data);

        void confirmRenewNoticeOk();
    }
}
