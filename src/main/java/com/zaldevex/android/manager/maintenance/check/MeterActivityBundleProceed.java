/*
 * Calls CheckMaintenanceMeterActivity.onCreateBody on proceed, passing the Bundle captured in the
 * state array.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body of the advised method.
public class MeterActivityBundleProceed extends AroundClosure {
   public MeterActivityBundleProceed(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A null Bundle in slot 1 passes the cast and reaches onCreateBody as null.
      CheckMaintenanceMeterActivity.onCreateBody((CheckMaintenanceMeterActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
