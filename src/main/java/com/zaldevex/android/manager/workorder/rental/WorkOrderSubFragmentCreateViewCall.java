/*
 * Runs WorkOrderSubFragment.createView when around advice proceeds, with the fragment, inflater,
 * parent ViewGroup, Bundle and JoinPoint from state slots 0 to 4.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderSubFragmentCreateViewCall extends AroundClosure {
   public WorkOrderSubFragmentCreateViewCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Whatever createView returns is passed straight back as the result of proceed, and the args
      // array given to run is not read.
      return WorkOrderSubFragment.createView((WorkOrderSubFragment)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
   }
}
