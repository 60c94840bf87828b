/*
 * Replays a captured PickerViewAspect.startView call when the around advice proceeds.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class StartViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public StartViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Returns null afterwards, ignoring the arguments given to run.
      PickerViewAspect.startView((PickerViewAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
