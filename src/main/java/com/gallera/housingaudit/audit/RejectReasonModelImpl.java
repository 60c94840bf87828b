/*
 * Fetches the reject reasons for an audit order from the gateway and passes them to the one
 * registered listener. The reply is parsed as a list of AuditRejectReasonBean with
 * BiweeklyCleanResponseHandler. A failure is reported as a null list, so the listener must handle
 * both null and empty lists.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housingaudit.audit.bean.AuditRejectReasonBean;

import java.util.List;

public class RejectReasonModelImpl implements RejectReasonContract.RejectReasonModel {
    /**
     * Replaced by each setListener call; with none set, results are dropped.
     */
    private RejectReasonListener listener;



    @Override
    public void setListener(RejectReasonListener listener) {
        this.listener=listener;
    }

    @Override
    public void getAuditReasonList(Context context,String auditOrderId) {

        String url= ApiUrls.toreadUrl+"housebook/backend/pic/reject/reason";
        JSONObject params = new JSONObject();
        params.put("a","a");
        params.put("auditOrderId",auditOrderId);
        // ToastDialogCallback's own success and failure handlers run first, then the listener is
        // told.
        GateWayService.requestGateWayService(context, url, params, new ToastDialogCallback<List<AuditRejectReasonBean>>(context,new ListJsonParser<>(AuditRejectReasonBean.class, new BiweeklyCleanResponseHandler())){

            @Override
            public void onSuccess(int status, List<AuditRejectReasonBean> e) {
                super.onSuccess(status, e);
                if(listener!=null){
                    listener.onGetAuditReasonList(e);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if(listener!=null){
                    // Null, rather than an empty list, is what marks a failure to the listener.
                    listener.onGetAuditReasonList(null);
                }
            }
        });
    }

    @Override
    public void destrory(Context context) {
        HttpUtil.cancel(context);
    }
}
