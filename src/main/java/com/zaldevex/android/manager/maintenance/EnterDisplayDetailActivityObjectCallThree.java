/*
 * Closure that calls EnterDisplayDetailActivity.getTitleView with the activity held in state[0]
 * and the JoinPoint in state[1]. It returns the result as is, and a wrongly typed slot throws
 * ClassCastException at its cast.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailActivityObjectCallThree extends AroundClosure {
   public EnterDisplayDetailActivityObjectCallThree(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailActivity.getTitleView((EnterDisplayDetailActivity)state[0], (JoinPoint)state[1]);
   }
}
