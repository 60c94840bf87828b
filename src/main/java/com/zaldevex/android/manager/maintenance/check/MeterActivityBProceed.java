/*
 * Calls CheckMaintenanceMeterActivity.initAdapterBody on proceed, using the activity and the
 * JoinPoint from the closure state.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class MeterActivityBProceed extends AroundClosure {
   public MeterActivityBProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CheckMaintenanceMeterActivity.initAdapterBody((CheckMaintenanceMeterActivity)state[0], (JoinPoint)state[1]);
      // Returns null because the advised method produces no value.
      return null;
   }
}
