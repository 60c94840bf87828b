/*
 * Loads a meeting guide and passes it to the view. getTitleName reads the isSign flag from the
 * launch intent into signFlag and sets the title. getData then uses that flag to choose between
 * the signGuide and groupGuide endpoints. So getTitleName must run before getData, or the group
 * guide is requested.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.GuideModel;
import com.jaltero.baselibrary.utils.ToastUtils2;

/** 会议指引Presenter */
public class GuidePresenter extends BasePresenter3<GuideContract.View2> implements GuideContract.Presenter {
    /**
     * Written only by getTitleName and false until then, which selects the group guide.
     */
    private boolean signFlag = false;


    public GuidePresenter(GuideContract.View2 view) {
        super(view);

    }

    @Override
    public void getTitleName() {
        signFlag = getView().getExtraData().getBooleanExtra("isSign", false);
        getView().setTitle(signFlag);
    }

    @Override
    public void getData() {

        String url = "kirintor/start/";
        // For example, isSign=true builds "kirintor/start/signGuide" and isSign=false builds
        // "kirintor/start/groupGuide".
        if (signFlag){
            url += "signGuide";
        } else {
            url += "groupGuide";
        }

        // The request body is empty, so the endpoint path alone decides which guide comes back.
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + url, jsonObject, new LocalCallback<GuideModel>() {
            @Override
            public void onResult(GuideModel model) {
                super.onResult(model);

                // A model whose guide section is null is ignored, and the UI stays as it was.
                if (model != null && model.getGuide()!= null
                    && getView() != null){
                    getView().initUi(model);
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                // Unlike the success path, the toast here is skipped once the view or its context
                // is gone.
                if (getView() == null || getView().getViewContext() == null) return;
                ToastUtils2.showToast(errorMessage);
            }
        });
    }


}
