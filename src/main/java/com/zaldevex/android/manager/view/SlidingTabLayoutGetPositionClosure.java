/*
 * Calls SlidingTabLayout.getPosition with the captured layout and join point, and returns its
 * result.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingTabLayoutGetPositionClosure extends AroundClosure {
   public SlidingTabLayoutGetPositionClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 holds the layout and slot 1 the join point.
      return SlidingTabLayout.getPosition((SlidingTabLayout)state[0], (JoinPoint)state[1]);
   }
}
