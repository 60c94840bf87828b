/*
 * Around closure built by the close-button lambda in PullNewQrCodeDialog. Running it calls
 * handleCancelClick, which tracks the click and dismisses the dialog.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class PullNewQrCodeDialogCancelClickInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public PullNewQrCodeDialogCancelClickInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PullNewQrCodeDialog.handleCancelClick((PullNewQrCodeDialog)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
