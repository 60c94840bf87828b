/*
 * Carries a deferred LabelExAdapter.callSuperItemViewType call for around advice, using the
 * adapter, a boxed int and the join point from the captured state.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import org.aspectj.lang.JoinPoint;

public class LabelExAdapterIntResultCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExAdapterIntResultCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The int result is boxed with Conversions.intObject because run must return an Object.
      return org.aspectj.runtime.internal.Conversions.intObject(LabelExAdapter.callSuperItemViewType((LabelExAdapter)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
