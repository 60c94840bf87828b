/*
 * Calls SlidingTabLayout.selectTab with the captured layout and int, and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlidingTabLayoutSelectClosure extends AroundClosure {
   public SlidingTabLayoutSelectClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: layout, boxed int, join point.
      SlidingTabLayout.selectTab((SlidingTabLayout)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
