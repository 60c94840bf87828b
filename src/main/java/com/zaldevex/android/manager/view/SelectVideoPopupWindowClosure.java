/*
 * Calls SelectVideoPopupWindowN.getRootViewBody with the captured window and join point, and
 * returns the view it gives.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectVideoPopupWindowClosure extends AroundClosure {
   public SelectVideoPopupWindowClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 holds the popup window and slot 1 the join point.
      return SelectVideoPopupWindowN.getRootViewBody((SelectVideoPopupWindowN)state[0], (JoinPoint)state[1]);
   }
}
