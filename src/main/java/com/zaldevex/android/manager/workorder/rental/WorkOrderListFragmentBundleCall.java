/*
 * Runs WorkOrderListFragment.onActivityCreatedAdvice when around advice proceeds, passing the
 * fragment, Bundle and JoinPoint stored in state slots 0 to 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderListFragmentBundleCall extends AroundClosure {
   public WorkOrderListFragmentBundleCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListFragment.onActivityCreatedAdvice((WorkOrderListFragment)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      // The target is void, so null is returned.
      return null;
   }
}
