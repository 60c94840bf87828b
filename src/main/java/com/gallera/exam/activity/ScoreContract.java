/*
 * Pairs the view and presenter interfaces for scoring: fetching an examiner record's score sheet,
 * and submitting the scored terms with an evaluation and status.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.exam.bean.GetScoreBean;

import java.util.List;

public class ScoreContract {

    interface ScoreViewApi extends MvpView {
        void refreshScore(GetScoreBean getScoreBean);

        void refreshCommit();
    }

    interface ScorePresenterApi extends Presenter {
        void getScore(int id);

        void commitScore(int id, String evaluate, int status, List<GetScoreBean.ScoreTermResultsDTO> recordScoreDtos);
    }

}
