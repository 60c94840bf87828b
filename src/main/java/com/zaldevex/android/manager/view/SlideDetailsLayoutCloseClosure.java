/*
 * Calls SlideDetailsLayout.close with the captured layout and join point, and returns null because
 * the call gives no value.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlideDetailsLayoutCloseClosure extends AroundClosure {
   public SlideDetailsLayoutCloseClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 holds the layout and slot 1 the join point.
      SlideDetailsLayout.close((SlideDetailsLayout)state[0], (JoinPoint)state[1]);
      return null;
   }
}
