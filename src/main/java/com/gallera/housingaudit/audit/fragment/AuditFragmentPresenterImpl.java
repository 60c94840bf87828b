/*
 * Builds JSON request bodies for three audit endpoints and sends each through the base presenter's
 * getResponse, which takes an AuditApi call and a callback. Every body carries the signed-in
 * account from UserPreferences as managerCode. Each callback's onNext calls the matching refresh
 * method on mView, the view given to the constructor, so the view is refreshed only after a
 * response arrives. The view holds paging and selection state, and passes page numbers, ids and
 * codes in on each call.
 */
package com.gallera.housingaudit.audit.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.audit.bean.NewCollectListBean;

import java.util.List;

public class AuditFragmentPresenterImpl extends BasePresenter2<AuditFragmentContract.AuditFragmentView> implements AuditFragmentContract.AuditFragmentPresenter{

    public AuditFragmentPresenterImpl(AuditFragmentContract.AuditFragmentView keeperView) {
        super(keeperView);
    }

    @Override
    public void getWarnList(int type, int pageNum, String hosuingSourceCodes) {
        JSONObject object=new JSONObject();
        object.put("state",type);
        object.put("managerCode",UserPreferences.getUser_account());
        // The page size is fixed here, so callers page only by changing pageNum.
        object.put("pageSize",10);
        object.put("pageNum",pageNum);
        // The source-code filter is passed through unchanged.
        object.put("houseSourceCode",hosuingSourceCodes);
        getResponse(getService(AuditApi.class).getNewCollectList(object),new ApiResultCallback<List<NewCollectListBean>>(){
            @Override
            public void onNext(List<NewCollectListBean> newCollectListBeans) {
            // The list from the response is handed to the view as is, and the view decides how to
            // merge pages.
            mView.refreshWarnList(newCollectListBeans);
            }
        },true);
    }

    @Override
    public void askOrder(Long id) {
        JSONObject object=new JSONObject();
        object.put("id",id);
        object.put("managerCode",UserPreferences.getUser_account());
        // The response body is ignored, and success alone triggers the view refresh.
        getResponse(getService(AuditApi.class).askOrder(object),new ApiResultCallback<Object>(){
            @Override
            public void onNext(Object o) {
                mView.refreshAskOrder();
            }
        },true);
    }

    @Override
    public void moveOrder(Long id, String keeperCode) {
        JSONObject object=new JSONObject();
        object.put("id",id);
        object.put("keeperCode",keeperCode);
        object.put("managerCode",UserPreferences.getUser_account());
        // Unlike askOrder, a move also sends the manager's display name along with the target
        // keeperCode.
        object.put("managerName",UserPreferences.getAgentName());
        getResponse(getService(AuditApi.class).moveOrder(object),new ApiResultCallback<Object>(){
            @Override
            public void onNext(Object o) {
                mView.refreshMoveOrder();
            }
        },true);
    }

}
