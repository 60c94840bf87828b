/*
 * Calls SlideDetailsPosition.valuesBody and returns its result as it is.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlideDetailsLayoutTypeValuesClosure extends AroundClosure {
   public SlideDetailsLayoutTypeValuesClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The join point is the only captured value, so it sits in slot 0.
      return SlideDetailsLayout.SlideDetailsPosition.valuesBody((JoinPoint)state[0]);
   }
}
