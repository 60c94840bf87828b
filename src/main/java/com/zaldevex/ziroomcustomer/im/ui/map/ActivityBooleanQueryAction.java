/*
 * Closure that runs IMLocationActivity.booleanQueryBody with the captured activity and join point,
 * and boxes the boolean result for the aspect.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityBooleanQueryAction extends AroundClosure {
   public ActivityBooleanQueryAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // The result is boxed with Conversions.booleanObject because run must return an Object.
      return Conversions.booleanObject(IMLocationActivity.booleanQueryBody((IMLocationActivity)state[0],(JoinPoint)state[1]));
   }
}
