/*
 * Reads a JSON FormulaUpdateVO from the view's Intent extra "data", keeps it in aBean and hands it
 * to the view. Saving serializes that same object, adds the current role code, K line, month, role
 * type and org code from the OKR preferences, and posts it through OkrApi, telling the view only
 * when the call succeeds. getData has to run first, because saveChangeData does nothing while
 * aBean is null.
 */
package com.gallera.okr.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.FormulaUpdateVO;
import com.zaldevex.commonlib.utils.ToastHelper;

public class ReviseTargetPresenter extends BasePresenter2<ReviseTargetContract.View2> implements ReviseTargetContract.Presenter{

    /**
     * Set by getData and re-sent by saveChangeData; it stays null when the extra is empty.
     */
    private FormulaUpdateVO aBean;

    public ReviseTargetPresenter(ReviseTargetContract.View2 mView) {
        super(mView);
    }

    public void getData(){
        Intent intent = mView.getIntentData();
        String data = intent.getStringExtra("data");

        // An empty or missing extra shows a toast and leaves the view unrefreshed.
        if (TextUtils.isEmpty(data)){
            ToastHelper.showToast("接收数据有误");
            return;
        }

        Gson gson = new Gson();

        aBean = gson.fromJson(data,new TypeToken<FormulaUpdateVO>() {}.getType());
        mView.refreshAllocateOByOrgData(aBean);
    }

    public void saveChangeData(){
        if (aBean==null){
            return;
        }

        Gson gson = new Gson();
        // Gson output is reparsed into a fastjson JSONObject so the extra keys can sit beside the
        // bean's own fields; a bean field with one of those names is replaced by the put.
        JSONObject object = JSONObject.parseObject(gson.toJson(aBean));
        object.put("roleCode", UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleCode());
        object.put("kn", UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        object.put("month", UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        object.put("roleType",UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        object.put("orgCode",UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());

        getResponse(getService(OkrApi.class).reviseTargetSave(object), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object o) {
                // Only a successful response reaches the view; the error callback changes nothing.
                mView.saveSuccess();
            }

            @Override
            public void onError(ApiException e) {

            }
        }, true);
    }
}
