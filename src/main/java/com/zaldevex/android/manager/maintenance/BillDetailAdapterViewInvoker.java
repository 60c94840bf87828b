/*
 * Resumes an intercepted call by passing the captured adapter, ViewGroup, int and join point to
 * BillDetailAdapter.createPage, and returns its result to the proceed caller.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BillDetailAdapterViewInvoker extends AroundClosure {
  public BillDetailAdapterViewInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slot 2 is unboxed with Conversions.intValue, so a stored Integer 4 arrives as int 4.
    return com.zaldevex.android.manager.maintenance.BillDetailAdapter.createPage((BillDetailAdapter)values[0], (ViewGroup)values[1], Conversions.intValue(values[2]), (JoinPoint)values[3]);
  }
}
