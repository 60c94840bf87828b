/*
 * Click listener that dismisses its dialog, reporting the click to VdsAgent before the dismiss
 * call and to SensorsDataAutoTrackHelper after it.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class FillDropDownClosure$1 implements View.OnClickListener {
   final FillDropDownClosure dialog;

   FillDropDownClosure$1(FillDropDownClosure dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      VdsAgent.onClick(this, v);
      this.dialog.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }
}
