/*
 * Around closure that runs RangeSeekBar.getNormalizedValue and boxes its float result with
 * Conversions.floatObject, because run must return an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RangeSeekBarAltFloatInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RangeSeekBarAltFloatInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return org.aspectj.runtime.internal.Conversions.floatObject(RangeSeekBar.getNormalizedValue((RangeSeekBar)state[0], (JoinPoint)state[1]));
   }
}
