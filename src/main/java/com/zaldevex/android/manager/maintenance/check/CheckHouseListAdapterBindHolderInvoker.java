/*
 * AspectJ around closure whose run calls CheckHouseListAdapter.onBindViewHolderBody with the
 * adapter, ViewHolder, an int and the JoinPoint from state slots 0 to 3. Slot 2 holds a boxed int
 * that Conversions.intValue unboxes.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckHouseListAdapterBindHolderInvoker extends AroundClosure {
  public CheckHouseListAdapterBindHolderInvoker(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    CheckHouseListAdapter.onBindViewHolderBody((CheckHouseListAdapter)this.state[0], (CheckHouseListAdapter.ViewHolder)this.state[1], Conversions.intValue(this.state[2]), (JoinPoint)this.state[3]);
    return null;
  }
}
