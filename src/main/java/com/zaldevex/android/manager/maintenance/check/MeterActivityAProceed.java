/*
 * Calls CheckMaintenanceMeterActivity.initTitleBody on proceed, using the activity and the
 * JoinPoint stored in the closure state.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class MeterActivityAProceed extends AroundClosure {
   public MeterActivityAProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CheckMaintenanceMeterActivity.initTitleBody((CheckMaintenanceMeterActivity)state[0], (JoinPoint)state[1]);
      // The advised method is void, so the closure returns null.
      return null;
   }
}
