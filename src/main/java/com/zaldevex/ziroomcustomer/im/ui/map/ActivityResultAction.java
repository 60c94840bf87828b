/*
 * Closure that passes the captured activity, two ints, Intent and join point to
 * IMLocationActivity.onActivityResultBody, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityResultAction extends AroundClosure {
   public ActivityResultAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 and 2 hold boxed ints that Conversions.intValue unwraps. A null Intent in slot 3
      // casts without error.
      IMLocationActivity.onActivityResultBody((IMLocationActivity)state[0],Conversions.intValue(state[1]),Conversions.intValue(state[2]),(Intent) state[3],(JoinPoint)state[4]);
      return null;
   }
}
