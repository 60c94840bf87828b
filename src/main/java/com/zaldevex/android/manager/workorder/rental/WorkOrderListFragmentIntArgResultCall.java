/*
 * Runs WorkOrderListFragment.setLastItemPosition when around advice proceeds, with the fragment, a
 * boxed int and the JoinPoint, and returns its int result.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderListFragmentIntArgResultCall extends AroundClosure {
   public WorkOrderListFragmentIntArgResultCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The int argument is unboxed going in, and the int result is boxed by Conversions.intObject
      // coming out, because run must return an Object.
      return Conversions.intObject(WorkOrderListFragment.setLastItemPosition((WorkOrderListFragment)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
