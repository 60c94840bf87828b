/*
 * Holds a ViewfinderView and a join point, and when run passes them to ViewfinderView.reset,
 * returning null.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewfinderResetClosure extends AroundClosure {
   public ViewfinderResetClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ViewfinderView viewfinderView = (ViewfinderView)state[0];
      JoinPoint thisJoinPoint = (JoinPoint)state[1];
      ViewfinderView.reset(viewfinderView, thisJoinPoint);
      return null;
   }
}
