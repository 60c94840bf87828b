/*
 * Pairs the view and presenter interfaces for submitting an evaluation: the presenter sends it,
 * then the view refreshes.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class EvaluationContract {
    interface EvaluationViewApi extends MvpView {
        void refreshEva();
    }

    interface EvaluationPresenterApi extends Presenter {
        void commitEva(int id, int status, String evaluate);
    }
}
