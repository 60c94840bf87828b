/*
 * Calls CheckMaintenanceMeterActivity.onActivityResultBody when the advice proceeds, rebuilding
 * the two int arguments and the Intent from the captured state array.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure: runs the original body of the advised method.
public class MeterActivityAIntIntIntentProceed extends AroundClosure {
   public MeterActivityAIntIntIntentProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 and 2 hold boxed ints, which Conversions.intValue unboxes. Slot 3 is the Intent
      // and slot 4 is the JoinPoint.
      CheckMaintenanceMeterActivity.onActivityResultBody((CheckMaintenanceMeterActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
      return null;
   }
}
