/*
 * On proceed, calls MapUtil.createLocationClient with the Context and listener from state indices
 * 0 and 1 plus the JoinPoint at index 2. It returns the started LocationClient to the advice as an
 * Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.content.Context;

import com.baidu.location.BDLocationListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapUtilStartLocationClosure
  extends AroundClosure
{
  public MapUtilStartLocationClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    return MapUtil.createLocationClient((Context)paramArrayOfObject[0], (BDLocationListener)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
  }
}
