/*
 * Runs ShimmerSkeletonLayout.createMaskBitmapBody when an AspectJ around advice proceeds; state
 * holds the layout, two boxed ints unboxed with Conversions.intValue, then the JoinPoint, and the
 * body's result is returned unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShimmerLayoutIntIntAction extends AroundClosure {

  public ShimmerLayoutIntIntAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    return ShimmerSkeletonLayout.createMaskBitmapBody((ShimmerSkeletonLayout) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
  }
}
