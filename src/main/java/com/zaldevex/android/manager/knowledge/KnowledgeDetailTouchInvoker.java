/*
 * AspectJ around closure that calls KnowledgeDetailActivity.handleTouch with the captured
 * activity, View, MotionEvent and JoinPoint.
 */
package com.zaldevex.android.manager.knowledge;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KnowledgeDetailTouchInvoker extends AroundClosure {
   public KnowledgeDetailTouchInvoker(Object[] state) {
      super(state);
   }

   public Object run(Object[] state) {
      Object[] closureState = this.state;
      // The slots are ordered activity, View, MotionEvent, JoinPoint. The primitive boolean result
      // is boxed with Conversions.booleanObject because run returns an Object.
      return Conversions.booleanObject(KnowledgeDetailActivity.handleTouch((KnowledgeDetailActivity)closureState[0], (View)closureState[1], (MotionEvent)closureState[2], (JoinPoint)closureState[3]));
   }
}
