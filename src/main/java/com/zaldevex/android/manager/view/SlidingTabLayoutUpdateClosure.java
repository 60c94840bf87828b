/*
 * Calls SlidingTabLayout.updateTab with the captured layout and two ints, and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlidingTabLayoutUpdateClosure extends AroundClosure {
   public SlidingTabLayoutUpdateClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: layout, two boxed ints, join point. Swapping the ints
      // changes the call without any error.
      SlidingTabLayout.updateTab((SlidingTabLayout)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
