/*
 * Runs WorkOrderListFragment.getAdapter when around advice proceeds and returns its value as the
 * result of proceed.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderListFragmentValueCall extends AroundClosure {
   public WorkOrderListFragmentValueCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The fragment is in slot 0 and the JoinPoint in slot 1.
      return WorkOrderListFragment.getAdapter((WorkOrderListFragment)state[0], (JoinPoint)state[1]);
   }
}
