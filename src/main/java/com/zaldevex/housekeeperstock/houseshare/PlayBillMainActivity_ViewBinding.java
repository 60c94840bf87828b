/*
 * Binds PlayBillMainActivity's title, two tab buttons, tab group and content frame by id, and
 * clears those fields on unbind.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperstock.R;

public class PlayBillMainActivity_ViewBinding implements Unbinder {
  private PlayBillMainActivity target;

  public PlayBillMainActivity_ViewBinding(PlayBillMainActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PlayBillMainActivity_ViewBinding(PlayBillMainActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another class.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.ggf, "field 'commonTitle'", ReformCommonTitles.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", RadioButton.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", RadioButton.class);
    target.mainTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.a7w, "field 'mainTabRadioGroup'", RadioGroup.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.ggk, "field 'contentFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlayBillMainActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
    target.tab1 = null;
    target.tab2 = null;
    target.mainTabRadioGroup = null;
    target.contentFrame = null;
  }
}
