/*
 * Binds CompensationFeedbackRecordActivity's title bar and feedback ListView by id, and clears
 * them in unbind; with no click handlers, unbind only nulls the two fields and throws
 * IllegalStateException if it is called again.
 */
package com.gallera.workorder.compensation;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.workorder.R;

public class CompensationFeedbackRecordActivity_ViewBinding implements Unbinder {
  private CompensationFeedbackRecordActivity target;

  public CompensationFeedbackRecordActivity_ViewBinding(
      CompensationFeedbackRecordActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompensationFeedbackRecordActivity_ViewBinding(
      CompensationFeedbackRecordActivity target, View source) {
    this.target = target;

    target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
    target.feedbackList = Utils.findRequiredViewAsType(source, R.id.feedback_list, "field 'feedbackList'", ListView.class);
  }

  @Override
  public void unbind() {
    CompensationFeedbackRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitles = null;
    target.feedbackList = null;
  }
}
