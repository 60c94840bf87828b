/*
 * ButterKnife binding for StatisticsActivity. It looks up the title bar and content frame by id
 * and writes them into the activity's fields. unbind sets them back to null, and a second call
 * throws.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class StatisticsActivity_ViewBinding implements Unbinder {
  private StatisticsActivity target;

  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
    this.target = target;

    // Throws if common_titles is missing or is not a ReformCommonTitles.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitle'", ReformCommonTitles.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
    target.contentFrame = null;
  }
}
