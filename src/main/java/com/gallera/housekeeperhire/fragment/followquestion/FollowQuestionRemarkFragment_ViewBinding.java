/*
 * Connects the fragment's edit field and counter to the views with ids et_bz and tv_num inside the
 * given root view, and unbinds them by clearing both fields.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class FollowQuestionRemarkFragment_ViewBinding implements Unbinder {
  private FollowQuestionRemarkFragment target;

  public FollowQuestionRemarkFragment_ViewBinding(FollowQuestionRemarkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the view is missing or
    // is of another type.
    target.mEtBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'mEtBz'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", ZOTextView.class);
  }

  @Override
  public void unbind() {
    FollowQuestionRemarkFragment target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBz = null;
    target.mTvNum = null;
  }
}
