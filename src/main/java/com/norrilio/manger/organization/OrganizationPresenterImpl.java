/*
 * Drives the organization screen by sending gateway requests and delivering parsed results to a
 * weakly held view. Each request and each response callback first goes through getActiveView, so
 * nothing is sent or delivered once the view is gone or reports itself inactive. For the bottom
 * list, the top scale and the rank detail, type and deptCode come from the view's arguments bundle
 * when non-empty and otherwise from UserPreferences. Every body sent also carries the stored
 * trusteeship code. Top scale and rank detail results are copied into lists held here, which the
 * getters return directly. start issues the rank detail, overview and rank loads in that order.
 */
package com.norrilio.manger.organization;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.norrilio.model.AchievementAgeModel;
import com.norrilio.model.AchievementMainModel;
import com.norrilio.model.AchievementRankModel;
import com.norrilio.model.ManagerOrganDetail;
import com.norrilio.model.ManagerOrganScale;
import com.norrilio.model.OrganChildBean;
import com.norrilio.model.OrganDetailList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrganizationPresenterImpl implements OrganizationContract.OrganizationPresenter {

    /**
     * The top scale response's item list is copied into this same instance, which getTopValueList
     * returns, so anyone holding the list sees later refills.
     */
    private List<ManagerOrganScale.ValueItem> topValueList = new ArrayList<>();

    /**
     * Refilled in place from the top scale response's message items and returned as is by
     * getTopMessageList.
     */
    private List<ManagerOrganScale.MessageItem> topMessageList = new ArrayList<>();

    /**
     * Filled from the rank detail response's list and returned by OrganDetailList; it keeps its
     * old entries when a response carries no list.
     */
    private List<OrganDetailList> organDetailList = new ArrayList<>();

    /**
     * Sent as rankTab by getAchievementRank; it starts as deptL3 and changes only through
     * setRankTab.
     */
    private String rankTab = "deptL3";

    private List<AchievementMainModel.ItemListModel> itemList = new ArrayList<>();

    /**
     * Held weakly so pending requests do not keep the view alive; it is read only through
     * getActiveView.
     */
    private WeakReference<OrganizationContract.OrganizationView> view;

    public OrganizationPresenterImpl(OrganizationContract.OrganizationView view) {
        this.view = new WeakReference<>(view);
        // Registers this presenter with the view during construction, so the view already holds it
        // before start is called.
        view.setPresenter(this);
    }


    /**
     * Returns the view only when it is still referenced and isActive reports true, otherwise null;
     * every caller treats null as a reason to skip its work.
     */
    private OrganizationContract.OrganizationView getActiveView() {
        if (view != null) {
            OrganizationContract.OrganizationView v = view.get();
            if (v != null && v.isActive()) {
                return v;
            }
        }
        return null;
    }


    @Override
    public void start() {
        JSONObject params = new JSONObject();
        // Putting null leaves type and deptCode empty, so loadRankDetail fills both from the
        // arguments bundle or, failing that, from UserPreferences.
        params.put("type", null);
        params.put("deptCode", null);
        loadRankDetail(params);
        getAchievementOverView();
        getAchievementRank();
    }

    @Override
    public void getOrganDetails(String type, String deptCode) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("deptCode", deptCode);
        loadRankDetail(params);
    }

    @Override
    public void getOrganDetails(String type, String deptCode, String users) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("deptCode", deptCode);
        loadRankDetail(params);
    }

    @Override
    public void getOrganDetail(String type, String deptCode) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("deptCode", deptCode);

    }

    @Override
    public void getBottomOrganDetails() {
        JSONObject params = new JSONObject();
        OrganizationContract.OrganizationView v = getActiveView();
        if (v == null) {
            return;
        }
        // A non-empty bundle value wins over the stored preference; there is no caller-supplied
        // value here to keep.
        if (v.getArgIntent() != null && !TextUtils.isEmpty(v.getArgIntent().getString("type"))) {
            params.put("type", v.getArgIntent().getString("type"));
        } else {
            params.put("type", UserPreferences.getOrganizationGroupTianYiType());
        }

        if (v.getArgIntent() != null && !TextUtils.isEmpty(v.getArgIntent().getString("deptCode"))) {
            params.put("deptCode", v.getArgIntent().getString("deptCode"));
        } else {
            params.put("deptCode", UserPreferences.getOrganizationGroupCode());
        }

        // managerCode is the stored user account; pageNum 0 with pageSize 4 asks for the first
        // page of up to four entries.
        params.put("managerCode", UserPreferences.getUser_account());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("pageNum", 0);
        params.put("pageSize", 4);
        params.put("trusteeshipCode", PreferenceHelper.getString(v.getViewContext(), "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(v.getViewContext(),
                ApiUrls.toreadUrl + "arya/api/zo/performance/buildBottomOrganList",
                params, new ContextCallback<List<OrganChildBean>>(v.getViewContext(),
                        new ListJsonParser<>(OrganChildBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<OrganChildBean> model) {
                        super.onSuccess(statusCode, model);
                        // The view is fetched again because it may have become inactive while the
                        // request was pending.
                        OrganizationContract.OrganizationView vv = getActiveView();
                        if (vv == null || model == null) return;
                        vv.notifyBottomOrgan(model);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        OrganizationContract.OrganizationView vv = getActiveView();
                        if (vv == null) return;


                    }
                });
    }

    @Override
    public void setRankTab(String rankTab) {
        // The tab is stored before reloading because getAchievementRank reads the field when it
        // builds its body; after setRankTab with a new value, that value is sent instead of
        // deptL3.
        this.rankTab = rankTab;
        getAchievementRank();
    }

    /**
     * type and deptCode already set non-empty in params are kept. Otherwise they come from the
     * arguments bundle when non-empty, otherwise from UserPreferences. For example, an empty
     * "type" string in the bundle falls back to the stored group type.
     */
    private void loadRankDetail(JSONObject params) {
        OrganizationContract.OrganizationView v = getActiveView();
        if (v == null) {
            return;
        }
        // Example: if params holds a null type and the bundle has a type, the bundle value is
        // used. If params already holds a non-empty type, neither branch runs and the value is
        // sent as given.
        if (TextUtils.isEmpty(params.getString("type")) && v.getArgIntent() != null && !TextUtils.isEmpty(v.getArgIntent().getString("type"))) {
            params.put("type", v.getArgIntent().getString("type"));
        } else if (TextUtils.isEmpty(params.getString("type"))) {
            params.put("type", UserPreferences.getOrganizationGroupTianYiType());
        }

        if (TextUtils.isEmpty(params.getString("deptCode")) && v.getArgIntent() != null && !TextUtils.isEmpty(v.getArgIntent().getString("deptCode"))) {
            params.put("deptCode", v.getArgIntent().getString("deptCode"));
        } else if (TextUtils.isEmpty(params.getString("deptCode"))) {
            params.put("deptCode", UserPreferences.getOrganizationGroupCode());
        }
        params.put("trusteeshipCode", PreferenceHelper.getString(v.getViewContext(), "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(v.getViewContext(),
                ApiUrls.toreadUrl + "arya/api/zo/performance/managerOrganDetails/v3",
                params, new ContextCallback<ManagerOrganDetail>(v.getViewContext(),
                        new ResponseParser2<>(ManagerOrganDetail.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ManagerOrganDetail model) {
                        super.onSuccess(statusCode, model);
                        OrganizationContract.OrganizationView vv = getActiveView();
                        if (vv == null || model == null) return;

                        // A response without a list leaves the previous entries in place, and the
                        // view is notified either way.
                        if (model.getList() != null) {
                            organDetailList.clear();
                            organDetailList.addAll(model.getList());
                        }
                        vv.notifyRankView(model);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        OrganizationContract.OrganizationView vv = getActiveView();
                        if (vv == null) return;

                        // On failure the view still gets notifyRankView, with null, so its
                        // implementation has to accept a null detail.
                        vv.notifyRankView(null);

                    }
                });

    }

    @Override
    public void getNetTopData() {
        OrganizationContract.OrganizationView v = getActiveView();
        // Unlike the other loads, this one also stops when the view has no context, and its
        // response check repeats that test.
        if (v == null || v.getViewContext() == null) {
            return;
        }

        JSONObject params = new JSONObject();
        params.put("cityCode", UserPreferences.getCityCode());
        if (v.getArgIntent() != null && !TextUtils.isEmpty(v.getArgIntent().getString("type"))) {
            params.put("type", v.getArgIntent().getString("type"));
        } else {
            params.put("type", UserPreferences.getOrganizationGroupTianYiType());
        }

        if (v.getArgIntent() != null && !TextUtils.isEmpty(v.getArgIntent().getString("deptCode"))) {
            params.put("deptCode", v.getArgIntent().getString("deptCode"));
        } else {
            params.put("deptCode", UserPreferences.getOrganizationGroupCode());
        }
        params.put("trusteeshipCode", PreferenceHelper.getString(v.getViewContext(), "yj_trusteeshipCode", ""));


        GateWayService.requestGateWayService(v.getViewContext(),
                ApiUrls.toreadUrl + "arya/api/zo/performance/managerOrganScale", params, new ContextCallback<ManagerOrganScale>(v.getViewContext(),
                        new ResponseParser2<>(ManagerOrganScale.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ManagerOrganScale model) {
                        super.onSuccess(statusCode, model);
                        OrganizationContract.OrganizationView vv = getActiveView();
                        if (vv == null || vv.getViewContext() == null) return;

                        // A null model marks the top section empty. A non-null model first shows
                        // the section, then refreshes both lists, then calls notifyView.
                        if (model == null) {
                            vv.hideTop(true);
                            return;
                        }
                        vv.hideTop(false);

                        if (model.getItemList() != null) {
                            topValueList.clear();
                            topValueList.addAll(model.getItemList());
                        }
                        // Message items are copied only when both the message object and its item
                        // list exist; otherwise the previous messages stay.
                        if (model.getMessage() != null && model.getMessage().getItemList() != null) {
                            topMessageList.clear();
                            topMessageList.addAll(model.getMessage().getItemList());
                        }
                        vv.notifyView(model);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A failure only runs the base callback and leaves the top section and
                        // both lists as they were.
                        super.onFailure(error);
                    }
                });
    }

    @Override
    public void getAchievementRank() {
        OrganizationContract.OrganizationView v = getActiveView();
        if (v == null) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("trusteeshipCode", PreferenceHelper.getString(v.getViewContext(), "yj_trusteeshipCode", ""));
        // The tab last chosen through setRankTab goes out with each rank request.
        params.put("rankTab", rankTab);


        GateWayService.requestGateWayService(v.getViewContext(),
                ApiUrls.toreadUrl + "arya/api/zo/performance/hire/rank/v2", params, new ContextCallback<AchievementRankModel>(v.getViewContext(),
                        new ResponseParser2<>(AchievementRankModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, AchievementRankModel model) {
                        super.onSuccess(statusCode, model);
                        OrganizationContract.OrganizationView vv = getActiveView();
                        if (vv == null || vv.getViewContext() == null) return;

                        // A null model hides the rank list; a non-null one shows the list before
                        // the data is delivered.
                        if (model == null) {
                            vv.hideRankList(true);
                            return;
                        }
                        vv.hideRankList(false);

                        vv.notifyAchievementRankView(model);

                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        OrganizationContract.OrganizationView vv = getActiveView();
                        if (vv == null) return;
                    }
                });

    }

    @Override
    public void getAchievementOverView() {
        OrganizationContract.OrganizationView v = getActiveView();
        if (v == null) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("trusteeshipCode", PreferenceHelper.getString(v.getViewContext(), "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(v.getViewContext(),
                ApiUrls.toreadUrl + "arya/api/zo/performance/hire/overall", params, new ContextCallback<AchievementAgeModel>(v.getViewContext(),
                        new ResponseParser2<>(AchievementAgeModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, AchievementAgeModel model) {
                        super.onSuccess(statusCode, model);
                        OrganizationContract.OrganizationView vv = getActiveView();
                        if (vv == null) return;

                        // A null model hides the average section; a non-null model is delivered to
                        // the view without any call to hideAvg.
                        if (model == null) {
                            vv.hideAvg(true);
                            return;
                        }
                        vv.notifyAchievementOverView(model);

                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        OrganizationContract.OrganizationView vv = getActiveView();
                        if (vv == null) return;
                    }
                });

    }

    /**
     * Returns the live list, not a copy; each top scale response that carries items clears and
     * refills it.
     */
    @Override
    public List<ManagerOrganScale.ValueItem> getTopValueList() {
        return topValueList;
    }

    @Override
    public List<ManagerOrganScale.MessageItem> getTopMessageList() {
        return topMessageList;
    }

    @Override
    public List<AchievementMainModel.ItemListModel> getItemList() {
        return itemList;
    }

    /**
     * Returns the live list that rank detail responses refill.
     */
    @Override
    public List<OrganDetailList> OrganDetailList() {
        return organDetailList;
    }
}
