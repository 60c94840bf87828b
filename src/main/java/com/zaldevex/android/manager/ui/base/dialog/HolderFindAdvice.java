/*
 * Closure that, when run, returns ConfirmZaldevexDialogBuilder.getContent for the builder and
 * JoinPoint in slots 0 and 1 of its state array. The run arguments are ignored.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolderFindAdvice extends AroundClosure {
   public HolderFindAdvice(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FinalCheckSignCommonTipsDialog.ConfirmZaldevexDialogBuilder.getContent((FinalCheckSignCommonTipsDialog.ConfirmZaldevexDialogBuilder)state[0], (JoinPoint)state[1]);
   }
}
