/*
 * Wraps a call to BadgeView.setBadgePosition as an AspectJ around closure. When the advice
 * proceeds, the call uses the arguments captured at construction.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class BadgeViewInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public BadgeViewInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 and 2 hold boxed ints, which Conversions.intValue unboxes. Slot 3 holds the join
      // point.
      BadgeView.setBadgePosition((BadgeView)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
