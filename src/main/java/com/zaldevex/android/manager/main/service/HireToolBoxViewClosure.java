/*
 * Lets around advice replay a view click on HireToolBoxFragment. It unpacks the saved argument
 * array and calls onViewClickImpl.
 */
package com.zaldevex.android.manager.main.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HireToolBoxViewClosure extends AroundClosure {
   public HireToolBoxViewClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The casts expect the fragment, the view and the join point, in the same order the caller
      // stores them.
      HireToolBoxFragment.onViewClickImpl((HireToolBoxFragment)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
