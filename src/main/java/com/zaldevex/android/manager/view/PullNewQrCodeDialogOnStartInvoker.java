/*
 * Around closure built by PullNewQrCodeDialog.onStart. Running it calls applyWindowLayout, which
 * stretches the window to the display width on a transparent background.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class PullNewQrCodeDialogOnStartInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public PullNewQrCodeDialogOnStartInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PullNewQrCodeDialog.applyWindowLayout((PullNewQrCodeDialog)state[0], (JoinPoint)state[1]);
      return null;
   }
}
