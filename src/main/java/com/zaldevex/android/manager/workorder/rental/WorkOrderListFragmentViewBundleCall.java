/*
 * Runs WorkOrderListFragment.onViewCreatedAdvice when around advice proceeds, passing the
 * fragment, View, Bundle and JoinPoint stored in state slots 0 to 3.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderListFragmentViewBundleCall extends AroundClosure {
   public WorkOrderListFragmentViewBundleCall(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      WorkOrderListFragment.onViewCreatedAdvice((WorkOrderListFragment)state[0], (View)state[1], (Bundle)state[2], (JoinPoint)state[3]);
      // The target is void, so null is returned.
      return null;
   }
}
