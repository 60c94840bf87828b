/*
 * Wraps a call to BillDetailAdapter.resolveItemPosition, reading the adapter, an object and the
 * JoinPoint from state. Conversions.intObject boxes the primitive int result so that run can
 * return it as an Object.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BillDetailAdapterReturnIntOne extends AroundClosure {
   public BillDetailAdapterReturnIntOne(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.intObject(BillDetailAdapter.resolveItemPosition((BillDetailAdapter)state[0], state[1], (JoinPoint)state[2]));
   }
}
