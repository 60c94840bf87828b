/*
 * Around closure for RadioGroupHierarchyListener.setOnHierarchyChangeListener. It passes the
 * listener and a ViewGroup.OnHierarchyChangeListener, and returns the body's result as the value
 * of proceeding.
 */
package com.zaldevex.android.manager.view;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

public class RadioGroupListenerInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public RadioGroupListenerInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return RadioGroup.RadioGroupHierarchyListener.setOnHierarchyChangeListener((RadioGroup.RadioGroupHierarchyListener)state[0], (ViewGroup.OnHierarchyChangeListener)state[1], (JoinPoint)state[2]);
   }
}
