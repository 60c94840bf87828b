/*
 * Calls SlideDetailsLayout.handleTouch with the captured layout and int, and boxes the boolean
 * result for run.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlideDetailsLayoutHandleTouchClosure extends AroundClosure {
   public SlideDetailsLayoutHandleTouchClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: layout, boxed int, join point.
      return Conversions.booleanObject(SlideDetailsLayout.handleTouch((SlideDetailsLayout)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
