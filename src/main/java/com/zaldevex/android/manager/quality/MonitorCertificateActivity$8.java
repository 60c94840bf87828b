/*
 * Handles the response to the ReviseProof list request that uploadPhotoDeleteBody sends. On
 * success it replaces the activity's proofList with the returned proofs and redraws them into
 * photoGridView. On failure it toasts the server message when there is one.
 */
package com.zaldevex.android.manager.quality;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.ReformProof;

import java.util.Map;

class MonitorCertificateActivity$8 extends NetRequest<ReformProof> {
    final MonitorCertificateActivity activity;
    final String flag;

    MonitorCertificateActivity$8(MonitorCertificateActivity activity, Context context, String url, Map map, Class cls, String flag) {
        super(context, url, map, cls);
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onSuccess(ReformProof json) {
        if (!(json.data == null || json.data.proofs == null)) {
            // The list is cleared and refilled in place rather than swapped for a new one, so the
            // delete dialogs always look up file ids in the latest response.
            MonitorCertificateActivity.accessProofList(this.activity).clear();
            MonitorCertificateActivity.accessProofList(this.activity).addAll(json.data.proofs);
            // flag is the value the request was built with; refreshUI allows long-press deletion
            // only when it equals reviserRole.
            MonitorCertificateActivity.accessRefreshUI(this.activity, json.data.proofs, MonitorCertificateActivity.accessPhotoGridView(this.activity), this.flag);
        }
    }

    @Override
    public void onError(BaseJson json, VolleyError error) {
        if (json != null && json.error_message != null) {
            ToastUtils2.showToast(json.error_message);
        }
    }
}
