/*
 * Around closure that runs RangeSeekBar.isActive and returns its boolean result boxed by
 * Conversions.booleanObject.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RangeSeekBarBoolInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RangeSeekBarBoolInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return org.aspectj.runtime.internal.Conversions.booleanObject(RangeSeekBar.isActive((RangeSeekBar)state[0], (JoinPoint)state[1]));
   }
}
