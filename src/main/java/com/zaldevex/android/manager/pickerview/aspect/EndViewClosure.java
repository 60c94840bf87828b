/*
 * Lets around advice proceed into PickerViewAspect.endView with the aspect and join point captured
 * earlier.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class EndViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public EndViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[0] must be a PickerViewAspect and state[1] a JoinPoint, or the casts fail.
      PickerViewAspect.endView((PickerViewAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
