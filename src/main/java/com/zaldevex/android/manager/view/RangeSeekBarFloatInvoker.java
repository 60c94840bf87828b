/*
 * Around closure that runs RangeSeekBar.getProgress and returns its float result boxed by
 * Conversions.floatObject, as proceeding expects an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RangeSeekBarFloatInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RangeSeekBarFloatInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return org.aspectj.runtime.internal.Conversions.floatObject(RangeSeekBar.getProgress((RangeSeekBar)state[0], (JoinPoint)state[1]));
   }
}
