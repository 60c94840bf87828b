/*
 * Stores an activity, a Context and a JoinPoint. run calls ZraMainActivity.isNetworkAvailable with
 * them and returns the boolean result boxed by Conversions.booleanObject, since run's return type
 * is Object.
 */
package com.zaldevex.android.manager.zra;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZraMainActivityCallContextBoolean extends AroundClosure {
   public ZraMainActivityCallContextBoolean(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      return Conversions.booleanObject(ZraMainActivity.isNetworkAvailable((ZraMainActivity)state[0], (Context)state[1], (JoinPoint)state[2]));
   }
}
