/*
 * Replays a stored LabelExAdapter.bindHolder call when around advice proceeds; the stored array
 * must hold adapter, holder, boxed int and join point in that order.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import org.aspectj.lang.JoinPoint;

public class LabelExAdapterBindHolderCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExAdapterBindHolderCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.intValue unboxes slot 2 back to the int parameter.
      LabelExAdapter.bindHolder((LabelExAdapter)state[0], (LabelExAdapter.LabelExHolder)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
