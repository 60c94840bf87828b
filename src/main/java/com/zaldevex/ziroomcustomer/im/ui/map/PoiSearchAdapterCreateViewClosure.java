/*
 * Returns whatever PoiSearchAdapter.createViewHolder builds from the captured adapter, the parent
 * ViewGroup and an int unboxed from state index 2. The advice's proceed call therefore yields that
 * object.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PoiSearchAdapterCreateViewClosure
  extends AroundClosure
{
  public PoiSearchAdapterCreateViewClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    return PoiSearchAdapter.createViewHolder((PoiSearchAdapter)paramArrayOfObject[0], (ViewGroup)paramArrayOfObject[1], Conversions.intValue(paramArrayOfObject[2]), (JoinPoint)paramArrayOfObject[3]);
  }
}
