/*
 * Defers PickerViewAspect.hideView until around advice proceeds, using the captured aspect and
 * join point.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class HideViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public HideViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Yields null once hideView returns.
      PickerViewAspect.hideView((PickerViewAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
