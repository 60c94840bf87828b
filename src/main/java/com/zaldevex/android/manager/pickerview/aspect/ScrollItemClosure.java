/*
 * Defers a call to ItemScrollAspect.scrollItem, carrying one int argument alongside the aspect and
 * join point.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ScrollItemClosure extends org.aspectj.runtime.internal.AroundClosure {
   public ScrollItemClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state is ordered aspect, boxed int, join point, and Conversions.intValue turns slot 1
      // back into an int.
      ItemScrollAspect.scrollItem((ItemScrollAspect)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
