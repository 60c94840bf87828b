/*
 * Network callback that fills the article-name suggestions. On success it replaces the contents of
 * AddArticleActivity.getArticleNameList with response.data and tells articleNameAdapter to redraw.
 * On error it shows the server's error_message as a toast when one is present.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.KeyValueBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.Map;

class ArticleNameListRequest extends NetRequest<KeyValueBean> {
    final AddArticleActivity activity;

    ArticleNameListRequest(final AddArticleActivity activity, Context context, String urlStr, String method, Map params, Class<KeyValueBean> jsonClass, String requestTag, int slowNetTimeoutCount) {
        super(context, urlStr, method, params, jsonClass, requestTag, slowNetTimeoutCount);
        this.activity = activity;
    }

    @Override
    public void onSuccess(KeyValueBean response) {
        // A null response leaves the current suggestions and the adapter exactly as they were.
        if (response != null) {
            AddArticleActivity.getArticleNameList(activity).clear();
            AddArticleActivity.getArticleNameList(activity).addAll(response.data);
            activity.articleNameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(BaseJson error, VolleyError e) {
        // A null BaseJson or an empty message is ignored silently, and the VolleyError is not
        // consulted, so such failures show nothing.
        if (error != null && !StringUtils.isEmpty(error.error_message)) {
            ToastUtils2.showToast(error.error_message);
        }
    }
}
