/*
 * Handles the response to the proof-list request that getCertificateBody sends to orderProofUrl.
 * On success it draws the returned proofs into the activity's reviserGridView, using the flag the
 * request was built with; on failure it shows the server's message.
 */
package com.zaldevex.android.manager.quality;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.ReformProof;

import java.util.Map;

class MonitorCertificateActivity$1 extends NetRequest<ReformProof> {
    final MonitorCertificateActivity activity;
    final String flag;

    MonitorCertificateActivity$1(MonitorCertificateActivity activity, Context context, String url, Map params, Class cls, String flag) {
        super(context, url, params, cls);
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onSuccess(ReformProof json) {
        // A response with no data or no proofs list is dropped silently, so the grid keeps
        // whatever it already shows.
        if (!(json.data == null || json.data.proofs == null)) {
            MonitorCertificateActivity.accessRefreshUI(this.activity, json.data.proofs, MonitorCertificateActivity.getPhotoGridViewSource(this.activity), this.flag);
        }
    }

    @Override
    public void onError(BaseJson json, VolleyError error) {
        // A failure with no parsed body or no message shows nothing at all.
        if (json != null && json.error_message != null) {
            ToastUtils2.showToast(json.error_message);
        }
    }
}
