/*
 * Calls SlideDetailsPosition.valueOfIndexBody with a captured int, and returns the result without
 * boxing.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SlideDetailsLayoutTypeByIndexClosure extends AroundClosure {
   public SlideDetailsLayoutTypeByIndexClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // No target object is stored, so slot 0 holds the boxed index and slot 1 the join point.
      return SlideDetailsLayout.SlideDetailsPosition.valueOfIndexBody(Conversions.intValue(state[0]), (JoinPoint)state[1]);
   }
}
