/*
 * Closure that passes the captured activity, View and join point to
 * IMLocationActivity.otherViewBody, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOtherViewAction extends AroundClosure {
   public ActivityOtherViewAction(Object state[]){super(state);}

   @Override public Object run(Object[] args) {
      Object[] state = this.state;
      // The state slots must be ordered activity, View, then join point; the args parameter is
      // ignored.
      IMLocationActivity.otherViewBody((IMLocationActivity)state[0],(View) state[1],(JoinPoint)state[2]);
      return null;
   }
}
