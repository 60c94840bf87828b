/*
 * Closure that calls EnterDisplayDetailActivity.getMeterDisplays with the activity from state[0]
 * and the JoinPoint from state[1]. Its result goes back untouched, so callers cast it to whatever
 * type they expect.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailActivityObjectCallFour extends AroundClosure {
   public EnterDisplayDetailActivityObjectCallFour(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailActivity.getMeterDisplays((EnterDisplayDetailActivity)state[0], (JoinPoint)state[1]);
   }
}
