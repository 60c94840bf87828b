/*
 * Pairs the recommender screen's view, which receives a found keeper or a failure, with a
 * presenter interface that adds nothing to Presenter.
 */
package com.gallera.housekeeperhire.busopp.survey.busopprecommendperson;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.GetKeeperInfoById;

public interface BusoppRecomendPersonContract {
    interface BusoppRecomendPersonView extends MvpView{
        void getKeeperInfoByIdSuccess(GetKeeperInfoById.Data data);
        void getKeeperInfoByIdFail();
    }

    interface BusoppRecomendPersonPresenterContract extends Presenter{
    }
}
