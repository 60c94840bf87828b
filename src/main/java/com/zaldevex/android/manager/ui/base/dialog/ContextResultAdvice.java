/*
 * Closure that, when run, passes the Context and JoinPoint stored in its state array to
 * FinalCheckSignCommonTipsDialog.createBuilder and returns its result. The arguments given to run
 * are ignored.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextResultAdvice extends AroundClosure {
   public ContextResultAdvice(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return FinalCheckSignCommonTipsDialog.createBuilder((Context)state[0], (JoinPoint)state[1]);
   }
}
