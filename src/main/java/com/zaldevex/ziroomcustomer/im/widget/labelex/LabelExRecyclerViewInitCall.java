/*
 * Around advice proceeds into LabelExRecyclerView.setupLayout through this closure, passing the
 * stored view, Context and join point.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class LabelExRecyclerViewInitCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExRecyclerViewInitCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 must be a Context or this cast fails.
      LabelExRecyclerView.setupLayout((LabelExRecyclerView)state[0], (Context)state[1], (JoinPoint)state[2]);
      return null;
   }
}
