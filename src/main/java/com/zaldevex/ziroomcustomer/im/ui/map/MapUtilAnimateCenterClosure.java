/*
 * Finishes MapUtil.animatorMapCenter on proceed by unboxing the zoom from state index 1 with
 * Conversions.floatValue and passing MapView, zoom, LatLng and JoinPoint to animateMapCenterImpl.
 * The state order differs from addMarker's, with the number second.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapUtilAnimateCenterClosure
  extends AroundClosure
{
  public MapUtilAnimateCenterClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    MapUtil.animateMapCenterImpl((MapView)paramArrayOfObject[0], Conversions.floatValue(paramArrayOfObject[1]), (LatLng)paramArrayOfObject[2], (JoinPoint)paramArrayOfObject[3]);
    return null;
  }
}
