/*
 * Defers PickerViewAspect.updateView until proceed, taking the aspect and join point from the
 * stored state.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class UpdateViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public UpdateViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts fail if the state array is built in another order.
      PickerViewAspect.updateView((PickerViewAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
