/*
 * Binds and clears the title view of BigImageWithLoadActivity. The one-argument constructor uses
 * the window's decor view as the search root, and unbind clears both the target and the field.
 */
package com.gallera.housekeeperhire.busopp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class BigImageWithLoadActivity_ViewBinding implements Unbinder {
  private BigImageWithLoadActivity target;

  public BigImageWithLoadActivity_ViewBinding(BigImageWithLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigImageWithLoadActivity_ViewBinding(BigImageWithLoadActivity target, View source) {
    this.target = target;
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitle'", ReformCommonTitles.class);
  }

  @Override
  public void unbind() {
    BigImageWithLoadActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mCommonTitle = null;
  }
}
