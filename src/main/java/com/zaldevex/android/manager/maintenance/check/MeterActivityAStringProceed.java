/*
 * Calls CheckMaintenanceMeterActivity.showDeleteDialogBody on proceed, with the String argument
 * taken from the captured state array.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class MeterActivityAStringProceed extends AroundClosure {
   public MeterActivityAStringProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are activity, String and JoinPoint. Any other order fails these casts.
      CheckMaintenanceMeterActivity.showDeleteDialogBody((CheckMaintenanceMeterActivity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
