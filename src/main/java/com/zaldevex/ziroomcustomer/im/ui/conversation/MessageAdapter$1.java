/*
 * Watches a message view's attach state; when the view leaves the window while its evaluation has
 * a result and the state string state_not_evaluated, it logs the result as JSON and passes the
 * message and result to MessageAdapter.access$17700.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

class MessageAdapter$1 implements View.OnAttachStateChangeListener {
    final EvaluateBean2 val$evaluateBean;
    final IMMessage val$message;
    final MessageAdapter this$0;

    MessageAdapter$1(MessageAdapter adapter, EvaluateBean2 evaluateBean, IMMessage message) {
        this.this$0 = adapter;
        this.val$evaluateBean = evaluateBean;
        this.val$message = message;
    }

    /**
     * Attaching does nothing; only detachment triggers work.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Returns early on a null result, a null state, or any other state; the null checks come
        // first so equals is never called on null.
        if (this.val$evaluateBean.getEvaluateResult() == null || this.val$evaluateBean.getState() == null || !this.val$evaluateBean.getState().equals("state_not_evaluated")) {
            return;
        }
        LogUtils2.d("messageAdapter", "===onViewDetachedFromWindow:498:" + JSONObject.toJSONString(this.val$evaluateBean.getEvaluateResult()));
        MessageAdapter.access$17700(this.this$0, this.val$message, this.val$evaluateBean.getEvaluateResult());
    }
}
