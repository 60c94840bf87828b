/*
 * Closure that unpacks its captured state and calls IMLocationActivity.booleanLatLngBody, then
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.model.LatLng;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityBooleanLatLngAction extends AroundClosure {
   public ActivityBooleanLatLngAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // State order is activity, boxed boolean (unwrapped by Conversions.booleanValue), LatLng,
      // then join point; the args parameter is ignored.
      IMLocationActivity.booleanLatLngBody((IMLocationActivity)state[0],Conversions.booleanValue(state[1]),(LatLng)state[2],(JoinPoint)state[3]);
      return null;
   }
}
