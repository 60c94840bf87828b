/*
 * Binds the title view of CompletePosterActivity for ButterKnife and clears it on unbind. By
 * default it looks the view up in the window's decor view.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperstock.R;

public class CompletePosterActivity_ViewBinding implements Unbinder {
  private CompletePosterActivity target;

  public CompletePosterActivity_ViewBinding(CompletePosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompletePosterActivity_ViewBinding(CompletePosterActivity target, View source) {
    this.target = target;

    // Throws if R.id.commonTitle is missing or is not a ReformCommonTitles, so a layout change
    // fails at bind time.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.commonTitle, "field 'commonTitle'", ReformCommonTitles.class);
  }

  @Override
  public void unbind() {
    CompletePosterActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
  }
}
