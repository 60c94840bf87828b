/*
 * Searches the gateway for houses and submits a chosen set of houses against an order. getData
 * posts the user's account, city and an optional search term as one first page of fifteen, and
 * passes a result to the view only when exactly one house comes back. submitHouseInfo converts the
 * view's HouseInfoModel list into SubmitHouseModel entries held in selectedHouses. It then posts
 * them with the order number and user id stored earlier by setUserIdAndOrderNum, so that setter
 * must run first.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.PaladinHouseBean;
import com.gallera.housekeeperrent.bean.SubmitHouseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddHousePresenter extends BasePresenter2<SearchHouseContract.SearchHouseView> implements SearchHouseContract.SearchHousePresenter{

    /**
     * Both are sent as given in submitHouseInfo; until setUserIdAndOrderNum runs they stay null
     * and go out as null map values.
     */
    private String orderNum;
    private String userId;
    /**
     * Rebuilt from scratch on every submit, so it never carries houses over from an earlier call.
     */
    private List<SubmitHouseModel> selectedHouses = new ArrayList<>();

    public AddHousePresenter(SearchHouseContract.SearchHouseView view) {
        super(view);
    }

    public void getData(String search) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode",  UserPreferences.getCityCode());
        if(!HousekeeperUtils.isEmpty(search)){
            jsonObject.put("search",search );
        }
        jsonObject.put("pageNum", 1);
        // Page size is sent as a string while pageNum is a number; only page 1 is ever requested
        // here.
        jsonObject.put("pageSize", "15");
        GateWayService.requestGateWayService(mView.getContent(), ApiUrls.toreadUrl + "paladin/api/inv/search/house/list", jsonObject, new ContextCallback<PaladinHouseBean>(mView.getContent(), new ResponseParser2<PaladinHouseBean>(PaladinHouseBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, PaladinHouseBean entity) {
                super.onSuccess(code, entity);

                // only a single match is shown directly
                if(entity!=null&&entity.houseList!=null&& entity.houseList.size()==1){
                    mView.notifyView(entity.houseList.get(0));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    public void setUserIdAndOrderNum(String orderNum,String userId){
        this.orderNum=orderNum;
        this.userId= userId;
    }

    public void submitHouseInfo(List<HouseInfoModel> list){
        setmSelectHouseInfos(list);
        // An empty selection stops here with a toast, before any request is built.
        if(selectedHouses.size()<1){
            mView.showToast("请先选择房源");
            return;
        }
        HashMap<String, Object> options = new HashMap<>();
        options.put("keeperId", UserPreferences.getUser_account());
        options.put("userId",userId);
        // houseInfos travels as one JSON string of the SubmitHouseModel list, not as nested
        // objects.
        options.put("houseInfos",new Gson().toJson(selectedHouses));
        options.put("orderNum",orderNum);
        options.put("actionSource","ZO");
        getOldResponseNoBody(getService(HouseRentOrderApi.class).submitHouseInfo(options), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult result) {
                mView.showToast("添加成功");
                mView.finishView();
            }
        });

    }

    public void setmSelectHouseInfos(List<HouseInfoModel> list) {
        // Clearing first makes the list mirror the argument exactly; a null argument throws from
        // the loop.
        selectedHouses.clear();
        for(HouseInfoModel model:list){
            SubmitHouseModel submitHouse = new SubmitHouseModel();
            submitHouse.invNo = model.getInvNo();
            submitHouse.labelValue=model.getLabelValue();
            submitHouse.reserveDtlId=model.getReserveDtlId();
            submitHouse.twoLevelSource=model.getTwoLevelSource();
            selectedHouses.add(submitHouse);
        }
    }
}
