/*
 * Defers PickerViewAspect.finishView until proceed runs this closure with its stored state.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class FinishViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public FinishViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only the constructor's array is used; arguments handed to run are ignored.
      PickerViewAspect.finishView((PickerViewAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
