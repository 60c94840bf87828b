/*
 * Unboxes the int at state index 1 and passes it, with the adapter and JoinPoint, to
 * PoiSearchAdapter.getItemType. It then boxes the int result with Conversions.intObject so run can
 * return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PoiSearchAdapterReturnIntClosure
  extends AroundClosure
{
  public PoiSearchAdapterReturnIntClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    return Conversions.intObject(PoiSearchAdapter.getItemType((PoiSearchAdapter)paramArrayOfObject[0], Conversions.intValue(paramArrayOfObject[1]), (JoinPoint)paramArrayOfObject[2]));
  }
}
