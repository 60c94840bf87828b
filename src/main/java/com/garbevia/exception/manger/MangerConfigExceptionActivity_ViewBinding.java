package com.garbevia.exception.manger;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.view.LazyViewPager;

/**
 * Looks up the activity's views, including the fourth tab, by resource id. A missing view or one
 * of another type throws.
 */
public class MangerConfigExceptionActivity_ViewBinding implements Unbinder {
  private MangerConfigExceptionActivity target;

  public MangerConfigExceptionActivity_ViewBinding(MangerConfigExceptionActivity target) {
    // Takes the decor view as root, so this must run after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public MangerConfigExceptionActivity_ViewBinding(MangerConfigExceptionActivity target,
      View source) {
    this.target = target;

    target.mCommonTitle = Utils.findRequiredViewAsType(source, 2131363381, "field 'mCommonTitle'", ReformCommonTitles.class);
    target.rgConfigException = Utils.findRequiredViewAsType(source, 2131369435, "field 'rgConfigException'", RadioGroup.class);
    target.vpConfigException = Utils.findRequiredViewAsType(source, 2131380554, "field 'vpConfigException'", LazyViewPager.class);
    target.tab1 = Utils.findRequiredViewAsType(source, 2131371852, "field 'tab1'", RadioButton.class);
    target.tab2 = Utils.findRequiredViewAsType(source, 2131371853, "field 'tab2'", RadioButton.class);
    target.tab3 = Utils.findRequiredViewAsType(source, 2131371854, "field 'tab3'", RadioButton.class);
    target.tab4 = Utils.findRequiredViewAsType(source, 2131371855, "field 'tab4'", RadioButton.class);

  }

  @Override
  public void unbind() {
    // Clears the fields once. A second call throws IllegalStateException because target is already
    // null.
    MangerConfigExceptionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
