/*
 * Lets around advice proceed into PickerViewAspect.showView using the state stored at
 * construction.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class ShowViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public ShowViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Expects the aspect at index 0 and the join point at index 1.
      PickerViewAspect.showView((PickerViewAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
