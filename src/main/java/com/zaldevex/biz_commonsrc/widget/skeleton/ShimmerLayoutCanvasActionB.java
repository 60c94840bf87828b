/*
 * Proceeds into ShimmerSkeletonLayout.drawMaskBody for an AspectJ around advice; the state array
 * must hold the layout, then the Canvas, then the JoinPoint, because each slot is cast by index.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShimmerLayoutCanvasActionB extends AroundClosure {

  public ShimmerLayoutCanvasActionB(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    ShimmerSkeletonLayout.drawMaskBody((ShimmerSkeletonLayout) state[0], (Canvas) state[1], (JoinPoint) state[2]);
    return null;
  }
}
