/*
 * Sends three picture-audit gateway requests for one audit order and reports each outcome to a
 * single registered listener: loading its pictures, validating a proposed audit, and confirming
 * it. Every request builds a fastjson object and posts it through GateWayService under the
 * toreadUrl base. It parses the reply with a GatewayParser inside a ToastDialogCallback whose
 * superclass handler runs before the listener is told. Results reach the caller only through the
 * listener, so setListener must be called first; with a null listener, replies are dropped.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.GatewayParser;
import com.gallera.housingaudit.audit.bean.AuditInfoBean;

public class AuditOrderModel implements AuditContract.AuditModel {
    /**
     * The one callback target shared by all three requests; each setListener call replaces it
     * rather than adding another.
     */
    private AuditModelListener listener;
    @Override
    public void setListener(AuditModelListener listener) {
        this.listener = listener;
    }
    @Override
    public void getAuditOrder(Context context, String auditOrderId, int isFirst) {
        String url = ApiUrls.toreadUrl + "housebook/backend/pic/order/pics";
        JSONObject params = new JSONObject();
        params.put("id", auditOrderId);
        params.put("status", isFirst);
        // isFirst is sent under the key "status", and the parsed AuditInfoBean, possibly null, is
        // passed on as is; with no onFailure override here, a failed load calls no listener
        // method.
        GateWayService.requestGateWayService(context, url, params, new ToastDialogCallback<AuditInfoBean>(context, new GatewayParser<>(AuditInfoBean.class)) {
            @Override
            public void onSuccess(int status, AuditInfoBean value) {
                super.onSuccess(status, value);
                if (listener != null) {
                    listener.onGetAuditOrder(value);
                }
            }
        });
    }

    @Override
    public void validateAuditOrder(Context context, String auditOrderId, int isQuality, JSONArray pics) {
        String url = ApiUrls.toreadUrl + "housebook/backend/pic/audit/validate";
        JSONObject params = new JSONObject();
        params.put("auditOrderId", auditOrderId);
        params.put("isQuality", isQuality);
        params.put("pics", pics);
        GateWayService.requestGateWayService(context, url, params, new ToastDialogCallback<JSONObject>(context, new GatewayParser<>(JSONObject.class)) {
            @Override
            public void onSuccess(int status, JSONObject value) {
                super.onSuccess(status, value);
                // The reply is read as a raw JSONObject; a null reply or one without "isValidate"
                // produces no listener call at all.
                if (value != null && value.containsKey("isValidate")) {
                    int isValidate = value.getIntValue("isValidate");
                    if (listener != null) {
                        // isValidate 1 skips the warning step and reports straight through
                        // onComfirmAuditOrder(true, ""); 0 reports a valid result with the
                        // server's msg; any other value, e.g. 2, reports an invalid result with
                        // msg.
                        if (isValidate == 1) {
                            listener.onComfirmAuditOrder(true, "");
                        } else if (isValidate == 0) {
                            listener.onValidateAuditOrder(true, value.getString("msg"));
                        } else {
                            listener.onValidateAuditOrder(false, value.getString("msg"));
                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request is reported as an invalid validation carrying the exception
                // message, which may be null.
                super.onFailure(e);
                if (listener != null) {
                    listener.onValidateAuditOrder(false, e.getMessage());
                }
            }
        });
    }

    @Override
    public void comfirmAuditOrder(Context context, String auditOrderId, int isQuality, JSONArray pics) {
        String url = ApiUrls.toreadUrl + "housebook/backend/pic/audit/confirm";
        JSONObject params = new JSONObject();
        params.put("auditOrderId", auditOrderId);
        params.put("isQuality", isQuality);
        params.put("pics", pics);
        // The parser is given no bean class because only the callback firing matters here; success
        // is reported with an empty message.
        GateWayService.requestGateWayService(context, url, params, new ToastDialogCallback<Object>(context, new GatewayParser<>(null)) {
            @Override
            public void onSuccess(int status, Object value) {
                super.onSuccess(status, value);
                if (listener != null) {
                    listener.onComfirmAuditOrder(true, "");
                }

            }

            @Override
            public void onFailure(Throwable e) {
                // Reporting false makes the presenter clear its stored quality flag and picture
                // array, forcing a new validation.
                super.onFailure(e);
                if (listener != null) {
                    listener.onComfirmAuditOrder(false, e.getMessage());
                }
            }
        });
    }

    @Override
    public void destrory(Context context) {
        HttpUtil.cancel(context);
    }
}
