/*
 * Wraps a LabelExAdapter.createHolder call so around advice can proceed to it later; unlike the
 * void wrappers, run hands back what the call returns.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class LabelExAdapterCreateHolderCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExAdapterCreateHolderCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 2 is unboxed to int, and the result goes back to the advice as an Object.
      return LabelExAdapter.createHolder((LabelExAdapter)state[0], (ViewGroup)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
