/*
 * Defines the callbacks a clue detail screen receives from its presenter: the clue detail itself,
 * the clue's follow-up lifecycle data, and the same detail delivered for a top change. The
 * presenter side adds nothing beyond Presenter.
 */
package com.gallera.housekeeperhire.busopp.clue.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BusoppProgress;
import com.gallera.housekeeperhire.model.QueryClewDetailByClewId;

public interface ClueDetailContract {
    interface ClueDetailContractView extends MvpView {

        void queryClewDetailByClewIdSuccess(QueryClewDetailByClewId.DataEntity clueDetailDataEntity);

        void queryClewLifeCycleNewSuccess(BusoppProgress.Data data);

        /**
         * Takes the same DataEntity type as queryClewDetailByClewIdSuccess; the presenter picks
         * between the two with its changeTop argument.
         */
        void changeTopSuccess(QueryClewDetailByClewId.DataEntity dataEntity);

    }

    interface ClueDetailContractPresenter extends Presenter {
    }
}
