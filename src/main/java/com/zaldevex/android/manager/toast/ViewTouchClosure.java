/*
 * Around-advice closure that unpacks a ViewTouchWrapper, a view, a motion event and a join point,
 * and returns the answer of ViewTouchWrapper.handleTouch boxed as a Boolean.
 */
package com.zaldevex.android.manager.toast;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewTouchClosure extends AroundClosure {
   public ViewTouchClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The state order must match the array built in ViewTouchWrapper.onTouch: wrapper, view,
      // event, join point.
      Object[] state = this.state;
      ViewTouchWrapper wrapper = (ViewTouchWrapper)state[0];
      View view = (View)state[1];
      MotionEvent event = (MotionEvent)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      boolean handled = ViewTouchWrapper.handleTouch(wrapper, view, event, joinPoint);
      return Conversions.booleanObject(handled);
   }
}
