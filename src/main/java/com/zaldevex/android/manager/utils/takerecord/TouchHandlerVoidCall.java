package com.zaldevex.android.manager.utils.takerecord;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;

public class TouchHandlerVoidCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchHandlerVoidCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Same three-slot layout as the onTouch closure, but processBody is void, so run returns
      // null.
      TouchImageView.TouchHandler.processBody((TouchImageView.TouchHandler)state[0], (MotionEvent)state[1], (JoinPoint)state[2]);
      return null;
   }
}
