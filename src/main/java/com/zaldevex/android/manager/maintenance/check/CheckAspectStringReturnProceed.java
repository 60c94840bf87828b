/*
 * Calls CheckHouseListPresenter.assignCollectType on proceed and returns its result to the around
 * advice.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectStringReturnProceed extends AroundClosure {
   public CheckAspectStringReturnProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State holds the presenter, the String argument and the JoinPoint, in that order.
      return CheckHouseListPresenter.assignCollectType((CheckHouseListPresenter)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
