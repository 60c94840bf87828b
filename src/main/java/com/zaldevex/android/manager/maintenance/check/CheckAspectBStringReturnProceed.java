/*
 * Calls CheckHouseListPresenter.assignCollectTimes on proceed and returns its result, so the
 * around advice can pass the original return value on.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectBStringReturnProceed extends AroundClosure {
   public CheckAspectBStringReturnProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state slots are the presenter, the String argument and the JoinPoint, in that order.
      return CheckHouseListPresenter.assignCollectTimes((CheckHouseListPresenter)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
