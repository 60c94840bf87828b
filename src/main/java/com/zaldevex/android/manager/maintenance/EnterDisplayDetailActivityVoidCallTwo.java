/*
 * Closure that calls EnterDisplayDetailActivity.checkParamsBody with the activity in state[0] and
 * the JoinPoint in state[1]. The target has no result, so run returns null after it completes.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailActivityVoidCallTwo extends AroundClosure {
   public EnterDisplayDetailActivityVoidCallTwo(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailActivity.checkParamsBody((EnterDisplayDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
