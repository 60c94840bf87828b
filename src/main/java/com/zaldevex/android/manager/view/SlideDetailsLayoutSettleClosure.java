/*
 * Calls SlideDetailsLayout.settle with the captured layout, two floats, a boolean and a long, and
 * returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlideDetailsLayoutSettleClosure extends AroundClosure {
   public SlideDetailsLayoutSettleClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: layout, two boxed floats, boxed boolean, boxed long, and
      // the join point last in slot 5.
      SlideDetailsLayout.settle((SlideDetailsLayout)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.booleanValue(state[3]), Conversions.longValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
