/*
 * Calls PoiSearchAdapter.replaceItems with the adapter, the raw ArrayList and the JoinPoint held
 * at state indices 0, 1 and 2 when the surrounding advice proceeds. It returns null because the
 * call is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PoiSearchAdapterListVoidClosure
  extends AroundClosure
{
  public PoiSearchAdapterListVoidClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    PoiSearchAdapter.replaceItems((PoiSearchAdapter)paramArrayOfObject[0], (ArrayList)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
