/*
 * Closure that passes the captured activity, BDLocation and join point to
 * IMLocationActivity.locationBody and returns its result to the aspect unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.location.BDLocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityLocationAction extends AroundClosure {
   public ActivityLocationAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // The state slots must be ordered activity, BDLocation, then join point.
      return IMLocationActivity.locationBody((IMLocationActivity)state[0],(BDLocation)state[1],(JoinPoint)state[2]);
   }
}
