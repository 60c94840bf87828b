/*
 * Posts a house code to the renewal house-type query through the gateway service and hands the
 * parsed list of ConfigHouseInfoModel back to the view. ListJsonParser, together with
 * BiweeklyCleanResponseHandler, turns the response into the list before onSuccess receives it.
 */
package com.gallera.housekeeperhire.busopp.survey.xuyueroomselect;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;

import java.util.List;

public class RoomSelectPresenterImpl extends BasePresenter2<RoomSelectContract.RoomSelectView>
        implements RoomSelectContract.RoomSelectPresenter{
    public RoomSelectPresenterImpl(RoomSelectContract.RoomSelectView mView) {
        super(mView);
    }

    /**
     * 获取房源下的户型
     */
    public void getXuyueRoomList(String houseCode) {
        // The request body is a JSON object with houseCode as its only field.
        JSONObject param = new JSONObject();
        param.put("houseCode", houseCode);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/renew/measureHouse/queryHouseType",
                param,
                new ContextCallback<List<ConfigHouseInfoModel>>(mView.getMvpContext(),
                        new ListJsonParser<>(ConfigHouseInfoModel.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<ConfigHouseInfoModel> data) {
                        // The base callback runs first. A null list is dropped, so the view never
                        // hears about it, while an empty list is still passed on and the activity
                        // checks it.
                        super.onSuccess(code, data);
                        if (data == null) {
                            return;
                        }
                        mView.getXuyueRoomListSuccess(data);
                    }
                });
    }
}
