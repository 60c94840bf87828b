/*
 * Loads the house performance overview screen from the gateway: start fires a ranking request and
 * a stock summary request, and each pushes its parsed model to the view. The view is held weakly
 * and read through activeView, so a view that is gone or reports itself inactive gets no new
 * requests. Both requests send the city and manager from user preferences, plus a type and
 * deptCode taken from the view's argument bundle when present, else from the organization group
 * stored in preferences. Ranking results are also copied into houseAchHeader and houseAchContent,
 * which the view reads back through the getters.
 */
package com.norrilio.manger.housing;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.model.HouseAchSummary;
import com.norrilio.model.ManagerBuildOverview;
import com.norrilio.model.ManagerHouseFocus;
import com.norrilio.model.OrganDetailData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HouseAchPresenter implements HouseAchOverviewContract.OverviewPresenter{

    /**
     * Weak so the presenter does not keep a closed screen alive; the constructor registers this
     * presenter with the view through setPresenter.
     */
    private WeakReference<HouseAchOverviewContract.OverviewView> viewRef;
    /**
     * Sort key resent by start; it stays empty until setRankSort is called, so the first ranking
     * request carries an empty sortType.
     */
    private String rankSort = "";
    private List<String> houseViewHeader = new ArrayList<>();
    private List<List<OrganDetailData>> houseViewContent = new ArrayList<>();
    private List<String> houseAchHeader = new ArrayList<>();
    private List<List<OrganDetailData>> houseAchContent = new ArrayList<>();
    private List<ManagerHouseFocus.ItemVoList> houseAchFocus = new ArrayList<>();

    public HouseAchPresenter(HouseAchOverviewContract.OverviewView view) {
        this.viewRef = new WeakReference<>(view);
        view.setPresenter(this);
    }

    /**
     * Returns null both when the reference was cleared and when isActive is false, so callers need
     * only one null check.
     */
    private HouseAchOverviewContract.OverviewView activeView() {
        HouseAchOverviewContract.OverviewView view = viewRef != null ? viewRef.get() : null;
        return view != null && view.isActive() ? view : null;
    }

    @Override
    public void start() {
        loadRank(rankSort);
        loadSummary();
    }

    private void loadSummary() {
        JSONObject params = new JSONObject();
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("managerCode", UserPreferences.getUser_account());
        // Checked after the params are partly built: without an active view nothing is requested,
        // since the bundle, the context and the callback all depend on it.
        HouseAchOverviewContract.OverviewView view = activeView();
        if (view == null) return;
        // A missing or empty bundle value falls back to the organization group saved in
        // preferences, and the same rule applies to deptCode below.
        if (view.getArgIntent() != null && !TextUtils.isEmpty(view.getArgIntent().getString("type"))) {
            params.put("type", view.getArgIntent().getString("type"));
        } else {
            params.put("type", UserPreferences.getOrganizationGroupTianYiType());
        }
        if (view.getArgIntent() != null && !TextUtils.isEmpty(view.getArgIntent().getString("deptCode"))) {
            params.put("deptCode", view.getArgIntent().getString("deptCode"));
        } else {
            params.put("deptCode", UserPreferences.getOrganizationGroupCode());
        }
        // A missing preference yields an empty trusteeshipCode rather than leaving the key out.
        params.put("trusteeshipCode", PreferenceHelper.getString(view.getViewContext(), "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + "arya/api/zo/performance/houseProduct/getStockOverview",
                params, new ToastDialogCallback<HouseAchSummary>(view.getViewContext(), new ResponseParser2<>(HouseAchSummary.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, HouseAchSummary model) {
                        super.onSuccess(statusCode, model);
                        // Uses the view captured when the request started, not a fresh activeView
                        // lookup as the ranking callback does.
                        if (view != null && model != null) {
                            view.norifyHouseSumaryView(model);
                        }
                    }
                });
    }

    private void loadRank(String rankSort) {
        JSONObject params = new JSONObject();
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("managerCode", UserPreferences.getUser_account());
        params.put("sortType", rankSort);
        HouseAchOverviewContract.OverviewView view = activeView();
        // Also bails out on a null context, which the preference read and the callback constructor
        // below both need.
        if (view == null || view.getViewContext() == null) return;
        if (view.getArgIntent() != null && !TextUtils.isEmpty(view.getArgIntent().getString("type"))) {
            params.put("type", view.getArgIntent().getString("type"));
        } else {
            params.put("type", UserPreferences.getOrganizationGroupTianYiType());
        }

        if (view.getArgIntent() != null && !TextUtils.isEmpty(view.getArgIntent().getString("deptCode"))) {
            params.put("deptCode", view.getArgIntent().getString("deptCode"));
        } else {
            params.put("deptCode", UserPreferences.getOrganizationGroupCode());
        }
        params.put("trusteeshipCode", PreferenceHelper.getString(view.getViewContext(), "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(view.getViewContext(),
                ApiUrls.toreadUrl + "arya/api/zo/performance/houseProduct/getPerformanceRank", params,
                new ContextCallback<ManagerBuildOverview>(view.getViewContext(), new ResponseParser2<>(ManagerBuildOverview.class,
                        new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Fetches the view anew because the screen may have closed while the
                        // request was in flight; on failure the view receives null for the
                        // ranking.
                        HouseAchOverviewContract.OverviewView v = activeView();
                        if (v == null) return;
                        v.notifyHouseAchRankView(null);
                    }

                    @Override
                    public void onSuccess(int statusCode, ManagerBuildOverview model) {
                        super.onSuccess(statusCode, model);
                        HouseAchOverviewContract.OverviewView view = activeView();
                        if (view != null && model != null) {
                            // A null first column keeps the previous headers, while the data rows
                            // are replaced on every successful response.
                            if (model.getTable().getFirstColumn() != null) {
                                houseAchHeader.clear();
                                houseAchHeader.addAll(model.getTable().getFirstColumn());
                            }
                            houseAchContent.clear();
                            houseAchContent.addAll(model.getTable().getData());
                            view.notifyHouseAchRankView(model);
                        }
                    }
                });
    }

    @Override
    public void setRankSort(String sort) {
        // Stored for later start calls; this request itself goes out with the sort exactly as
        // passed.
        rankSort = HousekeeperUtils.checkNotNull(sort);
        loadRank(sort);
    }

    @Override
    public List<String> getHouseViewHeader() {
        return houseViewHeader;
    }

    @Override
    public List<List<OrganDetailData>> getHouseViewContent() {
        return houseViewContent;
    }

    @Override
    public List<String> getHouseAchHeader() {
        return houseAchHeader;
    }

    @Override
    public List<List<OrganDetailData>> getHouseAchContent() {
        return houseAchContent;
    }

    @Override
    public List<ManagerHouseFocus.ItemVoList> getHouseAchFocus() {
        return houseAchFocus;
    }
}
