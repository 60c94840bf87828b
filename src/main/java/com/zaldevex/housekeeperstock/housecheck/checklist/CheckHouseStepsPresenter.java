package com.zaldevex.housekeeperstock.housecheck.checklist;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.housekeeperstock.housecheck.api.HouseCheckApi;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseListStepBean;

import java.util.List;

/**
 * Loads the order's checklist steps and sends each step's answers (its stepNo and orderNo among
 * them) to the checklist's submit, with the keeper's empCode, as CheckListSummaryPresenter sends
 * the last one.
 */
public class CheckHouseStepsPresenter extends BasePresenter2<CheckHouseStepsContract.View>
        implements CheckHouseStepsContract.StepsPresenter {

    public CheckHouseStepsPresenter(CheckHouseStepsContract.View view) {
        super(view);
    }

    @Override
    public void requestSteps(String orderNo) {
        JSONObject params = new JSONObject();
        params.put("orderNo", orderNo);
        params.put("empCode", UserPreferences.getUser_account());
        getResponse(getService(HouseCheckApi.class).getHouseCheckListSteps(params), new ApiResultCallback<List<CheckHouseListStepBean>>() {
            @Override
            public void onNext(List<CheckHouseListStepBean> steps) {
                if (steps != null) {
                    getView().showSteps(steps);
                }
            }
        });
    }

    @Override
    public void submitStep(JSONObject answers) {
        answers.put("empCode", UserPreferences.getUser_account());
        getResponse(getService(HouseCheckApi.class).submitCheckList(answers), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object response) {
                getView().stepSubmitted();
            }
        });
    }
}
