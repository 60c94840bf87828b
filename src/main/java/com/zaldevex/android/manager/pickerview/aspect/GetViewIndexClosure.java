/*
 * Replays a call to PickerViewAspect.getViewIndex with a stored int argument and returns its
 * result.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class GetViewIndexClosure extends org.aspectj.runtime.internal.AroundClosure {
   public GetViewIndexClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] holds the int boxed as an Object, and Conversions.intValue unboxes it before the
      // call.
      return PickerViewAspect.getViewIndex((PickerViewAspect)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
   }
}
