/*
 * Runs WorkOrderListFragment.onResumeAdvice when around advice proceeds, with the fragment in
 * state slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderListFragmentRefreshCall extends AroundClosure {
   public WorkOrderListFragmentRefreshCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListFragment.onResumeAdvice((WorkOrderListFragment)state[0], (JoinPoint)state[1]);
      // The target is void, so null is returned.
      return null;
   }
}
