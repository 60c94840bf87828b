/*
 * Around closure that calls RadarView.initPaint with the view in slot 0 and the join point in slot
 * 1.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class RadarViewInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadarViewInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadarView.initPaint((RadarView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
