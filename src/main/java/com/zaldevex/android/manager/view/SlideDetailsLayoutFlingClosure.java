/*
 * Calls SlideDetailsLayout.fling with the captured layout, two floats and a boolean, and returns
 * null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlideDetailsLayoutFlingClosure extends AroundClosure {
   public SlideDetailsLayoutFlingClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: layout, two boxed floats, boxed boolean, join point. Any
      // other order fails on the casts.
      SlideDetailsLayout.fling((SlideDetailsLayout)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
