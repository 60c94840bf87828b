/*
 * Connects the order-list screen's title bar, radio buttons, radio group and pager to its fields,
 * and clears them all on unbind. With only the target, the constructor uses the window's decor
 * view as the root, so the content view must be set first.
 */
package com.gallera.workorder.remindpay;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.workorder.R;

public class RemindPayOrderSubActivity_ViewBinding implements Unbinder {
  private RemindPayOrderSubActivity target;

  public RemindPayOrderSubActivity_ViewBinding(RemindPayOrderSubActivity target) {
    // Delegates to the two-argument constructor, which does all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RemindPayOrderSubActivity_ViewBinding(RemindPayOrderSubActivity target, View source) {
    this.target = target;

    // Each required lookup checks both the id and the type, and names the field in the error if
    // either fails.
    target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mCommonTitle'" ,ReformCommonTitles.class);
    target.radioOpen = Utils.findRequiredViewAsType(source, R.id.radio_open, "field 'radioOpen'" ,RadioButton.class);
    target.radioClose = Utils.findRequiredViewAsType(source, R.id.radio_close, "field 'radioClose'" ,RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'" ,RadioGroup.class);
    target.vpRemindOrder = Utils.findRequiredViewAsType(source, R.id.vp_remindorder, "field 'vpRemindOrder'" ,ViewPager.class);
  }

  @Override
  public void unbind() {
    RemindPayOrderSubActivity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 

    // The target reference is cleared first, which marks the binding as used before the view
    // fields are nulled.
    this.target = null;
    target.mCommonTitle = null;
    target.radioOpen = null;
    target.radioClose = null;
    target.radioGroup = null;
    target.vpRemindOrder = null;
  }
}
