/*
 * Around closure that calls RangeSeekBar.initialize with the bar and join point captured at
 * construction.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RangeSeekBarInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RangeSeekBarInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RangeSeekBar.initialize((RangeSeekBar)state[0], (JoinPoint)state[1]);
      return null;
   }
}
