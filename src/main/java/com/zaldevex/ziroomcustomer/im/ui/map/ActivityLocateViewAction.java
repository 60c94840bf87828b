/*
 * Closure that passes the captured activity, View and join point to
 * IMLocationActivity.locateViewBody, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityLocateViewAction extends AroundClosure {
   public ActivityLocateViewAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // The state slots must be ordered activity, View, then join point; the args parameter is
      // ignored.
      IMLocationActivity.locateViewBody((IMLocationActivity)state[0],(View) state[1],(JoinPoint)state[2]);
      return null;
   }
}
