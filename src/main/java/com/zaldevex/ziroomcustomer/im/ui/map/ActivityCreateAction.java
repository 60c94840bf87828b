/*
 * Closure that passes the captured activity, Bundle, PersistableBundle and join point to
 * IMLocationActivity.onCreateBody, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.os.Bundle;
import android.os.PersistableBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCreateAction extends AroundClosure {
   public ActivityCreateAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // A null bundle slot casts without error, so either bundle may arrive as null.
      IMLocationActivity.onCreateBody((IMLocationActivity)state[0],(Bundle) state[1],(PersistableBundle) state[2],(JoinPoint)state[3]);
      return null;
   }
}
