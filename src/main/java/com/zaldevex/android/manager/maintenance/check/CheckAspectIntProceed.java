/*
 * Calls CheckHouseListPresenter.requestHouseList when the advice proceeds, taking the presenter,
 * the int argument and the JoinPoint from the captured state array.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure: runs the original body of the advised method.
public class CheckAspectIntProceed extends AroundClosure {
   public CheckAspectIntProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.intValue turns the boxed Integer in slot 1 back into the primitive int the
      // target method takes.
      CheckHouseListPresenter.requestHouseList((CheckHouseListPresenter)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
