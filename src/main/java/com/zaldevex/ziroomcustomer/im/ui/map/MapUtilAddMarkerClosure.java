/*
 * Completes MapUtil.addMarker when advice proceeds. It unboxes the resource id from state index 2
 * with Conversions.intValue, then calls addMarkerImpl with the MapView, LatLng, that int and the
 * JoinPoint, in the order MapUtil packed them.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapUtilAddMarkerClosure
  extends AroundClosure
{
  public MapUtilAddMarkerClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    MapUtil.addMarkerImpl((MapView)paramArrayOfObject[0], (LatLng)paramArrayOfObject[1], Conversions.intValue(paramArrayOfObject[2]), (JoinPoint)paramArrayOfObject[3]);
    return null;
  }
}
