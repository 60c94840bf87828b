/*
 * Holds a ViewfinderResultPointCallback, a ResultPoint and a join point, and when run passes them
 * to applyFoundPossibleResultPoint.
 */
package com.zaldevex.android.manager.twocode;

import com.google.zxing.ResultPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FoundResultPointClosure extends AroundClosure {
   public FoundResultPointClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ViewfinderResultPointCallback callback = (ViewfinderResultPointCallback)state[0];
      ResultPoint point = (ResultPoint)state[1];
      JoinPoint thisJoinPoint = (JoinPoint)state[2];
      ViewfinderResultPointCallback.applyFoundPossibleResultPoint(callback, point, thisJoinPoint);
      // The wrapped method is void, so run has nothing to return to the aspect and returns null.
      return null;
   }
}
