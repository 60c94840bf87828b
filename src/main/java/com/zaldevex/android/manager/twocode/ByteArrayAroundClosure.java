/*
 * Holds a CameraHelper, a boxed preview format, a byte array and a join point in its state array.
 * When run, it unpacks them in that order and returns the result of
 * CameraHelper.requestPreviewFrame.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ByteArrayAroundClosure extends AroundClosure {
   public ByteArrayAroundClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CameraHelper cameraHelper = (CameraHelper)state[0];
      // The format sits in the Object array as a boxed value, so Conversions.intValue turns it
      // back into an int.
      int previewFormat = Conversions.intValue(state[1]);
      byte[] bytes = (byte[])state[2];
      JoinPoint thisJoinPoint = (JoinPoint)state[3];
      return CameraHelper.requestPreviewFrame(cameraHelper, previewFormat, bytes, thisJoinPoint);
   }
}
