/*
 * Runs WorkOrderListFragment.createView when around advice proceeds, with the fragment, inflater,
 * parent ViewGroup, Bundle and JoinPoint from state slots 0 to 4.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderListFragmentCreateViewCall extends AroundClosure {
   public WorkOrderListFragmentCreateViewCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unlike the void closures, whatever createView returns becomes the result of proceed.
      return WorkOrderListFragment.createView((WorkOrderListFragment)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
   }
}
