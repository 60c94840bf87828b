/*
 * Closure that runs IMLocationActivity.returnActionBody with the captured activity and join point
 * and returns its result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityReturnAction extends AroundClosure {
   public ActivityReturnAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // Unlike the void closures, this one passes the body's value back to the aspect.
      return IMLocationActivity.returnActionBody((IMLocationActivity)state[0],(JoinPoint)state[1]);
   }
}
