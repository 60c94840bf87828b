/*
 * Lets around advice proceed into LabelExAdapter.appendNewData: the constructor keeps the adapter,
 * item list and join point as state, and run replays them.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class LabelExAdapterAddItemsCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExAdapterAddItemsCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // run ignores its own argument array and reads only the captured state, in fixed order.
      Object[] state = this.state;
      LabelExAdapter.appendNewData((LabelExAdapter)state[0], (ArrayList)state[1], (JoinPoint)state[2]);
      return null;
   }
}
