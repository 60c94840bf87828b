/*
 * Defers a call to PickerViewAspect.detachView, passing the stored aspect and join point when run.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class DetachViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public DetachViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unlike the attachView closure, there is no View slot here, so the state holds only two
      // entries.
      PickerViewAspect.detachView((PickerViewAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
