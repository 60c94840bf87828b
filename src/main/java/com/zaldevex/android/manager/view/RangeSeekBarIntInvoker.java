/*
 * Around closure for RangeSeekBar.toPixels. The float in slot 2 is unboxed with
 * Conversions.floatValue, and the int result is boxed with Conversions.intObject before it is
 * returned.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class RangeSeekBarIntInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RangeSeekBarIntInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return org.aspectj.runtime.internal.Conversions.intObject(RangeSeekBar.toPixels((RangeSeekBar)state[0], (Context)state[1], org.aspectj.runtime.internal.Conversions.floatValue(state[2]), (JoinPoint)state[3]));
   }
}
