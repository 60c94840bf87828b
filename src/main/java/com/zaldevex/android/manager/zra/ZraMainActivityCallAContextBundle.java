/*
 * Keeps a Context, a Bundle and a JoinPoint in the state array, in that order. run casts each slot
 * and calls ZraMainActivity.launchWithBundle, then returns null whatever array it is given.
 */
package com.zaldevex.android.manager.zra;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainActivityCallAContextBundle extends AroundClosure {
   public ZraMainActivityCallAContextBundle(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.launchWithBundle((Context)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
