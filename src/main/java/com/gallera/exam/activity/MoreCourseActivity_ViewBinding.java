/*
 * Assigns the article RecyclerView of MoreCourseActivity from its view tree and sets it to null on
 * unbind.
 */
package com.gallera.exam.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.exam.R;

public class MoreCourseActivity_ViewBinding implements Unbinder {
  private MoreCourseActivity target;

  public MoreCourseActivity_ViewBinding(MoreCourseActivity target) {
    // With no root view given, it searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoreCourseActivity_ViewBinding(MoreCourseActivity target, View source) {
    this.target = target;

    target.mRvCource = Utils.findRequiredViewAsType(source, R.id.rv_cource, "field 'mRvCource'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreCourseActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCource = null;
  }
}
