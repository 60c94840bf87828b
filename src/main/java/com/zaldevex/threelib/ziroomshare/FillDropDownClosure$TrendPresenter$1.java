/*
 * Click listener for a TrendPresenter that calls access$17700 on the presenter's outer dialog and
 * then access$17500 with 1. The sibling listeners pass 2, 4, 8 and 16, one distinct bit each.
 * Analytics hooks bracket both calls.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class FillDropDownClosure$TrendPresenter$1 implements View.OnClickListener {
   final FillDropDownClosure.TrendPresenter this$1;

   FillDropDownClosure$TrendPresenter$1(FillDropDownClosure.TrendPresenter presenter) {
      this.this$1 = presenter;
   }

   @Override
   public void onClick(View v) {
      VdsAgent.onClick(this, v);
      FillDropDownClosure.access$17700(this.this$1.this$0);
      FillDropDownClosure.access$17500(1);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }
}
