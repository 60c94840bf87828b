/*
 * Pairs the evaluation presenter with its view: the presenter declares no methods of its own, and
 * the view exposes one callback that receives the queried score model.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic.renewownerevaluation;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renew.RenewOwnerEvaluationModel;

public interface RenewOwnerEvaluationContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {
        void queryNpsScoreSuccess(RenewOwnerEvaluationModel renewOwnerEvaluationModel);
    }
}
