/*
 * Calls SlideDetailsLayout.setEnabled with the captured layout and boolean, and returns null
 * because nothing comes back.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlideDetailsLayoutSetEnabledClosure extends AroundClosure {
   public SlideDetailsLayoutSetEnabledClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: layout, boxed boolean, join point.
      SlideDetailsLayout.setEnabled((SlideDetailsLayout)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
