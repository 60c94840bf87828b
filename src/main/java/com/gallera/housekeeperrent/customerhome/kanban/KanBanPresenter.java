/*
 * Loads kanban sections from the order/oUser/overview gateway endpoint, parsed as a list of
 * KanBanModel, into a list this presenter owns and hands out by reference through getDataList. On
 * success with a non-null result, it clears the list, refills it and calls notifyView. A null
 * result or a failure calls onFailure instead and leaves the list unchanged.
 */
package com.gallera.housekeeperrent.customerhome.kanban;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.KanBanModel;

import java.util.ArrayList;
import java.util.List;

public class KanBanPresenter extends BasePresenter2<KanBanContract.KanBanView> implements KanBanContract.KanBanPresenterContract {

    public KanBanPresenter(KanBanContract.KanBanView view){
        super(view);
    }

    /**
     * Always the same instance, because the fragment's adapter holds it; it must be refilled in
     * place, not reassigned.
     */
    List<KanBanModel> dataList = new ArrayList<>();

    public void getNetData(){
        JSONObject params = new JSONObject();
        params.put("uid","");
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "order/oUser/overview", params, new ContextCallback<List<KanBanModel>>(mView.getViewContext(), new ListJsonParser<>(KanBanModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<KanBanModel> bigBanModels) {
                super.onSuccess(statusCode, bigBanModels);
                // A null parse result counts as a failure, and the earlier contents are kept.
                if (bigBanModels == null){
                    mView.onFailure();
                    return;
                }
                dataList.clear();
                dataList.addAll(bigBanModels);
                mView.notifyView();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                mView.onFailure();
            }

        });
    }

    public List<KanBanModel> getDataList(){
        return dataList;
    }
}
