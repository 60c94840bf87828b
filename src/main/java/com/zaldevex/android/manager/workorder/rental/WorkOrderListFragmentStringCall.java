/*
 * Runs WorkOrderListFragment.applyClassifyFilter when around advice proceeds, with the fragment, a
 * String and the JoinPoint from state slots 0 to 2.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderListFragmentStringCall extends AroundClosure {
   public WorkOrderListFragmentStringCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListFragment.applyClassifyFilter((WorkOrderListFragment)state[0], (String)state[1], (JoinPoint)state[2]);
      // The target is void, so null is returned.
      return null;
   }
}
