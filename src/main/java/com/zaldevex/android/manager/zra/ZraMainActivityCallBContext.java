/*
 * Holds an activity, a Context and a JoinPoint. run casts slot 1 to Context and calls
 * ZraMainActivity.isContextReady, then boxes the boolean with Conversions.booleanObject because
 * run must return an Object.
 */
package com.zaldevex.android.manager.zra;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZraMainActivityCallBContext extends AroundClosure {
   public ZraMainActivityCallBContext(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      Context ctx = (Context)state[1];
      return Conversions.booleanObject(ZraMainActivity.isContextReady((ZraMainActivity)state[0], ctx, (JoinPoint)state[2]));
   }
}
