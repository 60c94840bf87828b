/*
 * Proceeds into PickerViewAspect.getViewFlag and hands its result back to the around advice.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class GetViewFlagClosure extends org.aspectj.runtime.internal.AroundClosure {
   public GetViewFlagClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The value goes back unchanged, so whatever getViewFlag returns becomes the proceed result.
      return PickerViewAspect.getViewFlag((PickerViewAspect)state[0], (JoinPoint)state[1]);
   }
}
