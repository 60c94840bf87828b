/*
 * Drives the project-selection screen: it loads cities with their projects, loads classification
 * options, and submits the user's filter choice to get the matching projects for the data board.
 * getProjectCityData is the only method here that calls loadProjects, so projectList,
 * projectNameMap and hasSingleProject reflect the last city request. commitSelectOption reads them
 * without reloading and should run after it. Each request goes through getResponse with a
 * ProjectApi call and an ApiResultCallback that toasts a fixed message on error.
 */
package com.gallera.databoard;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.databoard.api.ProjectApi;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.databoard.bean.ZraProjectCommitOptionBean;
import com.gallera.databoard.bean.ZraProjectCommitOptionParam;
import com.gallera.databoard.bean.ZraProjectSelectCityBean;
import com.gallera.databoard.bean.ZraProjectSelectClassifyBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectSelectPresenter extends BasePresenter2<ProjectSelectContract.View2> implements ProjectSelectContract.Presenter {

    /**
     * Filled only by loadProjects with the single project parsed from preferences;
     * commitSelectOption takes its first element's fid.
     */
    private List<MbsLoginBean.ProjectInfoList> projectList = new ArrayList<MbsLoginBean.ProjectInfoList>();
    /**
     * Fid-to-name map built from projectList and sent as the projectFid object in the city
     * request.
     */
    private Map<String,String> projectNameMap = new HashMap<>();
    /**
     * Recomputed by every loadProjects call.
     */
    private boolean hasSingleProject = false;




    public ProjectSelectPresenter(ProjectSelectContract.View2 rootView) {
        super(rootView);
    }

    // A housekeeper is bound to the single project stored in the preferences
    private  void loadProjects() {
        // Resetting all three fields first means a job name that no longer matches, or a failed
        // parse, leaves no project scope from an earlier call.
        projectList.clear();
        projectNameMap.clear();
        hasSingleProject = false;
        if (UserPreferences.getJobName().contains("管家")) {
            String projectData = UserPreferences.getProjectData();
            LogUtils2.e("projects","管家>>>>>>>>> " +projectData);
            MbsLoginBean.ProjectInfoList project =  new Gson().fromJson(projectData, MbsLoginBean.ProjectInfoList.class);

            // A null parse stops early, leaving the map empty and hasSingleProject false.
            if (project == null) {
                ToastHelper.showToast("项目为空");
                return;
            }
            projectList.add(project);
            hasSingleProject = true;
        }
        // With no matching job name the list is empty, so the map stays empty too.
        for (MbsLoginBean.ProjectInfoList ele : projectList) {
            projectNameMap.put(ele.getFid(), ele.getName());
        }
    }

    @Override
    public void getProjectCityData() {
        loadProjects();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid",UserPreferences.getUser_account());
        jsonObject.put("roleName", UserPreferences.getJobName());

        // For a single stored project the body gets projectFid as a nested fid-to-name object;
        // otherwise the key is omitted.
        if (hasSingleProject) {
            jsonObject.put("projectFid",projectNameMap);
        }

        getResponse(getService(ProjectApi.class).getProjectCityList(jsonObject), new ApiResultCallback<List<ZraProjectSelectCityBean>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils2.showToast("接口获取城市列表失败");
            }

            @Override
            public void onNext(List<ZraProjectSelectCityBean> retrofitResult) {
                if(retrofitResult != null) {
                    mView.notifyProjectCityData(retrofitResult);
                }
            }
        },true);
    }

    @Override
    public void getProjectClassifyData() {
        // Only the role name is sent, so classification options are not narrowed by project scope,
        // and loadProjects is not called here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roleName", UserPreferences.getJobName());
        getResponse(getService(ProjectApi.class).getProjectClassifyList(jsonObject), new ApiResultCallback<ZraProjectSelectClassifyBean>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils2.showToast("接口获取分类列表失败");
            }

            @Override
            public void onNext(ZraProjectSelectClassifyBean retrofitResult) {
                if(retrofitResult != null) {
                    mView.notifyProjectClassifyData(retrofitResult);
                }
            }
        },true);
    }

    @Override
    public void commitSelectOption(List<String> projectFids, List<String> brands, List<String> cooperationModes) {
        ZraProjectCommitOptionParam param = new ZraProjectCommitOptionParam();
        param.setProjectFids(projectFids);
        param.setBrands(brands);
        param.setCooperationModes(cooperationModes);
        param.setRoleName(UserPreferences.getJobName());
        param.setUid(UserPreferences.getUser_account());
        // Here projectFid is a single fid string, not the map the city request sends; the isEmpty
        // guard falls back to null rather than calling get(0) on an empty list.
        if (hasSingleProject) {
            param.setProjectFid(projectList.isEmpty() ? null : projectList.get(0).getFid());
        }
        // The typed param bean is the request body, so its property names become the JSON keys.
        getResponse(getService(ProjectApi.class).getProjectSecletoption(param), new ApiResultCallback<List<ZraProjectCommitOptionBean>>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils2.showToast("提交选取项目分类列表失败");
            }

            @Override
            public void onNext(List<ZraProjectCommitOptionBean> retrofitResult) {
                mView.notifyProjectDataBoard(retrofitResult);
            }
        },true);
    }

}
