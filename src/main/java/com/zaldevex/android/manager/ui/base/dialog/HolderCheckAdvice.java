/*
 * Closure that calls ConfirmZaldevexDialogBuilder.isCanceledOnTouchOutside with the builder and
 * JoinPoint from state slots 0 and 1. It boxes the primitive boolean with
 * Conversions.booleanObject because run must return an Object.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HolderCheckAdvice extends AroundClosure {
   public HolderCheckAdvice(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(FinalCheckSignCommonTipsDialog.ConfirmZaldevexDialogBuilder.isCanceledOnTouchOutside((FinalCheckSignCommonTipsDialog.ConfirmZaldevexDialogBuilder)state[0], (JoinPoint)state[1]));
   }
}
