/*
 * Unboxes state index 1 to an int for PositionListAdapter.getItemType, then boxes the returned int
 * with Conversions.intObject, because run must return an Object to the advice that proceeded.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PositionListAdapterReturnIntClosure
  extends AroundClosure
{
  public PositionListAdapterReturnIntClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    return Conversions.intObject(PositionListAdapter.getItemType((PositionListAdapter)paramArrayOfObject[0], Conversions.intValue(paramArrayOfObject[1]), (JoinPoint)paramArrayOfObject[2]));
  }
}
