/*
 * Closure that calls EnterDisplayDetailActivity.bindViews on the activity in state[0], passing the
 * JoinPoint from state[1]. The call returns nothing, so run returns null once bindViews has
 * finished.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailActivityVoidCallOne extends AroundClosure {
   public EnterDisplayDetailActivityVoidCallOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EnterDisplayDetailActivity.bindViews((EnterDisplayDetailActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
