/*
 * Deferred LabelExAdapter.clearSelectedItem call for around advice; state holds only the adapter
 * and the join point.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import org.aspectj.lang.JoinPoint;

public class LabelExAdapterVoidCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExAdapterVoidCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      LabelExAdapter.clearSelectedItem((LabelExAdapter)state[0], (JoinPoint)state[1]);
      // run returns null whatever the target does.
      return null;
   }
}
