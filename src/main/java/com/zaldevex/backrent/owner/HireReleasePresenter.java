/*
 * Loads the hire-release records for the signed-in keeper, 20 rows per request, from one gateway
 * endpoint, and loads the audit-status and residential-block filter options from a second
 * endpoint. The filter setters only store values. The next loadPage reads them and adds each
 * non-empty one to the JSON request. requestOnePageList restarts at page 1, and handlePullUpLoad
 * moves on to the next page while fewer rows are held than the server total. Both page callbacks
 * compare their captured page number with the current pageNo, so only the latest request changes
 * the shared releaseList that initSearchBillAdapter hands to the view.
 */
package com.zaldevex.backrent.owner;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.bean.HireReleaseListBean;
import com.zaldevex.bean.HireReleaseSearchBean;
import com.zaldevex.bean.ParamStatusModel;

import java.util.ArrayList;
import java.util.List;

public class HireReleasePresenter implements QueryOwnerBackRentContract.Presenter {

    private Activity activity;
    private QueryOwnerBackRentContract.View2 view;
    /**
     * This is the one list instance handed to the view in initSearchBillAdapter. Responses clear
     * it and append to it rather than reassign it, so the view keeps reading the same list.
     */
    private List<HireReleaseListBean.ReleaseListModel> releaseList=new ArrayList<>();
    private String auditStatus;
    private String houseSourceCode;
    private String resblockId;
    /**
     * Current 1-based page number. The response callbacks compare it with the page they asked for
     * so they can discard out-of-date answers.
     */
    private int pageNo;
    /**
     * True while a next-page request is in flight, which stops handlePullUpLoad from starting
     * another one.
     */
    private boolean loadingMore;
    private List<String> menuHeaders = new ArrayList<>();
    private String auditStartDate;
    private String auditEndDate;
    private List<ParamStatus> buildList = new ArrayList<>();
    private List<ParamStatus> statusList = new ArrayList<>();
    /**
     * Total row count from the last successful response whose list was non-null. It stays 0 until
     * then, so pull-up loading does nothing before the first page arrives.
     */
    int totalCount;


