/*
 * Lets around advice proceed to LabelExAdapter.containsCode with the stored adapter, string and
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import org.aspectj.lang.JoinPoint;

public class LabelExAdapterStringCheckCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExAdapterStringCheckCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The boolean answer is boxed by Conversions.booleanObject so it fits run's Object return
      // type.
      return org.aspectj.runtime.internal.Conversions.booleanObject(LabelExAdapter.containsCode((LabelExAdapter)state[0], (String)state[1], (JoinPoint)state[2]));
   }
}
