/*
 * Around-advice closure that passes its wrapper, view and join point to
 * ViewClickWrapper.handleClick, then returns null.
 */
package com.zaldevex.android.manager.toast;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
   public ViewClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The state order matches the array that ViewClickWrapper.onClick builds: wrapper, view,
      // join point.
      Object[] state = this.state;
      ViewClickWrapper wrapper = (ViewClickWrapper)state[0];
      View view = (View)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      ViewClickWrapper.handleClick(wrapper, view, joinPoint);
      return null;
   }
}
