/*
 * AspectJ around closure whose run returns whatever CheckHouseListAdapter.onCreateViewHolderBody
 * gives for the adapter, the parent ViewGroup, an int and the JoinPoint in state slots 0 to 3.
 * Slot 2 is unboxed with Conversions.intValue.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckHouseListAdapterCreateHolderInvoker extends AroundClosure {
  public CheckHouseListAdapterCreateHolderInvoker(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    return CheckHouseListAdapter.onCreateViewHolderBody((CheckHouseListAdapter)this.state[0], (ViewGroup)this.state[1], Conversions.intValue(this.state[2]), (JoinPoint)this.state[3]);
  }
}
