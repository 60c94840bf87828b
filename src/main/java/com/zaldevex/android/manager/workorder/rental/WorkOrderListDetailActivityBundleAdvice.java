/*
 * Calls WorkOrderListDetailActivity.onCreateAdvice with the activity in slot 0, the Bundle in slot
 * 1 and the join point in slot 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderListDetailActivityBundleAdvice extends AroundClosure {
   public WorkOrderListDetailActivityBundleAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A null Bundle survives the cast, so onCreateAdvice must cope with a missing saved state
      // itself.
      WorkOrderListDetailActivity.onCreateAdvice((WorkOrderListDetailActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
