/*
 * Click listener that runs access$17900 on the TrendPresenter's outer dialog, then calls
 * access$17500 with 16, the highest of the five bit values its sibling listeners use. VdsAgent is
 * notified first and SensorsDataAutoTrackHelper last.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class FillDropDownClosure$TrendPresenter$2 implements View.OnClickListener {
   final FillDropDownClosure.TrendPresenter this$1;

   FillDropDownClosure$TrendPresenter$2(FillDropDownClosure.TrendPresenter presenter) {
      this.this$1 = presenter;
   }

   @Override
   public void onClick(View v) {
      VdsAgent.onClick(this, v);
      FillDropDownClosure.access$17900(this.this$1.this$0);
      FillDropDownClosure.access$17500(16);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }
}
