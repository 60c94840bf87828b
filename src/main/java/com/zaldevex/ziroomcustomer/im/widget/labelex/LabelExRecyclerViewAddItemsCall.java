/*
 * Replays LabelExRecyclerView.addAdapterData when around advice proceeds, using the view, list and
 * join point captured in the closure state.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class LabelExRecyclerViewAddItemsCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExRecyclerViewAddItemsCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // The argument passed to run is unused; only the stored state matters.
      Object[] state = this.state;
      LabelExRecyclerView.addAdapterData((LabelExRecyclerView)state[0], (ArrayList)state[1], (JoinPoint)state[2]);
      return null;
   }
}
