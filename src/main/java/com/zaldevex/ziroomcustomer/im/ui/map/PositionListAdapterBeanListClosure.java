/*
 * Runs PositionListAdapter.refreshItems when advice proceeds, with the adapter, a
 * TypedSelectableItem and a raw ArrayList at state indices 0, 1 and 2 and the JoinPoint at index
 * 3. Each slot is cast to exactly that type.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.ArrayList;

import com.zaldevex.ziroomcustomer.im.bean.TypedSelectableItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PositionListAdapterBeanListClosure
  extends AroundClosure
{
  public PositionListAdapterBeanListClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    PositionListAdapter.refreshItems((PositionListAdapter)paramArrayOfObject[0], (TypedSelectableItem)paramArrayOfObject[1], (ArrayList)paramArrayOfObject[2], (JoinPoint)paramArrayOfObject[3]);
    return null;
  }
}
