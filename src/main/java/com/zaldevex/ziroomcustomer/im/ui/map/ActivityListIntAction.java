/*
 * Closure that passes the captured activity, list, int and join point to
 * IMLocationActivity.listIntBody, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityListIntAction extends AroundClosure {
   public ActivityListIntAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // The int is stored boxed in the Object array and unboxed by Conversions.intValue. The list
      // is cast as a raw ArrayList.
      IMLocationActivity.listIntBody((IMLocationActivity)state[0],(ArrayList)state[1],Conversions.intValue(state[2]),(JoinPoint)state[3]);
      return null;
   }
}
