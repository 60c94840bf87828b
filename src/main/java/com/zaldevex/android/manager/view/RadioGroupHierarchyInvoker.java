/*
 * Around closure for the nested RadioGroupHierarchyListener's onChildViewAdded body. It passes the
 * listener, two views and join point from slots 0 to 3 in order.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class RadioGroupHierarchyInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupHierarchyInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RadioGroup.RadioGroupHierarchyListener.onChildViewAdded((RadioGroup.RadioGroupHierarchyListener)state[0], (View)state[1], (View)state[2], (JoinPoint)state[3]);
      return null;
   }
}
