package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NegativeListenerAdvice extends AroundClosure {
   public NegativeListenerAdvice(Object[] state) {
      super(state);
   }

   /**
    * Expects state as {dialog, join point}; returns the current negative listener, which may be
    * null.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      return OrderDialog.readNegativeListener((OrderDialog)state[0], (JoinPoint)state[1]);
   }
}
