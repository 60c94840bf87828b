/*
 * Holds four slots: activity, View, boxed boolean and JoinPoint. run unboxes slot 2 with
 * Conversions.booleanValue and then calls ZraMainActivity.setViewChecked, so the slot order must
 * match that call's parameters.
 */
package com.zaldevex.android.manager.zra;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZraMainActivityCallAViewBoolean extends AroundClosure {
   public ZraMainActivityCallAViewBoolean(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.setViewChecked((ZraMainActivity)state[0], (View)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
