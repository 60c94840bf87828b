/*
 * Four stored slots: activity, View, boxed boolean, JoinPoint. run unboxes the flag with
 * Conversions.booleanValue and passes everything to ZraMainActivity.setViewEnabled, so callers
 * must box the flag in slot 2.
 */
package com.zaldevex.android.manager.zra;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZraMainActivityCallBViewBoolean extends AroundClosure {
   public ZraMainActivityCallBViewBoolean(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.setViewEnabled((ZraMainActivity)state[0], (View)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
