/*
 * Deferred LabelExRecyclerView.refreshItems call used by around advice; state holds just the view
 * and the join point.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import org.aspectj.lang.JoinPoint;

public class LabelExRecyclerViewResetCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExRecyclerViewResetCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 is the view and slot 1 the join point.
      LabelExRecyclerView.refreshItems((LabelExRecyclerView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
