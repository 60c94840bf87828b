/*
 * Around closure that calls RadarView.drawPolygon for the view in slot 0 on the canvas in slot 1,
 * passing the join point from slot 2.
 */
package com.zaldevex.android.manager.view;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;

public class RadarViewAltCanvasInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadarViewAltCanvasInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadarView.drawPolygon((RadarView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
      return null;
   }
}
