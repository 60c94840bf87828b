/*
 * Calls CheckMaintenanceMeterActivity.notifyAdapterBody on proceed, passing the List stored in the
 * captured state array.
 */
package com.zaldevex.android.manager.maintenance.check;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class MeterActivityAListProceed extends AroundClosure {
   public MeterActivityAListProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The List is cast as a raw type, so its element types are not checked here.
      CheckMaintenanceMeterActivity.notifyAdapterBody((CheckMaintenanceMeterActivity)state[0], (List)state[1], (JoinPoint)state[2]);
      return null;
   }
}
