/*
 * Looks up question_select_tv1 in an inflated question row and stores it in the holder's text
 * field. unbind clears that field and releases the holder.
 */
package com.gallera.im.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.im.R;

public class QuestionSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionSelectAdapter.ViewHolder target;

  public QuestionSelectAdapter$ViewHolder_ViewBinding(QuestionSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mQuestionSelectTv1 = Utils.findRequiredViewAsType(source, R.id.question_select_tv1, "field 'mQuestionSelectTv1'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionSelectAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionSelectTv1 = null;
  }
}
