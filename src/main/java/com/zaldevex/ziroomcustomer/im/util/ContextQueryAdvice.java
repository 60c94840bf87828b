package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Takes a Context, not an Activity; the int result is boxed because run returns Object.
 */
public class ContextQueryAdvice extends AroundClosure {
   public ContextQueryAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.intObject(ActivityAspectHelper.contextQuery((Context)state[0], (JoinPoint)state[1]));
   }
}
