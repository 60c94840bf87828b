/*
 * Closure that runs OrderDialog.bindViews on the dialog and JoinPoint held in its state array. It
 * returns null because the wrapped body returns nothing.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindViewsAdvice extends AroundClosure {
   public FindViewsAdvice(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDialog.bindViews((OrderDialog)state[0], (JoinPoint)state[1]);
      return null;
   }
}
