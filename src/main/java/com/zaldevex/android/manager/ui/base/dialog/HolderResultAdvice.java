/*
 * Closure that, when run, returns ConfirmZaldevexDialogBuilder.createDialog for the builder and
 * JoinPoint in slots 0 and 1 of its state array. The run arguments are ignored.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolderResultAdvice extends AroundClosure {
   public HolderResultAdvice(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FinalCheckSignCommonTipsDialog.ConfirmZaldevexDialogBuilder.createDialog((FinalCheckSignCommonTipsDialog.ConfirmZaldevexDialogBuilder)state[0], (JoinPoint)state[1]);
   }
}
