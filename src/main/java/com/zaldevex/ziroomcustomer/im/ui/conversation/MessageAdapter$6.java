/*
 * Keeps one free-text answer of an evaluation in step with its edit box: after each edit the whole
 * text is stored on the evaluation under the question's code and the counter shows the current
 * length.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;

import java.util.Locale;

class MessageAdapter$6 implements TextWatcher {
    final MessageAdapter this$0;
    final MessageAdapter.SaleEvaluateViewHolder val$holder;
    final EvaluateBean2 val$item;
    final EvaluateBean2.Question val$question;

    /**
     * Only afterTextChanged does work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    MessageAdapter$6(MessageAdapter adapter, EvaluateBean2 evaluateBean, EvaluateBean2.Question question, MessageAdapter.SaleEvaluateViewHolder saleEvaluateViewHolder) {
        this.this$0 = adapter;
        this.val$item = evaluateBean;
        this.val$question = question;
        this.val$holder = saleEvaluateViewHolder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.val$item.setTextResult(this.val$question.getQuestionCode(), s.toString());
        // The counter reads length over 200, e.g. 37 characters shows 37/200; the 200 is only
        // displayed, nothing here limits input.
        this.val$holder.mTvTextCount.setText(String.format(Locale.getDefault(), "%d/200", Integer.valueOf(s.length())));
    }
}
