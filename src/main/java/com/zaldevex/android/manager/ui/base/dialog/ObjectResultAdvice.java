/*
 * Closure that returns FinalCheckSignCommonTipsDialog.getBuilder for the dialog and JoinPoint
 * stored in its state array. The arguments passed to run are ignored.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ObjectResultAdvice extends AroundClosure {
   public ObjectResultAdvice(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FinalCheckSignCommonTipsDialog.getBuilder((FinalCheckSignCommonTipsDialog)state[0], (JoinPoint)state[1]);
   }
}
