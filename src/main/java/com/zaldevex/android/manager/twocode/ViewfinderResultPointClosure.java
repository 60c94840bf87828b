/*
 * Holds a ViewfinderView, a ResultPoint and a join point, and when run passes them to the static
 * ViewfinderView.addPossibleResultPoint, returning null.
 */
package com.zaldevex.android.manager.twocode;

import com.google.zxing.ResultPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewfinderResultPointClosure extends AroundClosure {
   public ViewfinderResultPointClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ViewfinderView viewfinderView = (ViewfinderView)state[0];
      // The index order must match the state array built by the caller that creates this closure.
      ResultPoint point = (ResultPoint)state[1];
      JoinPoint thisJoinPoint = (JoinPoint)state[2];
      ViewfinderView.addPossibleResultPoint(viewfinderView, point, thisJoinPoint);
      return null;
   }
}
