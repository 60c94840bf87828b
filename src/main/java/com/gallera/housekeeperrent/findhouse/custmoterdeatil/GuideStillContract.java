/*
 * Declares the view callback that receives a GuideStillResp; GuideStillPresenter calls setTvDkTip
 * only with a non-null response.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.GuideStillResp;

public class GuideStillContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {

        void setTvDkTip(GuideStillResp resp);
    }
}
