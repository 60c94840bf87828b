/*
 * Replays a captured call to PickerViewAspect.attachView when around advice proceeds.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class AttachViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public AttachViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts expect the state in this order: aspect, then the View, then the join point. Any
      // other order throws ClassCastException.
      PickerViewAspect.attachView((PickerViewAspect)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
