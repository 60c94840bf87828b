/*
 * Around closure that runs RangeSeekBar.getTickCount for the bar in slot 0 and returns its int
 * result boxed by Conversions.intObject.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RangeSeekBarCountInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RangeSeekBarCountInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return org.aspectj.runtime.internal.Conversions.intObject(RangeSeekBar.getTickCount((RangeSeekBar)state[0], (JoinPoint)state[1]));
   }
}
