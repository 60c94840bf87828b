/*
 * Carries a deferred call to DatePickerAspect.countItems for around advice and returns the count.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class CountItemsClosure extends org.aspectj.runtime.internal.AroundClosure {
   public CountItemsClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The int result is boxed with Conversions.intObject because run must return an Object.
      return Conversions.intObject(DatePickerAspect.countItems((DatePickerAspect)state[0], (JoinPoint)state[1]));
   }
}
