/*
 * Click handler for the dialog's cancel view that reports each click to the two analytics helpers.
 * When no negative listener is set, it falls back to dismissing the dialog.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class NegativeClickListener implements View.OnClickListener {
   final OrderDialog dialog;

   NegativeClickListener(OrderDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      VdsAgent.onClick(this, view);
      // The dialog is dismissed only when no listener is set, so a listener that is set must
      // dismiss the dialog itself.
      if (OrderDialog.accessNegativeListener(this.dialog) != null) {
         OrderDialog.accessNegativeListener(this.dialog).onClick();
      } else {
         this.dialog.dismiss();
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
