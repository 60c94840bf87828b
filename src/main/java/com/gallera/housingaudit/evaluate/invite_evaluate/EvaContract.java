/*
 * Pairs the invite-evaluation list view callback with the presenter call that loads one page of
 * that list for a scene.
 */
package com.gallera.housingaudit.evaluate.invite_evaluate;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.evaluate.bean.InviteEvaBean;

/**
 * @Description 邀评列表
 **/
public class EvaContract {

    interface View2 extends MvpView {
        void refreshEvaList(InviteEvaBean inviteEvaBean);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        /**
         * pageNum counts up from 1 in the fragment that calls this, and sceneCode selects which
         * scene's records come back.
         */
        void getEvaList(int pageNum, String sceneCode);

    }
}
