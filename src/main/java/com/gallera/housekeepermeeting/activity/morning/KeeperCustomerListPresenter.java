/*
 * Loads a keeper's customer list in two stages. getData fetches the keeper's summary and filter
 * options from keeper/top, then chains into getListData, which pages through keeper/customers ten
 * rows at a time. The filter, keeper code and next page number are fields shared by both request
 * callbacks. getTitleName must run first, since it is the only place keeperCode is read from the
 * intent extras. setFilterValue may be called beforehand to override the default filter.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.KeeperCustomersModel;
import com.gallera.housekeepermeeting.model.KeeperStatisticsDetailModel;
import com.jaltero.baselibrary.utils.ToastUtils2;

public class KeeperCustomerListPresenter extends BasePresenter3<KeeperListContract.View2> implements KeeperListContract.Presenter {
    /**
     * Empty means no filter has been chosen yet; getData then replaces it with the first filter
     * the server returns.
     */
    private String filterCode = "";
    private String filterName = "";
    private String keeperCode;
    /**
     * The page to request next, starting at 1. It is reset to 1 on refresh and advanced after each
     * successful page.
     */
    private int pageNo = 1;

    public KeeperCustomerListPresenter(KeeperListContract.View2 view) {
        super(view);
    }

    @Override // com.gallera.housekeepermeeting.activity.morning.KeeperListContract.Presenter
    public void getTitleName() {
        getView().setTitle("管家客源列表");
        // The keeper code from the launching intent is sent as userCode by both requests.
        this.keeperCode = getView().getExtraData().getStringExtra("keeperCode");
    }

    @Override // com.gallera.housekeepermeeting.activity.morning.KeeperListContract.Presenter
    public void setFilterValue(String filterCode, String filterName) {
        this.filterCode = filterCode;
        this.filterName = filterName;
    }

    @Override // com.gallera.housekeepermeeting.activity.morning.KeeperListContract.Presenter
    public void getData() {
        getView().setRefresh(true);
        // The meeting extras go straight to the view's initCommon before the summary request is
        // sent.
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        getView().initCommon(meetingCode, meetingRole, stepCode);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("userCode",this.keeperCode);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/orderNew/keeper/top", jSONObject, new LocalCallback<KeeperStatisticsDetailModel>() {

            @Override
            public void onResult(KeeperStatisticsDetailModel keeperStatisticsDetailModel) {
                super.onResult(keeperStatisticsDetailModel);
                // If the view or its context is gone by the time the response arrives, every view
                // update is skipped.
                if (KeeperCustomerListPresenter.this.getView() == null || KeeperCustomerListPresenter.this.getView().getViewContext() == null) {
                    return;
                }
                KeeperCustomerListPresenter.this.getView().setRefresh(false);
                // With no model or no filter list, the spinner stops but the customer list is not
                // loaded.
                if (keeperStatisticsDetailModel == null || keeperStatisticsDetailModel.getFasterFilters() == null) {
                    return;
                }
                KeeperCustomerListPresenter.this.getView().setName(keeperStatisticsDetailModel.getName());
                KeeperCustomerListPresenter.this.getView().setContentsList(keeperStatisticsDetailModel);
                KeeperCustomerListPresenter.this.getView().setFilterData(keeperStatisticsDetailModel.getFasterFilters());
                // A filter set earlier through setFilterValue is kept; otherwise the first server
                // filter becomes the default. If the server sends no filters, filterCode stays
                // empty.
                if (TextUtils.isEmpty(KeeperCustomerListPresenter.this.filterCode) && keeperStatisticsDetailModel.getFasterFilters().size() > 0) {
                    KeeperCustomerListPresenter.this.filterCode = keeperStatisticsDetailModel.getFasterFilters().get(0).getCode();
                    KeeperCustomerListPresenter.this.filterName = keeperStatisticsDetailModel.getFasterFilters().get(0).getName();
                }
                // This is always a refresh, so the list restarts at page 1 under the chosen
                // filter.
                KeeperCustomerListPresenter.this.getListData(true);
            }


            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (KeeperCustomerListPresenter.this.getView() == null || KeeperCustomerListPresenter.this.getView().getViewContext() == null) {
                    return;
                }
                ToastUtils2.showToast(message);
                KeeperCustomerListPresenter.this.getView().setRefresh(false);
            }
        });
    }

    @Override // com.gallera.housekeepermeeting.activity.morning.KeeperListContract.Presenter
    public void getListData(final boolean refresh) {
        // A refresh restarts at page 1 and shows the spinner; a load-more keeps the current
        // pageNo.
        if (refresh) {
            this.pageNo = 1;
            getView().setRefresh(true);
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("userCode",this.keeperCode);
        jSONObject.put("filterCode",this.filterCode);
        jSONObject.put("page", Integer.valueOf(this.pageNo));
        // The page size of 10 must match the threshold checked in onResult.
        jSONObject.put("size", (Object) 10);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/orderNew/keeper/customers", jSONObject, new LocalCallback<KeeperCustomersModel>() {

            @Override
            public void onResult(KeeperCustomersModel keeperCustomersModel) {
                super.onResult(keeperCustomersModel);
                if (KeeperCustomerListPresenter.this.getView() == null || KeeperCustomerListPresenter.this.getView().getViewContext() == null) {
                    return;
                }
                KeeperCustomerListPresenter.this.getView().setRefresh(false);
                if (keeperCustomersModel == null || keeperCustomersModel.getList() == null) {
                    return;
                }
                // A full page of 10 means more rows may follow, so load-more stays on; a shorter
                // page ends paging. For example, a refresh asks for page 1 and gets 10 rows, so
                // pageNo becomes 2. The next load-more asks for page 2 and gets 4 rows, which
                // turns load-more off and sets pageNo to 3.
                if (keeperCustomersModel.getList().size() >= 10) {
                    KeeperCustomerListPresenter.this.getView().setLoadMore(true);
                } else {
                    KeeperCustomerListPresenter.this.getView().setLoadMore(false);
                }
                KeeperCustomerListPresenter.this.pageNo++;
                // A refresh replaces the shown list, passing along the filter name and keeper
                // code; otherwise the rows are appended.
                if (refresh) {
                    KeeperCustomerListPresenter.this.getView().setKeeperData(keeperCustomersModel.getList(), KeeperCustomerListPresenter.this.filterName, KeeperCustomerListPresenter.this.keeperCode);
                } else {
                    KeeperCustomerListPresenter.this.getView().loadMoreData(keeperCustomersModel.getList());
                }
            }


            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (KeeperCustomerListPresenter.this.getView() == null || KeeperCustomerListPresenter.this.getView().getViewContext() == null) {
                    return;
                }
                // pageNo is left unchanged, so a retry asks for the same page again.
                ToastUtils2.showToast(message);
                KeeperCustomerListPresenter.this.getView().setRefresh(false);
            }
        });
    }
}
