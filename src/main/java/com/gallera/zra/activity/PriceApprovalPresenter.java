/*
 * Sends the reject, pass and detail requests for a price approval through ZraApi and reports each
 * result to the bound view. Reject and pass both first rebuild the cached project data from stored
 * user preferences. They then build a JSON body stamped with the current role name, role code and
 * account. The detail lookup sends only the two approval ids. Reject and pass report success
 * without inspecting the returned RetrofitResult. Failures go to the base callback's onError, and
 * a detail failure also shows a toast.
 */
package com.gallera.zra.activity;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.zra.base.ZraApi;
import com.gallera.zra.model.ZraPricefindDetailBean;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceApprovalPresenter extends BasePresenter2<PriceApprovalContract.View2> implements PriceApprovalContract.Presenter {
    /**
     * Filled by loadProjects. In the non-管家 branch the field is reassigned to the list the parsed
     * bean returns, replacing the initial ArrayList.
     */
    private List<MbsLoginBean.ProjectInfoList> projectInfoList = new ArrayList<>();
    /**
     * Maps each project fid to its project name. If a fid appears twice, the last name seen wins.
     */
    private Map<String, String> projectNames = new HashMap<>();

    public PriceApprovalPresenter(PriceApprovalContract.View2 view) {
        super(view);
    }

    /**
     * Clears both caches first, so a parse failure below leaves them empty instead of holding the
     * previous user's projects.
     */
    private void loadProjects() {
        projectInfoList.clear();
        projectNames.clear();
        // The job name picks the source. A name containing 管家 parses the stored project data as
        // one ProjectInfoList object. Every other role parses the menu data as an MbsLoginBean and
        // takes its project list.
        if (UserPreferences.getJobName().contains("管家")) {
            String menuData = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + menuData);
            MbsLoginBean.ProjectInfoList list = new Gson().fromJson(menuData, MbsLoginBean.ProjectInfoList.class);
            // If parsing yields no object, a toast is shown and both caches stay empty.
            if (list == null) {
                ToastHelper.showToast("项目为空");
                return;
            }
            projectInfoList.add(list);
        } else {
            String menuData = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + menuData);
            MbsLoginBean mbsinfo = new Gson().fromJson(menuData, new TypeToken<MbsLoginBean>() {
            }.getType());
            // A null bean, a null list or an empty list all end with the same toast and leave the
            // caches cleared.
            if (mbsinfo == null || mbsinfo.getProjectInfoList() == null || mbsinfo.getProjectInfoList().size() == 0) {
                ToastHelper.showToast("项目为空");
                return;
            }
            projectInfoList = mbsinfo.getProjectInfoList();
        }
        for (MbsLoginBean.ProjectInfoList pro : projectInfoList) {
            projectNames.put(pro.getFid(), pro.getName());
        }
    }

    @Override
    public void getRejectApproval(String remark, String approvalApplicationFid, String approvalRecordFid) {
        loadProjects();
        JSONObject jsonObject = new JSONObject();
        // These three fields identify the acting user and are sent with both reject and pass.
        jsonObject.put("currentRoleName", UserPreferences.getJobName());
        jsonObject.put("currentRoleId", UserPreferences.getRoleCode());
        jsonObject.put("currentPersonCode", UserPreferences.getUser_account());

        jsonObject.put("approvalApplicationFid", approvalApplicationFid);
        jsonObject.put("approvalRecordFid", approvalRecordFid);
        // The free-text remark travels under the key rejectReason.
        jsonObject.put("rejectReason", remark);

        getResponseNoBody(getService(ZraApi.class).getPriceRejectApproval(jsonObject)
                , new ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult data) {
                            // Success only triggers notifyRejectView; the result object is never
                            // read.
                            mView.notifyRejectView();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are left to the base callback; the view gets no reject-specific
                        // failure call.
                        super.onError(e);
                    }
                }, true);
    }

    @Override
    public void getPassApproval(String priceType, String priceFundFid, String approvalApplicationFid, String approvalRecordFid, Integer changePriceType, boolean isOpenGrab) {
        loadProjects();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentRoleName", UserPreferences.getJobName());
        jsonObject.put("currentRoleId", UserPreferences.getRoleCode());
        jsonObject.put("currentPersonCode", UserPreferences.getUser_account());

        jsonObject.put("approvalApplicationFid", approvalApplicationFid);
        jsonObject.put("approvalRecordFid", approvalRecordFid);

        // The parameter names differ from the keys. priceType is sent as projectFid and
        // priceFundFid as stockFid, so callers must pass the project fid and the stock fid in
        // those positions.
        jsonObject.put("projectFid", priceType);
        jsonObject.put("stockFid", priceFundFid);
        // changePriceType is a boxed Integer, so null can be passed in. isOpenGrab is sent as the
        // isSpike flag.
        jsonObject.put("changePriceType", changePriceType);
        jsonObject.put("isSpike", isOpenGrab);
        getResponseNoBody(getService(ZraApi.class).getPricePassApproval(jsonObject)
                , new ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult data) {
                        mView.notifyPassView();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }, true);
    }

    @Override
    public void getFindDetail(String approvalApplicationFid, String approvalRecordFid) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("approvalApplicationFid", approvalApplicationFid);
        jsonObject.put("approvalRecordFid", approvalRecordFid);

        // getResponse hands the parsed ZraPricefindDetailBean to onNext, which passes it unchanged
        // to notifyFindDetail.
        getResponse(getService(ZraApi.class).getPriceFindDetail(jsonObject)
                , new ApiResultCallback<ZraPricefindDetailBean>() {
                    @Override
                    public void onNext(ZraPricefindDetailBean data) {
                        mView.notifyFindDetail(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // This runs after the base error handling, so a failed detail load shows
                        // this toast in addition to whatever onError does.
                        ToastUtils2.showToast("接口调价申请详情失败");
                    }
                }, true);
    }
}
