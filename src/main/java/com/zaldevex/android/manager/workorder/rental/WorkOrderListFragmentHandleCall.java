/*
 * Runs WorkOrderListFragment.getLayoutManager when around advice proceeds and hands its value back
 * as the result of proceed.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderListFragmentHandleCall extends AroundClosure {
   public WorkOrderListFragmentHandleCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The receiver sits in slot 0 and the JoinPoint in slot 1.
      return WorkOrderListFragment.getLayoutManager((WorkOrderListFragment)state[0], (JoinPoint)state[1]);
   }
}
