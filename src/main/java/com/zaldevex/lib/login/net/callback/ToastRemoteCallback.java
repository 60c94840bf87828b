/*
 * Variant of the failure toast built on RemoteCallback. It first runs the parent's failure
 * handling, then adds the same toast rules as ToastCallback.
 */
package com.zaldevex.lib.login.net.callback;

import android.content.Context;

import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomhttp.exception.ApiException;
import com.zaldevex.commonlib.ziroomhttp.exception.HttpStatusException;
import com.zaldevex.commonlib.ziroomhttp.parser.ResponseParser;
import com.zaldevex.datacenter.remote.callback.RemoteCallback;

public class ToastRemoteCallback<T> extends RemoteCallback<T> {

    public ToastRemoteCallback(Context context, ResponseParser parser) {
        super(context, parser);
    }

    @Override
    public void onFailure(Throwable t) {
        // The parent handler runs before the toast, so both its effects and the toast happen on
        // every failure.
        super.onFailure(t);

        if (t instanceof HttpStatusException) {
            ToastHelper.showToast(t.getMessage());
        } else if (!(t instanceof ApiException)) {
            ToastHelper.showToast("服务器请求异常！");
        }
    }
}
