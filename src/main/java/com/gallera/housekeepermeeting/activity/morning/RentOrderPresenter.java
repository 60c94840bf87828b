/*
 * Pages through tenant work orders for a meeting step. getData builds a request from intent
 * extras, stored user preferences, the current page number and filterType. A refresh resets to
 * page 1 and replaces the list; otherwise the reply is appended. pageNo advances after each
 * successful reply, and a full page of 10 rows turns load-more on. setFilter only stores the type,
 * so it takes effect on the next getData call.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.RentOrderDetailModel;

/** 租客工单Presenter */
public class RentOrderPresenter extends BasePresenter3<RentOrderContract.View2> implements RentOrderContract.Presenter {


    /**
     * Sent as "type". It starts at 4 and changes only through setFilter.
     */
    private int filterType = 4;
    /**
     * Next page to request, counted from 1.
     */
    private int pageNo = 1;

    public RentOrderPresenter(RentOrderContract.View2 view) {
        super(view);
    }

    @Override
    public void getTitleName() {
        String title = getView().getExtraData().getStringExtra("title");
        String meetingRole = getView().getExtraData().getStringExtra("stepCode");
        boolean isLast = getView().getExtraData().getBooleanExtra("isLast", false);
        // With no title, the view's title is left untouched.
        if (TextUtils.isEmpty(title)) return;
        getView().setTitle(title, meetingRole, isLast);
    }

    @Override
    public void getData(final boolean isRefresh) {
        // The reset happens before the view check, so a refresh called with no view still rewinds
        // paging.
        if (isRefresh) {
            pageNo = 1;
        }

        if (getView() == null || getView().getExtraData() == null) {
            return;
        }
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");

        getView().initCommon(meetingCode,meetingRole,stepCode);

        String url = "kirintor/work/list";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("stepCode", stepCode);
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("meetingRole", meetingRole);
        jsonObject.put("stepCode", stepCode);
        // The page size goes out as the string "10", and the load-more check below compares
        // against the same 10.
        jsonObject.put("pageSize", "10");
        jsonObject.put("pageNo", pageNo);
        jsonObject.put("flag", 0);
        jsonObject.put("departmentCode", UserPreferences.getGroupCode());
        jsonObject.put("setId", UserPreferences.getSetId());
        jsonObject.put("roleType", 2);
        jsonObject.put("type", filterType);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + url, jsonObject, new LocalCallback<RentOrderDetailModel>() {
            @Override
            public void onResult(RentOrderDetailModel detailModels) {
                super.onResult(detailModels);
                // Advanced on every successful reply, including an empty one, and before the view
                // check. Example: a refresh asks for page 1, the reply moves pageNo to 2, and the
                // next load-more asks for page 2.
                pageNo++;
                if (getView() == null || getView().getViewContext() == null)
                    return;
                if (detailModels != null) {
                    getView().setRefresh(false);
                    // A null row list marks the list empty on both refresh and load-more.
                    if (detailModels.getWorkServiceRents() == null) {
                        getView().setEmptyList(true);
                    }
                    // Example: 10 rows returned turns load-more on; 7 rows means this was the last
                    // page and turns it off.
                    if (detailModels.getWorkServiceRents() != null
                            && detailModels.getWorkServiceRents().size() >= 10) {
                        getView().setLoadMore(true);
                    } else {
                        getView().setLoadMore(false);
                    }
                    // A refresh with no rows shows the empty state instead of sending data. A
                    // load-more passes the rows on even when they are null or empty, so
                    // loadMoreData must accept both.
                    if (isRefresh) {
                        if (detailModels.getWorkServiceRents() == null ||
                                detailModels.getWorkServiceRents().size() == 0) {
                            getView().setEmptyList(true);
                        } else {
                            getView().setEmptyList(false);
                            getView().setWorkOrderData(detailModels.getWorkServiceRents(),
                                    filterType);
                        }
                    } else {
                        getView().loadMoreData(detailModels.getWorkServiceRents(),
                                filterType);
                    }

                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                if (getView() == null || getView().getViewContext() == null) return;
                // On a refresh failure the list shows as empty. Refreshing stops for both refresh
                // and load-more.
                if (isRefresh) getView().setEmptyList(true);
                ToastUtils2.showToast(errorMessage);
                getView().setRefresh(false);
            }
        });
    }

    @Override
    public void setFilter(int type) {
        // Does not reload by itself; the next getData call sends the new type.
        filterType = type;
    }
}
