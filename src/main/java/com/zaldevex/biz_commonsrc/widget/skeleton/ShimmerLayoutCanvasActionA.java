/*
 * Proceeds into ShimmerSkeletonLayout.dispatchDrawBody for an AspectJ around advice, reading the
 * captured state by position: the layout at 0, the Canvas at 1 and the JoinPoint at 2, then
 * returns null.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShimmerLayoutCanvasActionA extends AroundClosure {

  public ShimmerLayoutCanvasActionA(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    ShimmerSkeletonLayout.dispatchDrawBody((ShimmerSkeletonLayout) state[0], (Canvas) state[1], (JoinPoint) state[2]);
    return null;
  }
}
