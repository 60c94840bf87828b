/*
 * Around closure for the nested LayoutParams.setBaseAttributes body. Slot 0 is the params object,
 * slot 1 the TypedArray, slots 2 and 3 boxed ints unboxed by Conversions.intValue, and slot 4 the
 * join point.
 */
package com.zaldevex.android.manager.view;

import android.content.res.TypedArray;

import org.aspectj.lang.JoinPoint;

public class RadioGroupLayoutParamsInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupLayoutParamsInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.LayoutParams.setBaseAttributes((RadioGroup.LayoutParams)state[0], (TypedArray)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
