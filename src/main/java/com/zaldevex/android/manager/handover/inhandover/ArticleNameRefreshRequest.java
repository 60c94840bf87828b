/*
 * Replaces the article-name suggestion list with the entries the server returns and refreshes
 * articleNameAdapter so the rows match. A failed request shows the server's error text as a toast
 * if it has one. Success and error handling match ArticleNameListRequest step for step.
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

class ArticleNameRefreshRequest extends NetRequest<KeyValueBean> {
    final AddArticleActivity activity;

    ArticleNameRefreshRequest(final AddArticleActivity activity, Context context, String urlStr, String method, Map params, Class<KeyValueBean> jsonClass, String requestTag, int slowNetTimeoutCount) {
        super(context, urlStr, method, params, jsonClass, requestTag, slowNetTimeoutCount);
        this.activity = activity;
    }

    @Override
    public void onSuccess(KeyValueBean response) {
        // Clearing before addAll makes each reply a replacement rather than an append, so repeated
        // refreshes do not pile up the same names twice.
        if (response != null) {
            AddArticleActivity.getArticleNameList(activity).clear();
            AddArticleActivity.getArticleNameList(activity).addAll(response.data);
            activity.articleNameAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onError(BaseJson error, VolleyError e) {
        // The toast appears only when the error body exists and carries a non-empty message.
        if (error != null && !StringUtils.isEmpty(error.error_message)) {
            ToastUtils2.showToast(error.error_message);
        }
    }
}
