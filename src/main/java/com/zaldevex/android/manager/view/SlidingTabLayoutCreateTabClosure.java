/*
 * Calls SlidingTabLayout.createTab with the captured layout and Context, and returns the result as
 * it is.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SlidingTabLayoutCreateTabClosure extends AroundClosure {
   public SlidingTabLayoutCreateTabClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read by position: layout, context, join point.
      return SlidingTabLayout.createTab((SlidingTabLayout)state[0], (Context)state[1], (JoinPoint)state[2]);
   }
}
