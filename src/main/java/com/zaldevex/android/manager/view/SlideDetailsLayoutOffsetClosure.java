/*
 * Calls SlideDetailsLayout.computeOffset with the captured layout and float, and boxes the float
 * result for run.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlideDetailsLayoutOffsetClosure extends AroundClosure {
   public SlideDetailsLayoutOffsetClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: layout, boxed float, join point.
      return Conversions.floatObject(SlideDetailsLayout.computeOffset((SlideDetailsLayout)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]));
   }
}
