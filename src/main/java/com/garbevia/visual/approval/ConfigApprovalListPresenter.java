/*
 * Loads the paged approval list and the list of approval statuses for an ApprovalListView.
 * fetchData holds the page counter: a refresh sets it to 1, and a load-more increments it before
 * getApprovalList sends the request. The isRefresh flag travels with the request into its callback
 * and decides whether the view gets refreshComplete or loadMoreComplete. A failed load-more steps
 * the counter back so the same page is asked for again. Every request carries the employee account
 * read in the constructor.
 */
package com.garbevia.visual.approval;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.garbevia.bean.ConfigApprovalFilterBean;
import com.garbevia.bean.ConfigApprovalInfoBean;
import com.garbevia.view.ApprovalListView;

import java.util.List;

/**
 * 审批列表Presenter
 *
 */
public class ConfigApprovalListPresenter {

    /**
     * Pages are 1-based. Each refresh resets the counter, and each load-more advances it before
     * sending the request and steps it back if that request fails.
     */
    private int page = 1;  //第几页
    private ApprovalListView view;  //ApprovalListView
    private Context context;
    private String userAccount;  //员工工号

    public ConfigApprovalListPresenter(ApprovalListView view, Context context) {
        this.view = view;
        this.context = context;
        // Read once at construction and sent as userCode in every request.
        userAccount = UserPreferences.getUser_account();
    }

    /**
     * 获取审批列表
     */
    public void fetchData(String keyword, String type, boolean isRefresh) {
        // A refresh restarts at page 1, so the view's rows will be replaced rather than appended.
        if (isRefresh) {
            page = 1;
            getApprovalList(keyword, type, page, true);
        } else {
            // Example: after a refresh the counter is 1, so the first load-more requests page 2
            // and the next one requests page 3.
            page++;
            getApprovalList(keyword, type, page, false);
        }
    }

    /**
     * 审批列表接口
     *
     * @param searchKeyWord  搜索关键字
     * @param approvalStatus 审批状态
     * @param page           页数
     */
    public void getApprovalList(String searchKeyWord, String approvalStatus, int page, boolean isRefresh) {
        // Uses the page argument, which shadows the field, so calling this directly does not advance
        // the presenter's counter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", userAccount);
        jsonObject.put("searchKeyWord", searchKeyWord);
        jsonObject.put("approvalStatus", approvalStatus);
        jsonObject.put("page", page);
        // Pages hold 10 rows, and the search activity treats a page shorter than 10 as the last
        // one.
        jsonObject.put("pageSize", 10);  //每页大小
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.reportInfoPagePath, jsonObject,
                new ContextCallback<ConfigApprovalInfoBean>(context, new ResponseParser2<>(ConfigApprovalInfoBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ConfigApprovalInfoBean info) {
                        super.onSuccess(statusCode, info);
                        // The isRefresh captured for this request, not the current state, decides
                        // whether rows are replaced or appended.
                        if (isRefresh) {
                            view.refreshComplete(info);
                        } else {
                            view.loadMoreComplete(info);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                        // The counter is stepped back only if no later fetch has moved it and it
                        // is above 1. For example, if a load-more for page 3 fails while the
                        // counter still reads 3, it drops to 2 and the next load-more asks for
                        // page 3 again. If a refresh has reset the counter to 1 in the meantime,
                        // it is left alone.
                        if (!isRefresh && ConfigApprovalListPresenter.this.page == page && page > 1) {
                            ConfigApprovalListPresenter.this.page--;
                        }
                        // Called for every failure, whether from a refresh or a load-more.
                        view.onApprovalListFail();
                    }
                });
    }

    /**
     * 获取审批状态列表
     */
    public void getReportStatusList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", userAccount);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + ApiUrls.reportStatusListPath, jsonObject,
                new ContextCallback<List<ConfigApprovalFilterBean>>(context, new ListJsonParser<>(ConfigApprovalFilterBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<ConfigApprovalFilterBean> info) {
                        super.onSuccess(statusCode, info);
                        view.onApprovalFilterSuc(info);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failure here only runs the base handling; the view gets no callback.
                        super.onFailure(t);
                    }
                });
    }
}
