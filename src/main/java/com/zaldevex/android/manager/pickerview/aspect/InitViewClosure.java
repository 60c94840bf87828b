/*
 * Replays a captured call to PickerViewAspect.initView when proceed is invoked on this closure.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import org.aspectj.lang.JoinPoint;

public class InitViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public InitViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index 0 holds the aspect instance and index 1 the join point.
      PickerViewAspect.initView((PickerViewAspect)state[0], (JoinPoint)state[1]);
      return null;
   }
}
