/*
 * Closure that calls EnterDisplayDetailActivity.getHouseSourceEdit with the activity taken from
 * state[0] and the JoinPoint from state[1]. It returns the result as an Object, and the parameter
 * passed to run is ignored.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailActivityObjectCallTwo extends AroundClosure {
   public EnterDisplayDetailActivityObjectCallTwo(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EnterDisplayDetailActivity.getHouseSourceEdit((EnterDisplayDetailActivity)state[0], (JoinPoint)state[1]);
   }
}
