/*
 * Proceeds into PickerViewAspect.getViewState and passes its return value back to the around
 * advice.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class GetViewStateClosure extends org.aspectj.runtime.internal.AroundClosure {
   public GetViewStateClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Uses the stored aspect and join point; run's own args are not consulted.
      return PickerViewAspect.getViewState((PickerViewAspect)state[0], (JoinPoint)state[1]);
   }
}
