/*
 * Replays LabelExRecyclerView.freshAdapter for around advice with the captured view, list and join
 * point; the argument passed to run is ignored.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class LabelExRecyclerViewListCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExRecyclerViewListCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      LabelExRecyclerView.freshAdapter((LabelExRecyclerView)state[0], (ArrayList)state[1], (JoinPoint)state[2]);
      return null;
   }
}
