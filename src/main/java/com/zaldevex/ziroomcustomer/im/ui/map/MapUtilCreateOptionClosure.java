/*
 * Returns the new LocationClientOption from MapUtil.buildLocationOption when advice proceeds. Its
 * state holds only the JoinPoint at index 0, because the builder takes no other input.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapUtilCreateOptionClosure
  extends AroundClosure
{
  public MapUtilCreateOptionClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    return MapUtil.buildLocationOption((JoinPoint)paramArrayOfObject[0]);
  }
}
