/*
 * Around closure for PullNewCustomerDialog.onCreateViewAdvice, with slots for the dialog,
 * inflater, parent, bundle and join point.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class PullNewCustomerDialogInflateInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public PullNewCustomerDialogInflateInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unlike the void closures, run passes back the advice body's result, so proceeding yields
      // that value instead of null.
      return PullNewCustomerDialog.onCreateViewAdvice((PullNewCustomerDialog)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
   }
}
