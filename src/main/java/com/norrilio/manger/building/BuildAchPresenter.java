/*
 * Fetches two tables for a building screen from gateway endpoints and passes the parsed models to
 * a view. One is a residential-block overview from getResblock/v2, the other a ranked block list
 * from getResblockRank/v2. start fires both requests, and setRankSort re-fetches only the ranking
 * with a new sort type. Each request builds its JSON body from the view's argument bundle, falling
 * back to user preferences. Each callback checks that the view is still alive and active before
 * touching it, and the ranking response is also cached in lists the view reads back through the
 * getters.
 */
package com.norrilio.manger.building;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.model.ManagementCityModel;
import com.norrilio.base.RoleTypeUtils;
import com.norrilio.model.OrganDetailData;
import com.norrilio.model.ResblockRankModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BuildAchPresenter implements BuildAchContract.Presenter {

    /**
     * Held weakly so a pending network callback does not keep a destroyed view alive;
     * getActiveView resolves it.
     */
    private WeakReference<BuildAchContract.View2> viewRef;
    /**
     * Sort type sent with the ranking request; starts as "1" and is replaced through setRankSort.
     */
    private String rankSort = "1";
    private List<String> buildViewHeader = new ArrayList<>();
    private List<List<OrganDetailData>> buildViewContent = new ArrayList<>();
    private List<String> buildAchHeader = new ArrayList<>();
    /**
     * Filled from the last successful ranking response; getBuildAchContent hands out this same
     * list, so callers see later updates.
     */
    private List<ResblockRankModel.TableDataBean.BodyDataBean> buildAchContent = new ArrayList<>();

    /**
     * Links both sides at construction: the presenter keeps a weak reference, and the view
     * receives this presenter through setPresenter.
     */
    public BuildAchPresenter(BuildAchContract.View2 view) {
        viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }

    /**
     * Returns null when the reference was never set, the view was collected, or isActive reports
     * false; every caller treats null as a reason to drop the result.
     */
    private BuildAchContract.View2 getActiveView() {
        if (viewRef != null) {
            BuildAchContract.View2 view = viewRef.get();
            if (view != null && view.isActive()) {
                return view;
            }
        }
        return null;
    }

    @Override
    public void start() {
        loadBuildView();
        loadBuildAch(rankSort);
    }

    private void loadBuildAch(String sortType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sortType", sortType);
        BuildAchContract.View2 view = getActiveView();
        // Without a live view and context there is no argument bundle, preference store or
        // callback context, so the request is skipped silently and no notify call follows.
        if(view==null||view.getViewContext()==null){
            return;
        }
        jsonObject.put("trusteeshipCode", PreferenceHelper.getString(view.getViewContext(), "yj_trusteeshipCode",""));
        // A missing bundle or an empty "type" argument falls back to the user's organization type;
        // "deptCode" below follows the same rule.
        if(view.getArgIntent()!=null&& !TextUtils.isEmpty(view.getArgIntent().getString("type"))){
            jsonObject.put("type",view.getArgIntent().getString("type"));
        }else{
            jsonObject.put("type", UserPreferences.getOrganizationGroupTianYiType());
        }
        if(view.getArgIntent()!=null&&!TextUtils.isEmpty(view.getArgIntent().getString("deptCode"))){
            jsonObject.put("deptCode",view.getArgIntent().getString("deptCode"));
        }else{
            jsonObject.put("deptCode", UserPreferences.getOrganizationGroupCode());
        }
        // Unlike "type" above, this sends the raw argument with no fallback, so it is null when
        // there is no bundle and may be empty.
        jsonObject.put("viewGroupCode",view.getArgIntent()!=null?view.getArgIntent().getString("type"):null);
        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.gatewayUrl + "arya/api/zo/deepdive/getResblockRank/v2",
                jsonObject, new ContextCallback<ResblockRankModel>(view.getViewContext(), new ResponseParser2<>(ResblockRankModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ResblockRankModel entity) {
                        super.onSuccess(statusCode, entity);
                        BuildAchContract.View2 view = getActiveView();
                        // A success without table data is ignored entirely, leaving both cached
                        // lists and the view untouched.
                        if (view == null || entity == null || entity.getTableData() == null) {
                            return;
                        }
                        buildAchHeader.clear();
                        if(entity.getTableData().getHeadData()!=null){
                            buildAchHeader.addAll(entity.getTableData().getHeadData());
                        }
                        // Rows are replaced only when body data is present; with null body data
                        // the previous rows stay, while the header has already been cleared above.
                        if(entity.getTableData().getBodyData()!=null){
                            buildAchContent.clear();
                            buildAchContent.addAll(entity.getTableData().getBodyData());
                        }
                        // The view receives the whole model, not only the cached lists.
                        view.notifyBuildAchView(entity);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        BuildAchContract.View2 view = getActiveView();
                        if (view == null) {
                            return;
                        }
                        // Failure is reported as a null model, so notifyBuildAchView must handle
                        // null.
                        view.notifyBuildAchView(null);
                    }
                });
    }

    /**
     * Same parameter rules as the ranking request, without sortType and viewGroupCode but with
     * city and manager codes; the response goes straight to the view and is not cached.
     */
    private void loadBuildView() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", RoleTypeUtils.getTypeCode());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("managerCode", UserPreferences.getUser_account());
        BuildAchContract.View2 view = getActiveView();
        if(view==null||view.getViewContext()==null){
            return;
        }
        if(view.getArgIntent()!=null&&!TextUtils.isEmpty(view.getArgIntent().getString("type"))){
            jsonObject.put("type",view.getArgIntent().getString("type"));
        }else{
            jsonObject.put("type", UserPreferences.getOrganizationGroupTianYiType());
        }
        if(view.getArgIntent()!=null&&!TextUtils.isEmpty(view.getArgIntent().getString("deptCode"))){
            jsonObject.put("deptCode",view.getArgIntent().getString("deptCode"));
        }else{
            jsonObject.put("deptCode", UserPreferences.getOrganizationGroupCode());
        }
        jsonObject.put("trusteeshipCode", PreferenceHelper.getString(view.getViewContext(), "yj_trusteeshipCode",""));
        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.gatewayUrl + "arya/api/zo/deepdive/getResblock/v2",
                jsonObject, new ContextCallback<ManagementCityModel>(view.getViewContext(), new ResponseParser2<>(ManagementCityModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ManagementCityModel entity) {
                        super.onSuccess(statusCode, entity);
                        BuildAchContract.View2 view = getActiveView();
                        if (view == null || entity == null) {
                            return;
                        }
                        view.notifyBuildView(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        BuildAchContract.View2 view = getActiveView();
                        if (view == null) {
                            return;
                        }
                        // A null model tells notifyBuildView that the request failed.
                        view.notifyBuildView(null);
                    }
                });
    }

    @Override
    public void setRankSort(String rankSort) {
        // The field keeps the checked value, then only the ranking is reloaded; the building
        // overview is not fetched again.
        this.rankSort = HousekeeperUtils.checkNotNull(rankSort);
        loadBuildAch(rankSort);
    }

    @Override
    public List<String> getBuildViewHeader() {
        return buildViewHeader;
    }

    @Override
    public List<List<OrganDetailData>> getBuildViewContent() {
        return buildViewContent;
    }

    @Override
    public List<String> getBuildAchHeader() {
        return buildAchHeader;
    }

    @Override
    public List<ResblockRankModel.TableDataBean.BodyDataBean> getBuildAchContent() {
        return buildAchContent;
    }

    @Override
    public String getRankSort() {
        return rankSort;
    }
}
