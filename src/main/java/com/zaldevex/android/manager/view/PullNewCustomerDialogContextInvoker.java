/*
 * Around closure that calls PullNewCustomerDialog.onAttachAdvice when the advice proceeds. State
 * slots hold the dialog, the Context and the join point, in that order.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class PullNewCustomerDialogContextInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public PullNewCustomerDialogContextInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PullNewCustomerDialog.onAttachAdvice((PullNewCustomerDialog)state[0], (Context)state[1], (JoinPoint)state[2]);
      return null;
   }
}
