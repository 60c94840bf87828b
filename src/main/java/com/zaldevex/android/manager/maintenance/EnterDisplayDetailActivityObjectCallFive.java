/*
 * Closure that calls EnterDisplayDetailActivity.getResultLayout with the activity in state[0] and
 * the JoinPoint in state[1]. It hands the result back unchanged as an Object, and the run argument
 * array is not read.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailActivityObjectCallFive extends AroundClosure {
   public EnterDisplayDetailActivityObjectCallFive(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailActivity.getResultLayout((EnterDisplayDetailActivity)state[0], (JoinPoint)state[1]);
   }
}
