/*
 * Drives the acceptance-cost screen through a chain of gateway requests, each keyed by the order
 * code given at construction. start() fetches the room list and marks the starting room as
 * selected, then requests that room's cost categories. A successful category response in turn
 * requests the detail lines of the first category. Every response goes through the same response
 * handler before it reaches the view, and a null or empty result ends the chain early. Submitting
 * the pass is a separate request that only shows a toast on success.
 */
package com.garbevia.finalcheck;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.RoomCostItemBean;
import com.garbevia.bean.RoomCostSubItemBean;
import com.garbevia.bean.RoomListBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class AcceptCostPresenterImpl implements AcceptCostContract.AcceptCostPresenter{

    private Activity activity;
    private AcceptCostContract.AcceptCostView view;
    private String orderCode;
    private String roomId;

    /**
     * The presenter registers itself on the view through setPresenter so the view can call back
     * into it. roomId is the room to select first when the room list arrives.
     */
    public AcceptCostPresenterImpl(Activity activity, AcceptCostContract.AcceptCostView view,String orderCode,String roomId){
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view= HousekeeperUtils.checkNotNull(view);
        this.orderCode=orderCode;
        this.roomId =roomId;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        loadRoomList();
    }

    /**
     * Fetches the rooms for the order. roomId is also compared with each returned room to choose
     * the initial selection.
     */
    private void loadRoomList(){
        JSONObject param=new JSONObject();
        param.put("orderCode",orderCode);
        param.put("roomId",roomId);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl +"zrpdw/api/acceptance/getAcceptCostSecondLevelRooms", param, new ContextCallback<List<RoomListBean>>(activity,new ListJsonParser<RoomListBean>(RoomListBean.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<RoomListBean> data) {
                super.onSuccess(statusCode, data);
                if(data == null || data.isEmpty()){
                    return;
                }
                // The first room is the default when no entry matches roomId. Example: rooms with
                // ids 11, 12 and 13 and a roomId of "12" give current = 1, while "99" leaves
                // current = 0. String.valueOf lets a numeric room id match the string field.
                int current=0;
                for(int i=0;i<data.size();i++){
                    if(roomId.equals(String.valueOf(data.get(i).roomId))){
                        current=i;
                        break;
                    }
                }
                view.fillRoomNameList(data,current);
                // Categories are requested for the construction-time roomId, which is the
                // highlighted room whenever the loop found it.
                getAcceptCostSecondLevelType(roomId);
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });
    }
    @Override
    public void getAcceptCostSecondLevelType(String currentRoomId) {
        JSONObject param=new JSONObject();
        param.put("orderCode",orderCode);
        param.put("roomId",currentRoomId);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl +"zrpdw/api/acceptance/getAcceptCostSecondLevelType", param, new ContextCallback<RoomCostItemBean>(activity,new ResponseParser2<RoomCostItemBean>(RoomCostItemBean.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, RoomCostItemBean data) {
                super.onSuccess(statusCode, data);
                if(data==null){
                    return;
                }
                view.setTotalCost(data.cost);
                view.setTotalCostTitle(data.name);
                if(data.list == null || data.list.isEmpty()){
                    return;
                }
                view.fillCostItemList(data.isShowCost,data.list);
                // Loads the details for the first category, which matches the category adapter's
                // default selection at position 0.
                getAcceptCostSecondLevelTypeCost(currentRoomId,data.list.get(0).dispatchType);
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });
    }

    @Override
    public void getAcceptCostSecondLevelTypeCost(String currentRoomId, int dispatchType) {
        JSONObject param=new JSONObject();
        param.put("orderCode",orderCode);
        param.put("roomId",currentRoomId);
        param.put("dispatchType",dispatchType);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl +"zrpdw/api/acceptance/getAcceptCostSecondLevelTypeCost", param, new ContextCallback<List<RoomCostSubItemBean>>(activity,new ListJsonParser<RoomCostSubItemBean>(RoomCostSubItemBean.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<RoomCostSubItemBean> data) {
                super.onSuccess(statusCode, data);
                if(data==null||data.isEmpty()){
                    return;
                }
                view.fillCostItemDetailList(data);
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });
    }

    @Override
    public void saveAcceptCostStatus(String currentRoomId, String orderVersion) {
        JSONObject param=new JSONObject();
        param.put("orderCode",orderCode);
        param.put("costStatus","2");
        param.put("cost",currentRoomId);
        param.put("orderVersion",orderVersion);
        param.put("userCode", UserPreferences.getUser_account());
        param.put("userName", UserPreferences.getAgentName());
        param.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl +"zrpdw/api/acceptance/acceptCostPass", param, new ContextCallback<String>(activity,new ResponseParser2<String>(String.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String data) {
                super.onSuccess(statusCode, data);
                ToastHelper.showToast("验收通过成功");
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });
    }
}
