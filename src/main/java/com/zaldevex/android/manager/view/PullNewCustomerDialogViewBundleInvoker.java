/*
 * Around closure that runs PullNewCustomerDialog.onViewCreatedAdvice with the captured dialog,
 * view, bundle and join point.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;

public class PullNewCustomerDialogViewBundleInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public PullNewCustomerDialogViewBundleInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PullNewCustomerDialog.onViewCreatedAdvice((PullNewCustomerDialog)state[0], (View)state[1], (Bundle)state[2], (JoinPoint)state[3]);
      // The body is void, so proceeding through this closure yields null.
      return null;
   }
}
