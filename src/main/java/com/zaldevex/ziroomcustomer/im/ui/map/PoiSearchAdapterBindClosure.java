/*
 * Runs PoiSearchAdapter.bindViewHolder for the captured adapter and RecyclerView.ViewHolder when
 * advice proceeds. Before the call it unboxes the int at state index 2 with Conversions.intValue,
 * and it passes the JoinPoint last from index 3.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PoiSearchAdapterBindClosure
  extends AroundClosure
{
  public PoiSearchAdapterBindClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    PoiSearchAdapter.bindViewHolder((PoiSearchAdapter)paramArrayOfObject[0], (RecyclerView.ViewHolder)paramArrayOfObject[1], Conversions.intValue(paramArrayOfObject[2]), (JoinPoint)paramArrayOfObject[3]);
    return null;
  }
}
