/*
 * Returns what PositionListAdapter.createViewHolder builds from the captured adapter, the parent
 * ViewGroup and the int unboxed from state index 2, so the advice receives it as proceed's result.
 * The JoinPoint sits at index 3.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PositionListAdapterCreateViewClosure
  extends AroundClosure
{
  public PositionListAdapterCreateViewClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    return PositionListAdapter.createViewHolder((PositionListAdapter)paramArrayOfObject[0], (ViewGroup)paramArrayOfObject[1], Conversions.intValue(paramArrayOfObject[2]), (JoinPoint)paramArrayOfObject[3]);
  }
}
