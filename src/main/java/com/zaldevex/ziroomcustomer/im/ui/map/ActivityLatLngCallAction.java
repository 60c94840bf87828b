/*
 * Closure that passes the captured activity, LatLng and join point to
 * IMLocationActivity.latLngCallBody, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.model.LatLng;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityLatLngCallAction extends AroundClosure {
   public ActivityLatLngCallAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // The state slots must be ordered activity, LatLng, then join point; the args parameter is
      // ignored.
      IMLocationActivity.latLngCallBody((IMLocationActivity)state[0],(LatLng)state[1],(JoinPoint)state[2]);
      return null;
   }
}
