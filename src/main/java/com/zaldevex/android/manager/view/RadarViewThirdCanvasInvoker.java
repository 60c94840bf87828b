/*
 * Around closure that runs RadarView.drawAxis for the view in slot 0 on the canvas in slot 1, with
 * the join point from slot 2.
 */
package com.zaldevex.android.manager.view;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;

public class RadarViewThirdCanvasInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadarViewThirdCanvasInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadarView.drawAxis((RadarView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
      return null;
   }
}
