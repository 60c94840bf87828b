/*
 * When advice proceeds, calls PoiSearchAdapter.clearItems on the adapter at state index 0 with the
 * JoinPoint at index 1, and returns null because the body returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PoiSearchAdapterClosure
  extends AroundClosure
{
  public PoiSearchAdapterClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    PoiSearchAdapter.clearItems((PoiSearchAdapter)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
