/*
 * Holds a PreviewCallback, a Handler, a boxed message code and a join point, and when run unboxes
 * the code and passes all four to PreviewCallback.applySetHandler.
 */
package com.zaldevex.android.manager.twocode;

import android.os.Handler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetHandlerClosure extends AroundClosure {
   public SetHandlerClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PreviewCallback previewCallback = (PreviewCallback)state[0];
      Handler handler = (Handler)state[1];
      // PreviewCallback.setHandler boxes the int with Conversions.intObject, so it is unboxed here
      // at index 2.
      int messageWhat = Conversions.intValue(state[2]);
      JoinPoint thisJoinPoint = (JoinPoint)state[3];
      PreviewCallback.applySetHandler(previewCallback, handler, messageWhat, thisJoinPoint);
      return null;
   }
}
