/*
 * Fetches clue sources and allocation limits from CluePoolApi and submits clue allocations,
 * passing each successful response to the view. The view sets the quantity and source code through
 * the setters before it calls allocateClue, which reads both when it builds the request. The
 * presenter also holds four preset count options (5, 10, 15, 20), all unchecked, which the
 * constructor builds.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperrent.bean.ClueCountModel;
import com.gallera.housekeeperrent.bean.ClueGetWayData;
import com.gallera.housekeeperrent.bean.DistributeClueExtremalNumBean;
import com.gallera.housekeeperrent.bean.DistributeClueResultBean;
import com.gallera.housekeeperrent.highsea.cluepool.CluePoolApi;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ClueAllocatePresenter extends BasePresenter2<ClueAllocateContract.View2> implements ClueAllocateContract.Presenter {
    /**
     * Preset count choices. getClueCountModels returns this same list object, so check flags the
     * view sets on its entries are stored here.
     */
    List<ClueCountModel> clueCountModels = new ArrayList<>();
    /**
     * 分配总数量
     */
    private int quantity;
    /**
     * 线索来源
     */
    private String wayCode;

    public ClueAllocatePresenter(ClueAllocateContract.View2 mView) {
        super(mView);
        initDefaultCounts();
    }

    public void getClueGetWay(){
        JSONObject param = new JSONObject();
        // Sources are requested for the account stored in UserPreferences.
        param.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(CluePoolApi.class).getClueGetWay(param), new ApiResultCallback<List<ClueGetWayData>>() {
            @Override
            public void onNext(List<ClueGetWayData> dataBean) {
                mView.notifyClueGetWayView(dataBean);
            }
        },true);
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setGetWayCode(String getWayCode) {
        this.wayCode = getWayCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getGetWayCode() {
        return wayCode;
    }

    /**
     * Sends the quantity last passed to setQuantity, which is 0 if it was never set. keeperIds is
     * sent exactly as given.
     */
    public void allocateClue(String keeperIds){
        JSONObject param = new JSONObject();
        param.put("keeperIds",keeperIds);
        param.put("quantity",quantity);

        // The source key is sent only when a source was chosen; a null or empty code leaves it out
        // of the request.
        if (!TextUtils.isEmpty(wayCode)){
            param.put("getWayCode",wayCode);
        }
        getResponse(getService(CluePoolApi.class).allocateClue(param), new ApiResultCallback<DistributeClueResultBean>() {
            @Override
            public void onNext(DistributeClueResultBean dataBean) {
                mView.allocateClueSuccess(dataBean);
            }
        },true);
    }


    /**
     * The list is cleared first, so a second call would not duplicate entries. Entries are added
     * in the order 5, 10, 15, 20, and the list keeps that order.
     */
    private void initDefaultCounts(){
        clueCountModels.clear();

        ClueCountModel clueCountModel = new ClueCountModel();
        clueCountModel.setCheck(false);
        clueCountModel.setCount(5);

        clueCountModels.add(clueCountModel);

        clueCountModel = new ClueCountModel();
        clueCountModel.setCheck(false);
        clueCountModel.setCount(10);
        clueCountModels.add(clueCountModel);

        clueCountModel = new ClueCountModel();
        clueCountModel.setCheck(false);
        clueCountModel.setCount(15);
        clueCountModels.add(clueCountModel);

        clueCountModel = new ClueCountModel();
        clueCountModel.setCheck(false);
        clueCountModel.setCount(20);
        clueCountModels.add(clueCountModel);
    }

    public List<ClueCountModel> getClueCountModels(){
        return clueCountModels;
    }


    public void getDistributeClueExtremalNum() {
        // The request is sent with an empty body.
        JSONObject params = new JSONObject();
        getResponse(getService(CluePoolApi.class).getDistributeClueExtremalNum(params), new ApiResultCallback<DistributeClueExtremalNumBean>() {
            @Override
            public void onNext(DistributeClueExtremalNumBean dataBean) {

                mView.refreshgetDistributeClueExtremalNum(dataBean);
            }

            // Of the three requests, only this one also shows a toast on failure; the base
            // handling runs first, then the message is shown if an exception is present.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (e!=null){
                    ToastHelper.showToast(e.getMessage());
                }
            }
        },true);
    }

    
}
