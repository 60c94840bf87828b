/*
 * Calls CheckMaintenanceMeterActivity.refreshListBody on proceed, using the activity and the
 * JoinPoint captured in the closure state.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class MeterActivityCProceed extends AroundClosure {
   public MeterActivityCProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 is the activity and slot 1 is the JoinPoint.
      CheckMaintenanceMeterActivity.refreshListBody((CheckMaintenanceMeterActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
