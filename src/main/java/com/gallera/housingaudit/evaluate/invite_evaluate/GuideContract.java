/*
 * Declares the scene-navigation contract: the presenter fetches the scene list once and hands it
 * back to the view in one callback.
 */
package com.gallera.housingaudit.evaluate.invite_evaluate;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.evaluate.bean.InviteEvaluateGuideBean;

import java.util.List;

/**
 * @Description 邀评场景导航
 **/
public class GuideContract {

    interface View2 extends MvpView {
        void refreshGuideList(List<InviteEvaluateGuideBean> list);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        /**
         * Takes no arguments because the request reads the job code from stored user preferences
         * instead.
         */
        void getGuideList();

    }
}
