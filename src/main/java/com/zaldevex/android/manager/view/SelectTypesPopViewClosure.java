/*
 * Calls SelectTypesPopView.getActivityBody with the captured view and join point, and returns the
 * activity it gives.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectTypesPopViewClosure extends AroundClosure {
   public SelectTypesPopViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 holds the popup view and slot 1 the join point.
      return SelectTypesPopView.getActivityBody((SelectTypesPopView)state[0], (JoinPoint)state[1]);
   }
}
