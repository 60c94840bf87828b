/*
 * Forwards the stored state to PickerViewAspect.refreshView when around advice proceeds.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class RefreshViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public RefreshViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The array passed to run is ignored; only the constructor's state counts.
      PickerViewAspect.refreshView((PickerViewAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
