/*
 * Network request for the transfer submission, created and started by the fragment's transferUser.
 * On success it shows a confirmation toast and finishes the host activity. On failure it shows the
 * server's error message, but only when one is present.
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.Map;

class PetrelTransferToGroupFragment$1 extends NetRequest<BaseJson> {
    /**
     * Owning fragment, used only to reach its activity once the response arrives.
     */
    final PetrelTransferToGroupFragment fragment;

    @Override // com.jaltero.baselibrary.utils.NetRequest
    public void onError(BaseJson baseJson, VolleyError volleyError) {
        // A null body or an empty error_message shows nothing at all.
        if (baseJson != null && !StringUtils.isEmpty(baseJson.error_message)) {
            ToastUtils2.showToast(baseJson.error_message);
        }
    }

    @Override // com.jaltero.baselibrary.utils.NetRequest
    public void onSuccess(BaseJson baseJson) {
        if (baseJson != null) {
            ToastUtils2.showToast("转派成功");
            // The fragment may be detached by the time the response returns; getActivity() is then
            // null and finishing is skipped.
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().finish();
            }
        }
    }

    PetrelTransferToGroupFragment$1(PetrelTransferToGroupFragment peterlTransferToGroupFragment, Context context, String baseUrl, String method, Map maps, Class cls, String postMethod, int parse, boolean isShowProgressDialog) {
        super(context, baseUrl, method, maps, cls, postMethod, parse, isShowProgressDialog);
        this.fragment = peterlTransferToGroupFragment;
    }
}
