/*
 * Calls PositionListAdapter.bindViewHolder with the captured adapter and RecyclerView.ViewHolder,
 * plus an int unboxed from state index 2 via Conversions.intValue, with the JoinPoint last.
 * Arguments passed into run are ignored in favour of that state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PositionListAdapterBindClosure
  extends AroundClosure
{
  public PositionListAdapterBindClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    PositionListAdapter.bindViewHolder((PositionListAdapter)paramArrayOfObject[0], (RecyclerView.ViewHolder)paramArrayOfObject[1], Conversions.intValue(paramArrayOfObject[2]), (JoinPoint)paramArrayOfObject[3]);
    return null;
  }
}
