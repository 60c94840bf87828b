package com.zaldevex.housekeeperstock.housecheck.checklist;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseListStepBean;

import java.util.List;

/**
 * The check-house checklist: its steps, and each step's answers sent as the summary sends its own.
 */
public class CheckHouseStepsContract {
    public interface View extends MvpView {
        void showSteps(List<CheckHouseListStepBean> steps);

        /** The step's answers were taken. */
        void stepSubmitted();
    }

    public interface StepsPresenter extends Presenter {
        void requestSteps(String orderNo);

        void submitStep(JSONObject answers);
    }
}
