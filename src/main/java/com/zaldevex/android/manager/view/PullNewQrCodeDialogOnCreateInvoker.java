/*
 * Around closure built by PullNewQrCodeDialog.onCreate. Running it calls bindContent with the
 * dialog, saved-state bundle and join point, which sets and fills the layout.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class PullNewQrCodeDialogOnCreateInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public PullNewQrCodeDialogOnCreateInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PullNewQrCodeDialog.bindContent((PullNewQrCodeDialog)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
