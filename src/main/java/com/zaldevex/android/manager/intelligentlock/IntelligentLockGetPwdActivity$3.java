/*
 * Network request for the password list that reports back to the owning activity. A response
 * reaches onPasswordListLoaded only when the bean, its data and its passwordList are all non-null.
 * A failure hides the loading view after the base error handling has run.
 */
package com.zaldevex.android.manager.intelligentlock;

import android.content.Context;
import android.view.View;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.bean.SendPasswordBean;

import java.util.Map;

class IntelligentLockGetPwdActivity$3 extends NetRequest<SendPasswordBean> {
    final com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity this$0;

    IntelligentLockGetPwdActivity$3(com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity activity, Context context, String s, Map map, Class class1, boolean flag) {
        super(context, s, map, class1, flag);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(SendPasswordBean sendPasswordBean) {
        // A response that fails any of these null checks is dropped without a message, and the
        // loading view is left as it is.
        if (sendPasswordBean != null && sendPasswordBean.data != null && sendPasswordBean.data.passwordList != null)
            this$0.onPasswordListLoaded(sendPasswordBean);
    }

    @Override
    public void onError(BaseJson basejson, VolleyError volleyerror) {
        super.onError(basejson, volleyerror);
        this$0.loadingView.setVisibility(View.GONE);
    }
}
