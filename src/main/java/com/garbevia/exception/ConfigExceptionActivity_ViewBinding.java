/*
 * Assigns the title bar, radio group and pager of ConfigExceptionActivity from its view tree,
 * failing at once if any id is missing or has the wrong type. No click listeners are attached
 * here; unbind nulls the three fields, and a second call throws IllegalStateException.
 */
package com.garbevia.exception;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.garbevia.R;
import com.zaldevex.android.manager.view.LazyViewPager;

public class ConfigExceptionActivity_ViewBinding implements Unbinder {
  private ConfigExceptionActivity target;

  public ConfigExceptionActivity_ViewBinding(ConfigExceptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfigExceptionActivity_ViewBinding(ConfigExceptionActivity target, View source) {
    this.target = target;

    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.mCommonTitle, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.rgConfigException = Utils.findRequiredViewAsType(source, R.id.rg_config_exception, "field 'rgConfigException'", RadioGroup.class);
    target.vpConfigException = Utils.findRequiredViewAsType(source, R.id.vp_config_exception, "field 'vpConfigException'", LazyViewPager.class);
  }

  @Override
  public void unbind() {
    ConfigExceptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitle = null;
    target.rgConfigException = null;
    target.vpConfigException = null;
  }
}
