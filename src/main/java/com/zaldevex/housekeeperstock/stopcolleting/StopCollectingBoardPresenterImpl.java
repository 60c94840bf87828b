/*
 * Loads the board screen with two independent gateway requests, one for the top status and one for
 * the group status at the bottom. fillData starts both without waiting, so the two results may
 * reach the view in either order. Each request wraps the user fields in a "parameter" object and
 * parses the reply with ResponseParser2 into its model before calling the matching view setter.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.model.StopCollectingGroupStatus;
import com.zaldevex.housekeeperstock.model.StopCollectingTopModel;

public class StopCollectingBoardPresenterImpl extends BasePresenter<StopCollectingBoardContract.View2> implements StopCollectingBoardContract.Presenter {

    public StopCollectingBoardPresenterImpl(StopCollectingBoardContract.View2 view) {
        super(view);
    }


    @Override
    public void fillData() {
        // Both calls return right after sending, and neither depends on the other's result.
        initTopData();
        initBottomData();
    }

    public void initTopData() {

        JSONObject param = new JSONObject();
        // ruleType is fixed at 1 for the top board.
        param.put("ruleType", 1);
        param.put("userCode", UserPreferences.getUser_account());

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("parameter", param);


        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "invservice/api/stopReceive/board/status", jsonObject, new ContextCallback<StopCollectingTopModel>(getView().getViewContext(), new ResponseParser2<>(StopCollectingTopModel.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, StopCollectingTopModel topData) {
                super.onSuccess(statusCode, topData);

                // The view may be gone by the time the reply arrives, so every callback checks it
                // before touching it.
                if (getView() == null) {
                    return;
                }
                // A null top model leaves the current top display as it is, unlike the bottom
                // part.
                if (topData == null) {
                    return;
                }

                getView().setTopData(topData);
            }
        });
    }

    public void initBottomData() {

        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("parameter", param);


        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + StopReceiveUrls.groupStatusUrl, jsonObject, new ContextCallback<StopCollectingGroupStatus>(getView().getViewContext(), new ResponseParser2<>(StopCollectingGroupStatus.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, StopCollectingGroupStatus groupStatus) {
                super.onSuccess(statusCode, groupStatus);

                if (getView() == null) {
                    return;
                }
                // A null group status is passed through unchanged, so the view has to accept null
                // here.
                getView().setBottomData(groupStatus);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);

                if (getView() == null) {
                    return;
                }
                // On failure the bottom part is explicitly cleared with null, while a failed top
                // request leaves the top untouched.
                getView().setBottomData(null);
            }
        });

    }

}
