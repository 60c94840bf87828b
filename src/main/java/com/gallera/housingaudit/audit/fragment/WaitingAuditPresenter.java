/*
 * Loads the waiting-audit list from the gateway ten items per page, appends each page to one list
 * and hands the list to the view with the refresh flag. The page number is stored only after a
 * response succeeds, so a failed load-more is retried with the same page. The type filter, passed
 * in or set by setStatus, is sent only when it is nonzero.
 */
package com.gallera.housingaudit.audit.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housingaudit.audit.bean.WaitingAuditModel;
import com.gallera.housingaudit.base.UrlConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 待审核页
 */
public class WaitingAuditPresenter extends BasePresenter<WaitingAuditContract.View2> implements WaitingAuditContract.Presenter {

    /**
     * All pages received since the last page-1 response, in order; the view gets this same list
     * each time.
     */
    private List<WaitingAuditModel.ListBean> auditItems = new ArrayList<>();

    /**
     * A type of 0 means no filter; pageNum is the last page that was received.
     */
    private int type = 0, pageNum = 1;

    public WaitingAuditPresenter(WaitingAuditContract.View2 baseView) {
        super(baseView);

    }


    @Override
    public void initWaitingAuditData(final boolean isRefresh, int type) {
        // Stored so that a later setStatus and this method share one filter value.
        this.type = type;
        // pageNum only advances once the requested page arrives; a refresh always starts again at
        // page 1.
        int nextPage = pageNum;
        if (isRefresh) {
            nextPage = 1;
        } else {
            nextPage++;
        }
        final int requestPage = nextPage;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("pageNum", requestPage);//页码
        jsonObject.put("pageSize", 10);
        // With type 0 the request has no type field, so the list is not filtered.
        if (this.type != 0) {
            jsonObject.put("type", this.type);
        }

        GateWayService.requestGateWayService(getView().getViewContext(),
                UrlConfig.baseUrl + "cqss/house/ctt/v1/order/auditList",
                jsonObject,
                new ContextCallback<WaitingAuditModel>(getView().getViewContext(), new ResponseParser2<>(WaitingAuditModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, WaitingAuditModel result) {
                        super.onSuccess(statusCode, result);
                        if (getView() == null || result == null) return;
                        // For example, with pageNum at 3 a load-more requests page 4. If it
                        // succeeds pageNum becomes 4; if it fails pageNum stays 3 and the next
                        // load-more asks for page 4 again.
                        pageNum = requestPage;
                        // Any page-1 response replaces the list, whether it came from a refresh or
                        // not.
                        if (pageNum == 1) {
                            auditItems.clear();
                        }
                        if (result.getList() != null) {
                            auditItems.addAll(result.getList());
                        }

                        getView().notifyData(isRefresh, auditItems);
                        List<WaitingAuditModel.ListBean> auditItemBeans = result.getList();
                        if (auditItemBeans != null) {
                            // Load-more depends on the server's page size: with a page size of 10,
                            // a page of 10 items enables it and a page of 6 disables it. A null
                            // list leaves the setting unchanged.
                            getView().setCanLoadMore(auditItemBeans.size() >= result.getPageSize());
                        }
                    }
                });
    }

    @Override
    public void setStatus(int type) {
        this.type = type;
    }
}
