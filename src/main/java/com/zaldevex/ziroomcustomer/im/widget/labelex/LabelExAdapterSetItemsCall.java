/*
 * Around advice proceeds into LabelExAdapter.replaceData through this closure, which keeps the
 * adapter, list and join point captured at construction.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class LabelExAdapterSetItemsCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExAdapterSetItemsCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The list is cast as a raw ArrayList, so element types are not checked here.
      LabelExAdapter.replaceData((LabelExAdapter)state[0], (ArrayList)state[1], (JoinPoint)state[2]);
      return null;
   }
}
