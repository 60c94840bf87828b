/*
 * Holds a ZraMainActivity_ViewBinding and a JoinPoint as an AspectJ around closure. run ignores
 * its own argument, passes the stored pair to clearBindings and returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityBindingCallA extends AroundClosure {
   public ZraMainActivityBindingCallA(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity_ViewBinding.clearBindings((ZraMainActivity_ViewBinding)state[0], (JoinPoint)state[1]);
      return null;
   }
}
