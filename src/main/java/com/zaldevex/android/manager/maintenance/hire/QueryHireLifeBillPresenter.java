/*
 * Loads the current user's hire life bill audit records ten at a time, filtered by an optional
 * audit date range and audit status. The view calls the init methods to fill the menu headers and
 * the state list. Menu clicks and pull-up loads feed pageNum and the filter fields into
 * getDeliveryInfoPage, which builds the request parameters. Its callback replaces or extends the
 * shared deliveryList and then tells the view to refresh. Comparing pageNum with the page each
 * request carries lets the callback drop out-of-date responses.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.app.Activity;
import android.view.View;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.bean.SearchLifeBillBean;
import com.zaldevex.util.CommonUtils;
import com.zaldevex.android.manager.utils.DateFormatUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @类描述：租住账单查询
 */
public class QueryHireLifeBillPresenter implements QueryHireLifeBillContract.Presenter {

    private String auditStatus;// 审核状态
    private String auditStartDate;
    private String auditEndDate;
    /**
     * Only cleared and appended in place, never reassigned, and each change is followed by
     * view.notifySearchAdapter.
     */
    private List<SearchLifeBillBean.Data.DeliveryList> deliveryList = new ArrayList<SearchLifeBillBean.Data.DeliveryList>();

    private List<String> menuHeaders = new ArrayList<String>();
    private List<String> auditStateList = new ArrayList<String>();

    /**
     * Taken from the server's total on each accepted response and compared with
     * deliveryList.size() to decide whether more pages exist.
     */
    private int totalCount;// bean的总数
    /**
     * Starts at 1 and is written before a request is sent, so the callback can tell whether its
     * page is still the latest one requested.
     */
    private int pageNum;// 查询的第几页

    private QueryHireLifeBillContract.View2 view;
    private Activity activity;

    public QueryHireLifeBillPresenter(Activity activity, QueryHireLifeBillContract.View2 view) {
        this.activity = CommonUtils.checkNotNull(activity);
        this.view = CommonUtils.checkNotNull(view);
        // The view gets this presenter back here.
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
        menuHeaders.add("审核状态");
    }

    @Override
    public void initAuditStateList() {
        auditStateList.clear();
        auditStateList.add("全部");
        auditStateList.add("待审核");
        auditStateList.add("审核通过");
        auditStateList.add("审核驳回");
        auditStateList.add("未提交审核");
    }

    @Override
    public void initAuditStateAdapter() {
        view.fillAuditStateListAdapter(auditStateList);
    }

    @Override
    public void setDropDownMenu() {
        view.fillDropDownMenu(menuHeaders);
    }

    @Override
    public void handleMenuItemClick(int position, String tag) {
        if ("state".equals(tag)) {
            view.setAuditStateCheckItem(position);
            // position indexes auditStateList, so the view's rows must keep the order set in
            // initAuditStateList.
            if (!CommonUtils.isEmpty(auditStateList.get(position))) {
                auditStatus = CommonUtils.switchAuditState(auditStateList.get(position));
            }
        }

        // Every click closes the menu and reloads from page 1, whatever the tag.
        view.closeMenu();
        requestOnePageList();
    }

    @Override
    public void handlePullUpLoad() {
        // With totalCount 25 and 20 rows loaded, page 3 is requested. Once all 25 rows are loaded,
        // pulling up does nothing.
        if (deliveryList.size() < totalCount) {
            view.setRefreshing(false);
            requestMorePageList();
        }
    }

    @Override
    public void requestOnePageList() {
        pageNum = 1;
        getDeliveryInfoPage(pageNum);
    }

    @Override
    public void initSearchBillAdapter() {
        view.fillSearchBillAdapter(deliveryList);
    }

    @Override
    public void onTimeSelect(Date date, int dateType) {
        // dateType 0 sets the start date and 1 sets the end date. Other values format the date and
        // discard it. Picking a date only stores it and does not start a query.
        String formatDate = TimeUtils2.getFormatDate(date, "yyyy-MM-dd");
        switch (dateType) {
            case 0:
                view.setAuditStartDate(formatDate);
                view.setAuditStartDateVisible(View.VISIBLE);
                auditStartDate = formatDate;
                break;
            case 1:
                view.setAuditEndDate(formatDate);
                view.setAuditEndDateVisible(View.VISIBLE);
                auditEndDate = formatDate;
                break;
        }
    }

    @Override
    public void onAuditTimeReset() {
        view.setAuditStartDateHint("选择开始时间");
        view.setAuditEndDateHint("选择结束时间");
        view.setAuditStartDateVisible(View.GONE);
        view.setAuditEndDateVisible(View.GONE);
        auditStartDate = "";
        auditEndDate = "";
    }

    // =============================private===================================

    private void requestMorePageList() {
        // The page number is advanced before the request, so the callback's pageNo check accepts
        // this page.
        pageNum++;
        getDeliveryInfoPage(pageNum);
    }

    private void getDeliveryInfoPage(final int pageNo) {
        // compare_date returning 1 means the start date is after the end date. The request is
        // abandoned before any parameters are built.
        if (1 == TimeUtils2.compare_date(auditStartDate, auditEndDate, "yyyy-MM-dd")) {
            view.showToast("开始时间不得大于结束时间");
            return;
        }
        view.closeMenu();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("keeperCode", UserPreferences.getUser_account());// keeperCode(String类型) 住员工号
        // The page size is fixed at 10, so a total of 25 spans pages 1 to 3.
        params.put("pageSize", "10");
        params.put("pageNo", String.valueOf(pageNo));
        // Each filter is sent only when it has a value, so an unset filter puts no key into the
        // request.
        if (!CommonUtils.isEmpty(auditStartDate)) {
            params.put("auditDateStart", auditStartDate);
        }
        if (!CommonUtils.isEmpty(auditEndDate)) {
            params.put("auditDateEnd", auditEndDate);
        }
        if (!CommonUtils.isEmpty(auditStatus)) {
            params.put("auditStatus", auditStatus);
        }

        new NetRequest<SearchLifeBillBean>(activity, ApiUrls.propUrl, "deliveryAudit/deliverys", params, SearchLifeBillBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(SearchLifeBillBean result) {
                // Responses without data, or arriving after the view is gone, leave the list and
                // totalCount unchanged.
                if (null == result || null == result.data) {
                    return;
                }
                if (!view.isActive()) {
                    return;
                }
                // A response for a page other than the one last requested is out of date.
                if (pageNo != pageNum) {
                    // If a filter change resets pageNum to 1 while page 3 is in flight, the page 3
                    // response ends here.
                    return;
                }
                totalCount = result.data.total;
                // Page 1 replaces the rows. Later pages append to them.
                if (1 == pageNum) {
                    deliveryList.clear();
                }
                deliveryList.addAll(result.data.deliveryList);
                view.notifySearchAdapter();
            }

            @Override
            public void onError(BaseJson errorObj, VolleyError error) {
                super.onError(errorObj, error);
                if (!view.isActive()) {
                    return;
                }
                // A toast is shown only when the server sent a non-empty message.
                if (null != errorObj && !CommonUtils.isEmpty(errorObj.error_message)) {
                    view.showToast(errorObj.error_message);
                }
            }
        }.commonRequest();
    }
}
