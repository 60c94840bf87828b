/*
 * Closure that calls EnterDisplayDetailActivity.getHouseSourceCode with the activity from state[0]
 * and the JoinPoint from state[1]. It returns that value as an Object, and every input comes from
 * the captured state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailActivityObjectCallOne extends AroundClosure {
   public EnterDisplayDetailActivityObjectCallOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailActivity.getHouseSourceCode((EnterDisplayDetailActivity)state[0], (JoinPoint)state[1]);
   }
}
