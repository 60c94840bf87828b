/*
 * Calls SlideDetailsLayout.scrollTo with the captured layout and float, and returns null because
 * nothing comes back.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlideDetailsLayoutScrollToClosure extends AroundClosure {
   public SlideDetailsLayoutScrollToClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: layout, boxed float, join point.
      SlideDetailsLayout.scrollTo((SlideDetailsLayout)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
