/*
 * Click listener whose onClick calls access$18100 on the TrendPresenter's enclosing dialog and
 * then access$17500 with 4, between the VdsAgent click hook and the SensorsDataAutoTrackHelper
 * tracking call.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class FillDropDownClosure$TrendPresenter$4 implements View.OnClickListener {
   final FillDropDownClosure.TrendPresenter this$1;

   FillDropDownClosure$TrendPresenter$4(FillDropDownClosure.TrendPresenter presenter) {
      this.this$1 = presenter;
   }

   @Override
   public void onClick(View v) {
      VdsAgent.onClick(this, v);
      FillDropDownClosure.access$18100(this.this$1.this$0);
      FillDropDownClosure.access$17500(4);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }
}
