/*
 * Closure that, when run, calls ConfirmZaldevexDialogBuilder.showDialog with the builder and
 * JoinPoint from state slots 0 and 1. It returns null because that body returns nothing.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolderVoidAdvice extends AroundClosure {
   public HolderVoidAdvice(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      FinalCheckSignCommonTipsDialog.ConfirmZaldevexDialogBuilder.showDialog((FinalCheckSignCommonTipsDialog.ConfirmZaldevexDialogBuilder)state[0], (JoinPoint)state[1]);
      return null;
   }
}
