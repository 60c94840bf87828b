/*
 * Wraps LabelExRecyclerView.createDecoration so around advice can proceed to it; run passes the
 * result straight back.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import org.aspectj.lang.JoinPoint;

public class LabelExRecyclerViewResultCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExRecyclerViewResultCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The view and join point come from slots 0 and 1.
      return LabelExRecyclerView.createDecoration((LabelExRecyclerView)state[0], (JoinPoint)state[1]);
   }
}
