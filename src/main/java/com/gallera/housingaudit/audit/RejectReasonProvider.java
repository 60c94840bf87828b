/*
 * Fetches the reject reason list for one order and forwards it to a single listener. The listener
 * gets the parsed bean on success and null on failure, so it sees one call per request either way,
 * and nothing happens when no listener is set. destrory hands the context to HttpUtil.cancel.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housingaudit.audit.bean.VideoAuditRejectReasonBean;

public class RejectReasonProvider implements RejectReasonContract2.ReasonProvider {

    /**
     * Only one listener at a time, since setListener replaces it. It is read when each reply
     * arrives, not when the request starts.
     */
    private RejectReasonContract2.ReasonProvider.ReasonListener listener;

    @Override
    public void setListener(ReasonListener listener) {
        this.listener=listener;
    }

    @Override
    public void getAuditReasonList(Context context, String cityCode,String objId, int type) {

        // This URL is built on ApiUrls.toreadUrl, not the UrlConfig.baseUrl used by the other
        // audit requests.
        String url= ApiUrls.toreadUrl+"cqss/house/ctt/v1/order/audit/reason";
        JSONObject params=new JSONObject();
        params.put("a","a");
        params.put("cityCode",cityCode);
        params.put("orderId",objId);
        params.put("type",type);

        GateWayService.requestGateWayService(context, url, params, new LocalCallback<VideoAuditRejectReasonBean>() {
            @Override
            public void onResult(VideoAuditRejectReasonBean data) {
                super.onResult(data);
                if (listener!=null){
                    listener.onGetAuditReasonList(data);
                }

            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (listener!=null){
                    // Null stands for failure here, so listeners must handle a null bean. The
                    // error text is not passed on.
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
