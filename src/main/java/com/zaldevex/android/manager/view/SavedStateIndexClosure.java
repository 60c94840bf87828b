/*
 * Calls SavedState.setIndex with the captured saved state and index, then boxes the int it
 * returns.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SavedStateIndexClosure extends AroundClosure {
   public SavedStateIndexClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: saved state, boxed index, join point. A different order
      // fails on the cast.
      return Conversions.intObject(SlideDetailsLayout.SavedState.setIndex((SlideDetailsLayout.SavedState)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
