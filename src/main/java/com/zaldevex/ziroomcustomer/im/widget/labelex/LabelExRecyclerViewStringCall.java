/*
 * Lets around advice proceed into LabelExRecyclerView.clickByCode with the stored view, string and
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import org.aspectj.lang.JoinPoint;

public class LabelExRecyclerViewStringCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExRecyclerViewStringCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A null string slot passes through the cast unchanged.
      LabelExRecyclerView.clickByCode((LabelExRecyclerView)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
