/*
 * Calls SavedState.setOffset with the captured saved state and offset, then boxes the float it
 * returns.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SavedStateOffsetClosure extends AroundClosure {
   public SavedStateOffsetClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: saved state, boxed float, join point. A different order
      // fails on the cast.
      return Conversions.floatObject(SlideDetailsLayout.SavedState.setOffset((SlideDetailsLayout.SavedState)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]));
   }
}
