/*
 * Looks up the four views of InvalidExamActivity by id, assigns them to its annotated fields, and
 * clears them again on unbind.
 */
package com.gallera.exam.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.exam.R;

public class InvalidExamActivity_ViewBinding implements Unbinder {
  private InvalidExamActivity target;

  public InvalidExamActivity_ViewBinding(InvalidExamActivity target) {
    // With no root view given, it searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InvalidExamActivity_ViewBinding(InvalidExamActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", ZOTextView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", ZOTextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", ZOTextView.class);
  }

  @Override
  public void unbind() {
    InvalidExamActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mTvNum = null;
    target.mTvBack = null;
    target.mTvConfirm = null;
  }
}
