/*
 * ButterKnife-style binder for the four-tab screen; it fills the title, radio group, pager and
 * four tab fields by resource id and clears them on unbind.
 */
package com.garbevia.exception.manger;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.view.LazyViewPager;

public class MangerConfigExceptionActivity_ViewBinding implements Unbinder {
  private MangerConfigExceptionActivity target;

  public MangerConfigExceptionActivity_ViewBinding(MangerConfigExceptionActivity target) {
    // Looks up views from the window's decor view, so every id must be in the activity's full view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public MangerConfigExceptionActivity_ViewBinding(MangerConfigExceptionActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the view is absent or of another type.
    // Because of this, a layout missing tab4 breaks binding instead of leaving the field null.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.rgConfigException = Utils.findRequiredViewAsType(source, R.id.rg_config_exception, "field 'rgConfigException'", RadioGroup.class);
    target.vpConfigException = Utils.findRequiredViewAsType(source, R.id.vp_config_exception, "field 'vpConfigException'", LazyViewPager.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RadioButton.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RadioButton.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", RadioButton.class);
    target.tab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'tab4'", RadioButton.class);

  }

  @Override
  public void unbind() {
    MangerConfigExceptionActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is released first, then each bound field is nulled so the activity
    // keeps no views after unbinding.
    this.target = null;

    target.mCommonTitle = null;
    target.rgConfigException = null;
    target.vpConfigException = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;

  }
}
