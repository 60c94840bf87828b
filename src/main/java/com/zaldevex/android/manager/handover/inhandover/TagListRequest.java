/*
 * Loads the tag entries for the article screen. On success it replaces the activity's tag list
 * with response.data. With at least one tag it shows tagLin and refreshes tagAdapter; an empty
 * reply hides tagLin instead. Errors that carry a message are shown as a toast.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;
import android.view.View;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.KeyValueBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.Map;

class TagListRequest extends NetRequest<KeyValueBean> {
    final AddArticleActivity activity;

    TagListRequest(final AddArticleActivity activity, Context context, String urlStr, String method, Map params, Class<KeyValueBean> jsonClass, String requestTag, int slowNetTimeoutCount) {
        super(context, urlStr, method, params, jsonClass, requestTag, slowNetTimeoutCount);
        this.activity = activity;
    }

    @Override
    public void onSuccess(KeyValueBean response) {
        // A null response or null data leaves both the tag list and the visibility of tagLin
        // unchanged.
        if (response != null && response.data != null) {
            AddArticleActivity.getTagList(activity).clear();
            AddArticleActivity.getTagList(activity).addAll(response.data);
            if (AddArticleActivity.getTagList(activity).size() > 0) {
                activity.tagLin.setVisibility(View.VISIBLE);
                activity.tagAdapter.notifyDataSetChanged();
            } else {
                activity.tagLin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(BaseJson error, VolleyError e) {
        if (error != null && !StringUtils.isEmpty(error.error_message)) {
            ToastUtils2.showToast(error.error_message);
        }
    }
}
