/*
 * Searches the projects visible to the logged-in user by name. Each getProjectSearchData call
 * first rebuilds the project scope from preferences through loadProjects. It then posts
 * projectName, uid and roleName, plus a projectFid map when exactly one stored project applies,
 * via ProjectApi.getProjectSearchList. Non-null results go straight to the view, and errors are
 * left to the base callback.
 */
package com.gallera.databoard;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.databoard.api.ProjectApi;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.databoard.bean.ZraProjectSelectSearchResultBean;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectSearchPresenter extends BasePresenter2<ProjectSearchContract.View2> implements ProjectSearchContract.Presenter {

    /**
     * Holds at most one entry, the project parsed from preferences; it stays empty for other job
     * names.
     */
    private List<MbsLoginBean.ProjectInfoList> projectList = new ArrayList<MbsLoginBean.ProjectInfoList>();
    /**
     * Maps fid to name for the projects in projectList; its content is what the request sends as
     * projectFid.
     */
    private Map<String,String> projectNameMap = new HashMap<>();
    private boolean hasSingleProject = false;

    public ProjectSearchPresenter(ProjectSearchContract.View2 rootView) {
        super(rootView);
    }

    // A housekeeper is bound to the single project stored in the preferences
    private  void loadProjects() {
        // Clearing first keeps repeated searches from piling up entries or keeping a stale flag
        // from the previous call.
        projectList.clear();
        projectNameMap.clear();
        hasSingleProject = false;
        if (UserPreferences.getJobName().contains("管家")) {
            String projectData = UserPreferences.getProjectData();
            LogUtils2.e("projects","管家>>>>>>>>> " +projectData);
            MbsLoginBean.ProjectInfoList project =  new Gson().fromJson(projectData, MbsLoginBean.ProjectInfoList.class);

            // A null parse stops early; hasSingleProject stays false.
            if (project == null) {
                ToastHelper.showToast("项目为空");
                return;
            }
            projectList.add(project);
            hasSingleProject = true;
        }
        for (MbsLoginBean.ProjectInfoList ele : projectList) {
            projectNameMap.put(ele.getFid(), ele.getName());
        }
    }

    @Override
    public void getProjectSearchData(String project_name) {
        loadProjects();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("projectName",project_name);
        jsonObject.put("uid",UserPreferences.getUser_account());
        jsonObject.put("roleName", UserPreferences.getJobName());
        // Without a single stored project the key is left out entirely rather than sent empty.
        if (hasSingleProject) {
            jsonObject.put("projectFid",projectNameMap);
        }
        getResponse(getService(ProjectApi.class).getProjectSearchList(jsonObject), new ApiResultCallback<List<ZraProjectSelectSearchResultBean>>() {

            @Override
            public void onError(ApiException e) {
                // Only the base handling runs on failure; no toast is shown here.
                super.onError(e);
            }

            @Override
            public void onNext(List<ZraProjectSelectSearchResultBean> retrofitResult) {
                // A null list is ignored, so the view keeps its previous results.
                if (retrofitResult != null) {
                    mView.notifySearchView(retrofitResult);
                }
            }
        },true);
    }
}
