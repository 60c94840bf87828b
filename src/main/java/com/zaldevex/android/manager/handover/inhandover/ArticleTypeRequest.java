/*
 * Fills in an article's classification after a type lookup. On success the first-level type's
 * value goes into bigClass and its key into the first-type id. The second-level type goes into
 * smallClass and the second-type id, and the first-level value is passed to setController. Errors
 * show the server's message as a toast when one exists.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.ArticleTypeBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.Map;

class ArticleTypeRequest extends NetRequest<ArticleTypeBean> {
    final AddArticleActivity activity;

    ArticleTypeRequest(final AddArticleActivity activity, Context context, String urlStr, String method, Map params, Class<ArticleTypeBean> jsonClass, String requestTag, int slowNetTimeoutCount) {
        super(context, urlStr, method, params, jsonClass, requestTag, slowNetTimeoutCount);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArticleTypeBean response) {
        // Only response and response.data are checked here; firstType and secondType are read
        // directly, so a successful reply must contain both.
        if (response != null && response.data != null) {
            activity.bigClass.setText(response.data.firstType.value);
            activity.setFirstTypeId(response.data.firstType.key);
            activity.smallClass.setText(response.data.secondType.value);
            activity.setSecondTypeId(response.data.secondType.key);
            activity.setController(response.data.firstType.value);
        }
    }

    @Override
    public void onError(BaseJson error, VolleyError e) {
        if (error != null && !StringUtils.isEmpty(error.error_message)) {
            ToastUtils2.showToast(error.error_message);
        }
    }
}
