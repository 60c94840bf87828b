/*
 * ButterKnife binding that looks up the required rule image for StatisticsPopFragment and clears
 * it again on unbind.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zaldevex.housekeeperstock.R;

public class StatisticsPopFragment_ViewBinding implements Unbinder {
  private StatisticsPopFragment target;

  public StatisticsPopFragment_ViewBinding(StatisticsPopFragment target, View source) {
    this.target = target;

    target.ruleImg = Utils.findRequiredViewAsType(source, R.id.img_rule, "field 'ruleImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatisticsPopFragment target = this.target;
    // unbind works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruleImg = null;
  }
}
