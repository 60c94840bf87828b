package com.zaldevex.android.manager.requestnew;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;

import java.util.Map;

/**
 * A form POST (NetRequest) whose answer is handed on untyped: the parsed body to doInUiThread, a
 * failure to onErrorHappen.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class NolPostRequest<T extends BaseJson> extends NetRequest<T> {

    public NolPostRequest(Context context, String path, Map params, Class<T> clazz, boolean isShowLoadingDialog) {
        super(context, path, (Map<String, String>) params, clazz, isShowLoadingDialog);
    }

    @Override
    public void onSuccess(T t) {
        doInUiThread(t);
    }

    @Override
    public void onError(BaseJson baseJson, VolleyError volleyError) {
        onErrorHappen(baseJson == null ? new ErrorResult(0, null) : new ErrorResult(baseJson.error_code, baseJson.error_message));
    }

    /** The parsed answer, on the main thread. */
    public void doInUiThread(Object o) {
    }

    public void onErrorHappen(ErrorResult err) {
    }
}
