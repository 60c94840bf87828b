/*
 * Presenter for back-rent cancel orders that sends requests through RentBackApi and passes the
 * results to its view. It keeps a paged list of cancel orders, filtered by status, organisation
 * and spell flag. The filters and page number are fields shared by every list request. Set the
 * filters first, then call refreshData or refreshPinzu to load page 1, and loadMoreData to fetch
 * the pages after it. Page-1 responses replace the list, and later pages are appended to it.
 */
package com.zaldevex.backrent.list;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.backrent.RentBackApi;
import com.zaldevex.bean.CancelOrderListHeaderBean;
import com.zaldevex.bean.OrderCancelInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CancelOrderListPresenter extends BasePresenter2<CancelListContract.CancelListView> implements CancelListContract.CancelListPresenter {
    /**
     * The same list instance is returned by getCancelInfoList, so the view reads it in place and
     * redraws when notifyView is called after each change.
     */
    private List<OrderCancelInfoBean.Data> cancelInfoList = new ArrayList<>();
    private int pageNum = 1;//请求的页码
    private String orgCode;//组织CODE
    private String orgLevel;//组织层级
    /**
     * Also the threshold for loading more: a response of 20 items allows another page, while 19 or
     * fewer stops it.
     */
    private int pageSize = 20;

    /**
     * 订单状态
     */
    private String status = "dbl";
    /**
     * 是否是品租订单
     */
    private String isSpell = "0";

    public CancelOrderListPresenter(CancelListContract.CancelListView baseView) {
        super(baseView);
    }

    @Override
    public void cancelOrders(String backRentCode, String uid) {
        // The view hears only about success through cancelOrdersSuccess; nothing here handles
        // failure.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gjAccount", UserPreferences.getUser_account());
        jsonObject.put("uid", uid);
        jsonObject.put("backRentOrderId", backRentCode);
        getResponse(getService(RentBackApi.class).cancelOrders(jsonObject), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object o) {
                mView.cancelOrdersSuccess();
            }
        }, true);
    }

    @Override
    public void whetherHasReadItem(String taskId, String taskType) {
        HashMap<String, String> param = new HashMap<>();
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("taskType", taskType);
        param.put("taskId", taskId);
        // The response is not used; the call only reports the task to the server.
        getOldResponseNoBody(getService(RentBackApi.class).whetherHasReadItem(param), new ApiResultCallback<OldNetResult>() {
            @Override
            public void onNext(OldNetResult oldNetResult) {

            }
        });
    }

    @Override
    public void setState(String status) {
        // Does not reload; the new status is sent with the next list request.
        this.status = status;
    }

    @Override
    public void setOrgCode(String orgCode, String orgLevel) {
        // Both values are sent only when orgCode is non-empty, so orgLevel alone never reaches the
        // request.
        this.orgCode = orgCode;
        this.orgLevel = orgLevel;
    }

    @Override
    public void refreshData() {
        // Resetting to 1 makes the response clear the list before adding to it.
        pageNum = 1;
        getKeeperCancelOrderList();
    }

    @Override
    public void loadMoreData() {
        // The page is advanced before the request is sent, whatever the request's outcome.
        pageNum++;
        getKeeperCancelOrderList();
    }


    @Override
    public List<OrderCancelInfoBean.Data> getCancelInfoList() {
        return cancelInfoList;
    }

    @Override
    public void getCancelOrderListHeader() {
        // Sent with an empty body; the header does not depend on the list filters.
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(RentBackApi.class).keeperCancelOrderListHeader(jsonObject), new ApiResultCallback<CancelOrderListHeaderBean>() {
            @Override
            public void onNext(CancelOrderListHeaderBean headerBean) {
                mView.refreshCancelOrderListHeader(headerBean);
            }
        }, true);
    }

    /**
     * 获取退租订单列表
     */
    @Override
    public void getKeeperCancelOrderList() {
        JSONObject jsonObject = new JSONObject();
        // The page number is sent as a string, while pageSize is sent as a number.
        jsonObject.put("pageNum", String.valueOf(pageNum));
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("isSpell", isSpell);
        if (!HousekeeperUtils.isEmpty(orgCode)) {
            jsonObject.put("orgCode", orgCode);
            jsonObject.put("orgLevel", orgLevel);
        }
        if (!HousekeeperUtils.isEmpty(status)) {
            jsonObject.put("status", status);
        }
        // Example: page 3 is pending when refreshData sets pageNum to 1, so the page-3 reply has 3
        // > 1 and is ignored.
        final int requestPage = pageNum;
        getResponse(getService(RentBackApi.class).keeperCancelOrderList(jsonObject), new ApiResultCallback<List<OrderCancelInfoBean.Data>>() {
            @Override
            public void onNext(List<OrderCancelInfoBean.Data> backOrderList) {
                // Page 1 replaces the list and later pages append to it, so this check uses
                // the page this request was sent for; a later page left over from before a reset is dropped.
                if (requestPage > pageNum) {
                    return;
                }
                if (requestPage == 1) {
                    cancelInfoList.clear();
                }
                if (backOrderList != null) {
                    cancelInfoList.addAll(backOrderList);
                }
                // A null reply disables load-more and adds nothing, although a page-1 reply has
                // already cleared the list.
                mView.setCanLoadMore(backOrderList != null && backOrderList.size() >= pageSize);
                mView.notifyView();
            }
        }, true);
    }

    @Override
    public void refreshPinzu(String isPinzu) {
        // Changing the spell flag restarts from page 1, so results for the old flag are replaced.
        pageNum = 1;
        isSpell = isPinzu;
        getKeeperCancelOrderList();
    }

    @Override
    public void keeperCancelPinzuOrder(String uid, String parentContractCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cancelChannel", 1);
        // The uid field carries the logged-in account, not the uid argument.
        jsonObject.put("uid", UserPreferences.getUser_account());
        jsonObject.put("parentContractCode", parentContractCode);
        getResponse(getService(RentBackApi.class).keeperCancelPinzuOrder(jsonObject), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object o) {
                mView.refreshKeeperCancelPinzuOrder();
            }
        }, true);
    }
}
