/*
 * Holds a PreviewHelper, a boxed boolean, a Camera and a join point, and when run unboxes the flag
 * and passes all four to PreviewHelper.start.
 */
package com.zaldevex.android.manager.twocode;

import android.hardware.Camera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PreviewStartClosure extends AroundClosure {
   public PreviewStartClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PreviewHelper previewHelper = (PreviewHelper)state[0];
      // The flag is stored as an Object in the state array, so Conversions.booleanValue turns it
      // back into a primitive.
      boolean enabled = Conversions.booleanValue(state[1]);
      Camera camera = (Camera)state[2];
      JoinPoint thisJoinPoint = (JoinPoint)state[3];
      PreviewHelper.start(previewHelper, enabled, camera, thisJoinPoint);
      return null;
   }
}
