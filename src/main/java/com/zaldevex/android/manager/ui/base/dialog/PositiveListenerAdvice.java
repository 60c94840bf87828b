/*
 * Closure that returns the OrderDialog's stored positive listener through readPositiveListener,
 * using the dialog and JoinPoint held in its state array.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositiveListenerAdvice extends AroundClosure {
   public PositiveListenerAdvice(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return OrderDialog.readPositiveListener((OrderDialog)state[0], (JoinPoint)state[1]);
   }
}
