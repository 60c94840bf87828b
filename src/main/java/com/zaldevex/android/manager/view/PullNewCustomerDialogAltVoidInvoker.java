/*
 * Around closure whose run calls PullNewCustomerDialog.onDestroyViewAdvice with the dialog and
 * join point stored at construction. It ignores run's own argument.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class PullNewCustomerDialogAltVoidInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public PullNewCustomerDialogAltVoidInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PullNewCustomerDialog.onDestroyViewAdvice((PullNewCustomerDialog)state[0], (JoinPoint)state[1]);
      return null;
   }
}
