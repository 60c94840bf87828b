/*
 * Calls CheckMaintenanceMeterActivity.deleteDialogBody on proceed and returns its result, so the
 * around advice receives the original return value.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class MeterActivityFReturnProceed extends AroundClosure {
   public MeterActivityFReturnProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state slots are the activity, then the JoinPoint.
      return CheckMaintenanceMeterActivity.deleteDialogBody((CheckMaintenanceMeterActivity)state[0], (JoinPoint)state[1]);
   }
}
