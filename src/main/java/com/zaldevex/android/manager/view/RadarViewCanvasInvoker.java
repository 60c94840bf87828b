/*
 * Around closure that runs RadarView.drawBackground with the stored view, canvas and join point
 * whenever the advice proceeds, returning null.
 */
package com.zaldevex.android.manager.view;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;

public class RadarViewCanvasInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadarViewCanvasInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadarView.drawBackground((RadarView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
      return null;
   }
}
