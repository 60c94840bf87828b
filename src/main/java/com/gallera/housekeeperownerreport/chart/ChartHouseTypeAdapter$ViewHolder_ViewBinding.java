/*
 * Assigns ChartHouseTypeAdapter.ViewHolder's text and divider fields from views found by id in a
 * row, and clears them again on unbind.
 */
package com.gallera.housekeeperownerreport.chart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallera.housekeeperownerreport.R;

public class ChartHouseTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChartHouseTypeAdapter.ViewHolder target;

  public ChartHouseTypeAdapter$ViewHolder_ViewBinding(ChartHouseTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the row lacks the id, and the exception message names the field.
    target.mTvChangeHouseType = Utils.findRequiredViewAsType(source, R.id.tv_change_house_type, "field 'mTvChangeHouseType'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.view_line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    ChartHouseTypeAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChangeHouseType = null;
    target.mLine = null;
  }
}
