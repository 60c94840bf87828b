/*
 * Closure that runs FinalCheckSignCommonTipsDialog.applyInit with the dialog, Context and
 * JoinPoint stored at state indices 0 to 2. It returns null because that body returns nothing.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitContextAdvice extends AroundClosure {
   public InitContextAdvice(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      FinalCheckSignCommonTipsDialog.applyInit((FinalCheckSignCommonTipsDialog)state[0], (Context)state[1], (JoinPoint)state[2]);
      return null;
   }
}
