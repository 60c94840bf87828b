/*
 * Handles the response to the deleteReviseProof request that deleteReviseProofBody sends. Success
 * changes nothing on screen. Errors toast the server message; the boolean passed to the base
 * constructor comes from that caller, which passes true.
 */
package com.zaldevex.android.manager.quality;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.ReformSubItem;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.Map;

class MonitorCertificateActivity$2 extends NetRequest<ReformSubItem> {
    final MonitorCertificateActivity activity;

    MonitorCertificateActivity$2(MonitorCertificateActivity activity, Context context, String url, Map map, Class cls, boolean updatedialog) {
        super(context, url, map, cls, updatedialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReformSubItem json) {
    }

    @Override
    public void onError(BaseJson json, VolleyError error) {
        // Unlike the proof-list handlers, this also skips an empty message, through
        // StringUtils.isEmpty.
        if (json != null && !StringUtils.isEmpty(json.error_message)) {
            ToastUtils2.showToast(json.error_message);
        }
    }
}
