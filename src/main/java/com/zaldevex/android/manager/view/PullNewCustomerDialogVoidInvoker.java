/*
 * Around closure calling PullNewCustomerDialog.onResumeAdvice, with the dialog in slot 0 and the
 * join point in slot 1. It returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class PullNewCustomerDialogVoidInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public PullNewCustomerDialogVoidInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PullNewCustomerDialog.onResumeAdvice((PullNewCustomerDialog)state[0], (JoinPoint)state[1]);
      return null;
   }
}
