/*
 * Loads audited orders from the gateway in batches of 20 and pushes the growing list to the view.
 * The audit time of the last item received is the cursor for the next batch. A refresh clears the
 * collected items only when its response arrives, so the old list stays on screen until then.
 * setStatus changes the auditState sent on later requests. A response that arrives after the view
 * is gone, or that carries no list, is ignored.
 */
package com.gallera.housingaudit.audit.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housingaudit.audit.bean.NewAuditedModel;
import com.gallera.housingaudit.base.UrlConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 已审核页
 */
public class AuditedPresenter extends BasePresenter<AuditedContract.View2> implements AuditedContract.Presenter {

    /**
     * Every batch received since the last refresh, kept in order; the same list object is handed
     * to the view on each update.
     */
    private List<NewAuditedModel> auditedItems = new ArrayList<>();
    private int page = 1, auditState = 1;
    /**
     * Audit time of the last item received, sent as the paging cursor; it stays null until a batch
     * with items arrives.
     */
    private String auditTime;

    public AuditedPresenter(AuditedContract.View2 baseView) {
        super(baseView);

    }

    @Override
    public void initAuditedData(final boolean isRefresh) {
        // A refresh sends no cursor so the list starts from the beginning; the cursor is dropped
        // once that first page arrives.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("auditState", auditState);
        jsonObject.put("auditTime", isRefresh ? null : auditTime);
        jsonObject.put("limit", 20);
        GateWayService.requestGateWayService(getView().getViewContext(),
                UrlConfig.baseUrl + "cqss/house/ctt/v1/order/auditedList",
                jsonObject,
                new LocalCallback<List<NewAuditedModel>>() {
                    @Override
                    public void onResult(List<NewAuditedModel> newAuditedModels) {
                        super.onResult(newAuditedModels);
                        if (getView() == null || newAuditedModels == null) return;
                        if (isRefresh) {
                            auditedItems.clear();
                            auditTime = null;
                        }
                        int size = newAuditedModels.size();
                        // An empty batch keeps the previous cursor, which is null right after a
                        // refresh.
                        if (size != 0) auditTime = newAuditedModels.get(size - 1).getAuditTime();
                        auditedItems.addAll(newAuditedModels);
                        getView().notifyData(auditedItems);
                        // Only a full batch can be followed by more: 20 items enables load-more,
                        // while 7 items disables it.
                        if (size < 20) {
                            getView().setCanLoadMore(false);
                        } else {
                            getView().setCanLoadMore(true);
                        }
                    }
                });
    }


    @Override
    public void setStatus(int auditState) {
        this.auditState = auditState;
    }
}
