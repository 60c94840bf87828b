/*
 * Loads the owner contacts of one house. fillData posts the houseId to the queryOwnerListByHouseId
 * gateway endpoint and parses the reply as a list of OwnerMessage.Data with ListJsonParser. After
 * the base callback runs, it forwards either the list or the error to the view.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperhire.model.OwnerMessage;

import java.util.List;

public class OwnerListPresenter extends BasePresenter2<OwnerListContract.View2>implements  OwnerListContract.Presenter {
    public OwnerListPresenter(OwnerListContract.View2 view) {
        super(view);
    }

    /**
     * The presenter keeps no state, so each call starts its own request. Repeated calls can each
     * deliver a result to the view, in whatever order the replies arrive.
     */
    public void fillData(String houseId) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("houseId", houseId);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/bizhouse/queryOwnerListByHouseId",
                jsonObject, new ContextCallback<List<OwnerMessage.Data>>(mView.getMvpContext(), new ListJsonParser<>(OwnerMessage.Data.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, List<OwnerMessage.Data> data) {
                        super.onSuccess(code, data);
                        mView.fillDataSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        mView.fillDataFailed(e);
                    }
                });
    }
}
