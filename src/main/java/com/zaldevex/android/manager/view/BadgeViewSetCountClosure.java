/*
 * Stores the arguments for BadgeView.setCount and makes that call when the AspectJ runtime calls
 * run.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BadgeViewSetCountClosure extends AroundClosure {
   public BadgeViewSetCountClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: view, boxed count, join point.
      BadgeView.setCount((BadgeView)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
