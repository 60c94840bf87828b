/*
 * Replays a captured call to PickerViewAspect.bindView when around advice proceeds.
 */
package com.zaldevex.android.manager.pickerview.aspect;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class BindViewClosure extends org.aspectj.runtime.internal.AroundClosure {
   public BindViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Expects the state as aspect, View, join point; the run arguments themselves are not read.
      PickerViewAspect.bindView((PickerViewAspect)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
