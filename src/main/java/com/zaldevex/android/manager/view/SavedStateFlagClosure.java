/*
 * Calls SavedState.getFlag from the captured state and boxes the int result, because run must
 * return an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SavedStateFlagClosure extends AroundClosure {
   public SavedStateFlagClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 holds the saved state and slot 1 the join point.
      return Conversions.intObject(SlideDetailsLayout.SavedState.getFlag((SlideDetailsLayout.SavedState)state[0], (JoinPoint)state[1]));
   }
}
