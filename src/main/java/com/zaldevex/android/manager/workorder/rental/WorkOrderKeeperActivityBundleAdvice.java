/*
 * Invokes WorkOrderKeeperActivity.performOnCreate with the activity in slot 0, the Bundle in slot
 * 1 and the join point in slot 2. Only the captured state is used.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperActivityBundleAdvice extends AroundClosure {
   public WorkOrderKeeperActivityBundleAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A null Bundle in slot 1 passes through the cast unchanged and reaches performOnCreate as
      // null.
      WorkOrderKeeperActivity.performOnCreate((WorkOrderKeeperActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
