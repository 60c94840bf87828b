/*
 * Closure that passes the captured activity, list and join point to
 * IMLocationActivity.listResultBody and returns its result to the aspect unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityListResultAction extends AroundClosure {
   public ActivityListResultAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      return IMLocationActivity.listResultBody((IMLocationActivity)state[0],(List)state[1],(JoinPoint)state[2]);
   }
}
