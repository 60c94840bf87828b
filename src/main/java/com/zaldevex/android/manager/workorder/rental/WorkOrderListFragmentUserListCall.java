/*
 * Runs WorkOrderListFragment$1.handleSuccess when around advice proceeds, with the receiver, a
 * boxed int, a List and the JoinPoint from state slots 0 to 3.
 */
package com.zaldevex.android.manager.workorder.rental;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderListFragmentUserListCall extends AroundClosure {
   public WorkOrderListFragmentUserListCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is unboxed by Conversions.intValue, and slot 2 is cast to a raw List.
      WorkOrderListFragment$1.handleSuccess((WorkOrderListFragment$1)state[0], Conversions.intValue(state[1]), (List)state[2], (JoinPoint)state[3]);
      return null;
   }
}
