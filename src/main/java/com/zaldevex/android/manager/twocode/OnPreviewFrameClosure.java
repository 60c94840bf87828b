/*
 * Holds a PreviewCallback, the frame bytes, the Camera and a join point, and when run forwards
 * them to PreviewCallback.applyPreviewFrame.
 */
package com.zaldevex.android.manager.twocode;

import android.hardware.Camera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnPreviewFrameClosure extends AroundClosure {
   public OnPreviewFrameClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PreviewCallback previewCallback = (PreviewCallback)state[0];
      // The index order must match the array that PreviewCallback.onPreviewFrame builds.
      byte[] data = (byte[])state[1];
      Camera camera = (Camera)state[2];
      JoinPoint thisJoinPoint = (JoinPoint)state[3];
      PreviewCallback.applyPreviewFrame(previewCallback, data, camera, thisJoinPoint);
      return null;
   }
}
