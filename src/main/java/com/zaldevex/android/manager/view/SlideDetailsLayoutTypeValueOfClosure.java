/*
 * Calls SlideDetailsPosition.valueOfNameBody with a captured name, and returns its result.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlideDetailsLayoutTypeValueOfClosure extends AroundClosure {
   public SlideDetailsLayoutTypeValueOfClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 holds the String name and slot 1 the join point.
      return SlideDetailsLayout.SlideDetailsPosition.valueOfNameBody((String)state[0], (JoinPoint)state[1]);
   }
}
