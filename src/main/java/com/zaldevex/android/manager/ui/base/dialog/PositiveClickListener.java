/*
 * Click handler for the dialog's OK view that reports each click to the two analytics helpers and
 * invokes the positive listener if one is set. Unlike the cancel handler, it never dismisses the
 * dialog.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class PositiveClickListener implements View.OnClickListener {
   final OrderDialog dialog;

   PositiveClickListener(OrderDialog dialog) {
      this.dialog = dialog;
   }

   public void onClick(View view) {
      VdsAgent.onClick(this, view);
      if (OrderDialog.accessPositiveListener(this.dialog) != null) {
         OrderDialog.accessPositiveListener(this.dialog).onClick();
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
