/*
 * Closure that passes the captured activity and join point to IMLocationActivity.onDestroyBody,
 * then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityDestroyAction extends AroundClosure {
   public ActivityDestroyAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 must hold the activity and slot 1 the join point, or the casts throw.
      IMLocationActivity.onDestroyBody((IMLocationActivity)state[0],(JoinPoint)state[1]);
      return null;
   }
}
