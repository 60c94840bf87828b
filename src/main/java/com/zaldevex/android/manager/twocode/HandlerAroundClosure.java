/*
 * Holds a CameraHelper and a join point, and when run returns whatever CameraHelper.prepareCamera
 * yields for that helper.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandlerAroundClosure extends AroundClosure {
   public HandlerAroundClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CameraHelper cameraHelper = (CameraHelper)state[0];
      JoinPoint thisJoinPoint = (JoinPoint)state[1];
      return CameraHelper.prepareCamera(cameraHelper, thisJoinPoint);
   }
}
