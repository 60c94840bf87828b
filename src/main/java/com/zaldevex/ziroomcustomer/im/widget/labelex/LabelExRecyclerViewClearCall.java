/*
 * Deferred LabelExRecyclerView.clearAdapterSelection call taken by around advice; only the view
 * and the join point are stored.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import org.aspectj.lang.JoinPoint;

public class LabelExRecyclerViewClearCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExRecyclerViewClearCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      LabelExRecyclerView.clearAdapterSelection((LabelExRecyclerView)state[0], (JoinPoint)state[1]);
      // run returns null whatever the target does.
      return null;
   }
}
