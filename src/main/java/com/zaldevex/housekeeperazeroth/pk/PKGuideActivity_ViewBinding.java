/*
 * Binds the ViewPager and the pop-up layout of PKGuideActivity by resource id, searching the decor
 * view when given only the activity. Both lookups are required and fail at bind time if the view
 * is missing. unbind nulls both fields and throws if called twice.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperazeroth.R;

public class PKGuideActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already spent.
   */
  private PKGuideActivity target;

  public PKGuideActivity_ViewBinding(PKGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PKGuideActivity_ViewBinding(PKGuideActivity target, View source) {
    this.target = target;

    target.vpPkGuide = Utils.findRequiredViewAsType(source, R.id.vp_pk_guide, "field 'vpPkGuide'", ViewPager.class);
    target.popPkGuide = Utils.findRequiredViewAsType(source, R.id.pop_pk_guide, "field 'popPkGuide'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PKGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPkGuide = null;
    target.popPkGuide = null;
  }
}
