/*
 * Calls CheckMaintenanceMeterActivity.onViewClickedBody when the advice proceeds, passing the
 * clicked View stored in the captured state array.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class MeterActivityAViewProceed extends AroundClosure {
   public MeterActivityAViewProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 must hold a View or null. Anything else makes the cast throw ClassCastException.
      CheckMaintenanceMeterActivity.onViewClickedBody((CheckMaintenanceMeterActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
