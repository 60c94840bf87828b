/*
 * Returns the value PoiSearchAdapter.extractPoiInfos computes from the captured adapter and the
 * raw ArrayList at state index 1, with the JoinPoint at index 2. The list is cast without checking
 * its element type.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PoiSearchAdapterListClosure
  extends AroundClosure
{
  public PoiSearchAdapterListClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    return PoiSearchAdapter.extractPoiInfos((PoiSearchAdapter)paramArrayOfObject[0], (ArrayList)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
  }
}
