/*
 * Binds the title bar and a LinearLayout of the task list screen to its fields by resource ID, and
 * clears them on unbind. Either view missing, or of the wrong type, fails at bind time.
 */
package com.zaldevex.housekeeperazeroth.task;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.R;

public class TaskListActivity_ViewBinding implements Unbinder {
  private TaskListActivity target;

  public TaskListActivity_ViewBinding(TaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskListActivity_ViewBinding(TaskListActivity target, View source) {
    this.target = target;

    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.a6m, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.tabRedLin = Utils.findRequiredViewAsType(source, R.id.c4e, "field 'tabRedLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    // Nulls target before the fields, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.tabRedLin = null;
  }
}
