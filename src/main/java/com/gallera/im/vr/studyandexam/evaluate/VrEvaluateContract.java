/*
 * Pairs the presenter and view interfaces of the evaluation screen: the view asks the presenter to
 * load unevaluated or evaluated data or to submit an evaluation, and the presenter answers through
 * the matching refresh callbacks.
 */
package com.gallera.im.vr.studyandexam.evaluate;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.im.model.VrEvaModel;

import java.util.List;

public class VrEvaluateContract {
    interface IPresenter extends Presenter {
        void getUnEvaData(String orderNo);

        void getEvaData(String orderNo);

        void commitEvaData(String orderNum, String adviceStr, boolean pass, List<VrEvaModel.ScoreListDTO> data);
    }

    interface IView extends MvpView {
        void refreshUnEvaData(VrEvaModel data);

        void refreshEvaData(VrEvaModel data);

        void refreshCommitEvaData();
    }
}
