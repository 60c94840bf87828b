/*
 * Binds the activity's frame and title bar by id with ButterKnife, failing through
 * findRequiredViewAsType if a view is missing or has the wrong type. unbind clears both fields and
 * the target reference, and a second call throws IllegalStateException.
 */
package com.gallera.workorder.compensation;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.workorder.R;

public class NewCompensationActivity_ViewBinding implements Unbinder {
  private NewCompensationActivity target;

  public NewCompensationActivity_ViewBinding(NewCompensationActivity target) {
    // With no view given, binding searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewCompensationActivity_ViewBinding(NewCompensationActivity target, View source) {
    this.target = target;

    target.newCompensationFrame = Utils.findRequiredViewAsType(source, R.id.new_compensation_frame, "field 'newCompensationFrame'", FrameLayout.class);
    target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
  }

  @Override
  public void unbind() {
    NewCompensationActivity target = this.target;
    // The target is cleared below, so a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newCompensationFrame = null;
    target.commonTitles = null;
  }
}