    public HireReleasePresenter(Activity activity, QueryOwnerBackRentContract.View2 view) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view);
        // The presenter registers itself with the view during construction, before start or any
        // other call.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        requestOnePageList();
    }

    @Override
    public void initMenuHeaders() {
        menuHeaders.clear();
        menuHeaders.add("提交审核时间");
    }

    @Override
    public void setDropDownMenu() {
        view.fillDropDownMenu(menuHeaders);
    }

    @Override
    public void handlePullUpLoad() {
        // More rows are loaded only when no load is pending and not every row is held. With 40
        // rows held and totalCount 45, page 3 is requested; with 45 of 45, nothing happens. The
        // refresh indicator is switched off before the next page is asked for.
        if (!loadingMore && releaseList.size() < totalCount) {
            view.setRefreshing(false);
            loadNextPage();
        }
    }

    @Override
    public void requestOnePageList() {
        // Clearing the flag lets a refresh start even while a pull-up load is pending. The older
        // next-page answer then fails the page check in its callback and is ignored.
        loadingMore = false;
        pageNo = 1;
        loadPage(pageNo);
    }

    @Override
    public void initSearchBillAdapter() {
        view.fillSearchBillAdapter(releaseList);
    }

    @Override
    public void setAuditStatus(String auditStatus) {
        this.auditStatus=auditStatus;
    }

    @Override
    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode=houseSourceCode;
    }

    @Override
    public void setResblockId(String resblockId) {
        this.resblockId=resblockId;
    }

    @Override
    public void onTimeSelect(String time,int due){
        // due picks the field: 0 sets the start date and 1 the end date. Any other value changes
        // nothing.
        switch (due) {
            case 0:
                view.setAuditStartDate(time);
                view.setAuditStartDateVisible(View.VISIBLE);
                auditStartDate = time;
                break;
            case 1:
                view.setAuditEndDate(time);
                view.setAuditEndDateVisible(View.VISIBLE);
                auditEndDate = time;
                break;
        }

    }

    @Override
    public void onAuditTimeReset(){
        view.setAuditStartDateHint("选择开始时间");
        view.setAuditEndDateHint("选择结束时间");
        view.setAuditStartDateVisible(View.GONE);
        view.setAuditEndDateVisible(View.GONE);
        // After a reset both dates are stored as empty strings, not null.
        auditStartDate = "";
        auditEndDate = "";
    }

    private void loadNextPage() {
        loadingMore = true;
        // The page number is advanced before the request is sent, and onFailure steps it back if
        // this page fails.
        pageNo++;
        loadPage(pageNo);
    }

    /**
     * The pageNo parameter shadows the field and is captured by the callbacks, which compare it
     * with the field to detect stale responses.
     */
    private void loadPage(final int pageNo) {
        JSONObject object = new JSONObject();
        object.put("keeperCode", UserPreferences.getUser_account());
        // Each filter is added only when non-empty, so a cleared filter is left out of the request
        // instead of being sent blank.
        if (!HousekeeperUtils.isEmpty(auditStatus)){
            object.put("auditStatus", auditStatus);
        }
        if (!HousekeeperUtils.isEmpty(houseSourceCode)){
            object.put("houseSourceCode", houseSourceCode);
        }
        if (!HousekeeperUtils.isEmpty(resblockId)){
            object.put("resblockId", resblockId);
        }
        object.put("page", pageNo);
        // Page size is fixed at 20 rows per request.
        object.put("size",20);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "propApi/hireRelease/list", object,
                new ToastDialogCallback<HireReleaseListBean>(activity,new ResponseParser2<>(HireReleaseListBean.class,new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int i, HireReleaseListBean result) {
                        super.onSuccess(i, result);
                        // Drops a stale answer. If page 2 is in flight and the user refreshes, the
                        // field becomes 1, so the page-2 result is ignored and only the refresh
                        // result is used.
                        if (pageNo != HireReleasePresenter.this.pageNo) return;
                        loadingMore = false;
                        // loadingMore is cleared before the view check, so an inactive view cannot
                        // leave pull-up loading blocked.
                        if (!view.isActive()) return;
                        // Page 1 replaces the list contents, and later pages append to them.
                        if (HireReleasePresenter.this.pageNo == 1) {
                            releaseList.clear();
                        }
                        if (result != null){
                            // totalCount and the list change only when the page list is present. A
                            // null list still refreshes the adapter and the empty view.
                            if (result.getResps()!=null){
                                totalCount = result.getTotal();
                                releaseList.addAll(result.getResps());
                            }
                            view.notifySearchAdapter();
                            // The empty view is shown only when no rows are held across all loaded
                            // pages.
                            if (releaseList.size() > 0) {
                                view.showEmptyView(View.GONE);
                            } else {
                                view.showEmptyView(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if (pageNo != HireReleasePresenter.this.pageNo) return;
                        loadingMore = false;
                        // Rolls the page back so the next pull-up asks for the same page again. If
                        // page 3 fails, pageNo returns to 2 and loadNextPage requests 3 again.
                        // Page 1 is never rolled back.
                        if (pageNo > 1) {
                            HireReleasePresenter.this.pageNo--;
                        }
                        if (!view.isActive()) return;
                    }
                });
    }

    /**
     * Returns the live list that getSelectData refills, so callers see later updates without
     * calling again.
     */
    @Override
    public List<ParamStatus> getBuildList() {
        return buildList;
    }

    @Override
    public List<ParamStatus> getStatusList() {
        return statusList;
    }

    /**
     * Fetches the filter choices for the keeper. Each list is rebuilt only when its part of the
     * response is non-null, and the view is told to redraw its selectors whenever a non-null
     * result arrives.
     */
    @Override
    public void getSelectData() {
        JSONObject requestParams = new JSONObject();
        requestParams.put("keeperCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "propApi/hireRelease/list/search",
                requestParams, new ToastCallback<HireReleaseSearchBean>(
                        new ResponseParser2<>(HireReleaseSearchBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int i, HireReleaseSearchBean result) {
                        super.onSuccess(i, result);
                        if (result != null) {
                            if (result.auditStatus!=null){
                                statusList.clear();
                                // Each entry's key becomes the ParamStatus value and its value
                                // becomes the remark. The resblocks list below is mapped the same
                                // way.
                                for (ParamStatusModel paramStatusModel:result.auditStatus){
                                    ParamStatus param = new ParamStatus();
                                    param.value = paramStatusModel.key;
                                    param.remark = paramStatusModel.value;
                                    statusList.add(param);
                                }
                            }
                            if (result.resblocks!=null){
                                buildList.clear();
                                for (ParamStatusModel paramStatusModel:result.resblocks){
                                    ParamStatus param = new ParamStatus();
                                    param.remark = paramStatusModel.value;
                                    param.value = paramStatusModel.key;
                                    buildList.add(param);
                                }
                            }
                            view.notifySelectView();
                        }

                    }
                });
    }
}
