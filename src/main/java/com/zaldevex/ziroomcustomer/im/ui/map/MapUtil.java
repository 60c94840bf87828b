/*
 * Wraps Baidu location and map calls so that each advised method first passes through
 * TraceAspect's around advice. An advised method builds a JoinPoint from a static descriptor,
 * packs its arguments and that JoinPoint into a state array, wraps the array in the matching
 * closure and hands the resulting ProceedingJoinPoint to TraceAspect.around. When the advice
 * proceeds, the closure unpacks the array and calls the static body method here that does the
 * work. startLocation makes two nested trips, because createLocationClient gets its options
 * through the advised createDefaultOption. isLocServiceEnable alone calls the system directly,
 * without advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MapUtil
{
  /**
   * These null initializers run before the static block below, because Java executes static
   * initializers in textual order. Moving the block above the fields would reset three of the
   * descriptors to null after it had filled them.
   */
  private static JoinPoint.StaticPart addMarkerJoinPoint = null;
  private static JoinPoint.StaticPart animatorMapCenterJoinPoint;
  private static JoinPoint.StaticPart createDefaultOptionJoinPoint = null;
  private static JoinPoint.StaticPart startLocationJoinPoint = null;
  
  static
  {
    // Must complete before any advised method runs, since each one hands its descriptor to
    // Factory.makeJP; class initialization ensures this on the first static call.
    initJoinPoints();
  }
  
  static final LocationClient createLocationClient(Context paramContext, BDLocationListener paramBDLocationListener, JoinPoint paramJoinPoint)
  {
    LocationClient localLocationClient = new LocationClient(paramContext);
    // The option is obtained through createDefaultOption, which runs its own advice, so one
    // startLocation call enters TraceAspect.around twice.
    localLocationClient.setLocOption(createDefaultOption());
    localLocationClient.registerLocationListener(paramBDLocationListener);
    localLocationClient.start();
    return localLocationClient;
  }
  
  private static LocationClientOption createDefaultOption()
  {
    Object localObject1 = Factory.makeJP(createDefaultOptionJoinPoint, null, null);
    TraceAspect localTraceAspect = TraceAspect.aspectOf();
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = localObject1;
    localObject1 = new MapUtilCreateOptionClosure(arrayOfObject).linkClosureAndJoinPoint(65536);
    try
    {
      // The advice's return value is cast to LocationClientOption, so advice that returns some
      // other type without proceeding would fail here with ClassCastException.
      return (LocationClientOption)localTraceAspect.around((ProceedingJoinPoint)localObject1);
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  // Static join point descriptors of the woven methods.
  private static void initJoinPoints()
  {
    // Each descriptor records, in the order Factory.makeMethodSig takes them, the modifiers, name,
    // declaring type, parameter types and names, declared exceptions (none here) and return type.
    Factory localJoinPointFactory = new Factory("MapUtil.java", MapUtil.class);
    startLocationJoinPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("9", "startLocation", "com.zaldevex.ziroomcustomer.im.ui.map.MapUtil", "android.content.Context:com.baidu.location.BDLocationListener", "context:mLocationListener", "", "com.baidu.location.LocationClient"), 30);
    createDefaultOptionJoinPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("a", "createDefaultOption", "com.zaldevex.ziroomcustomer.im.ui.map.MapUtil", "", "", "", "com.baidu.location.LocationClientOption"), 38);
    animatorMapCenterJoinPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("9", "animatorMapCenter", "com.zaldevex.ziroomcustomer.im.ui.map.MapUtil", "com.baidu.mapapi.map.MapView:float:com.baidu.mapapi.model.LatLng", "mapView:zoom:latLng", "", "void"), 47);
    addMarkerJoinPoint = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("9", "addMarker", "com.zaldevex.ziroomcustomer.im.ui.map.MapUtil", "com.baidu.mapapi.map.MapView:com.baidu.mapapi.model.LatLng:int", "mapView:latLng:res", "", "void"), 54);
  }
  
  static final LocationClientOption buildLocationOption(JoinPoint paramJoinPoint)
  {
    LocationClientOption localLocationClientOption = new LocationClientOption();
    localLocationClientOption.setOpenGps(true);
    localLocationClientOption.setCoorType("bd09ll");
    localLocationClientOption.setScanSpan(0);
    return localLocationClientOption;
  }
  
  static final void addMarkerImpl(MapView paramMapView, LatLng paramLatLng, int paramInt, JoinPoint paramJoinPoint)
  {
    BitmapDescriptor localBitmapDescriptor = BitmapDescriptorFactory.fromResource(paramInt);
    MarkerOptions localMarkerOptions = new MarkerOptions().position(paramLatLng).icon(localBitmapDescriptor).draggable(false).flat(false).alpha(1.0F);
    Overlay localOverlay = paramMapView.getMap().addOverlay(localMarkerOptions);
    // addOverlay is typed to return the general Overlay, so the result is raised above other
    // overlays only after checking that it is a Marker.
    if (localOverlay instanceof Marker)
    {
      ((Marker)localOverlay).setToTop();
    }
  }
  
  static final void animateMapCenterImpl(MapView paramMapView, float paramFloat, LatLng paramLatLng, JoinPoint paramJoinPoint)
  {
    // Target and zoom go into a single MapStatus, so one animation both recentres and rescales the
    // map; for example, zoom 16 with a LatLng ends centred there at level 16.
    MapStatusUpdate localMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(paramLatLng).zoom(paramFloat).build());
    paramMapView.getMap().animateMapStatus(localMapStatusUpdate);
  }
  
  public static void addMarker(MapView paramMapView, LatLng paramLatLng, int paramInt)
  {
    JoinPoint localJoinPoint = Factory.makeJP(addMarkerJoinPoint, null, null, new Object[] { paramMapView, paramLatLng, Conversions.intObject(paramInt) });
    TraceAspect localTraceAspect = TraceAspect.aspectOf();
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = paramMapView;
    arrayOfObject[1] = paramLatLng;
    // The int is boxed twice, once for the JoinPoint's argument list and once for the closure
    // state. MapUtilAddMarkerClosure unboxes it again from index 2.
    arrayOfObject[2] = Conversions.intObject(paramInt);
    arrayOfObject[3] = localJoinPoint;
    ProceedingJoinPoint localProceedingJoinPoint = new MapUtilAddMarkerClosure(arrayOfObject).linkClosureAndJoinPoint(65536);
    try
    {
      // The marker is added only if the advice proceeds; advice that returns without proceeding
      // skips addMarkerImpl entirely.
      localTraceAspect.around(localProceedingJoinPoint);
      return;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  public static void animatorMapCenter(MapView paramMapView, float paramFloat, LatLng paramLatLng)
  {
    JoinPoint localJoinPoint = Factory.makeJP(animatorMapCenterJoinPoint, null, null, new Object[] { paramMapView, Conversions.floatObject(paramFloat), paramLatLng });
    TraceAspect localTraceAspect = TraceAspect.aspectOf();
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = paramMapView;
    arrayOfObject[1] = Conversions.floatObject(paramFloat);
    arrayOfObject[2] = paramLatLng;
    arrayOfObject[3] = localJoinPoint;
    ProceedingJoinPoint localProceedingJoinPoint = new MapUtilAnimateCenterClosure(arrayOfObject).linkClosureAndJoinPoint(65536);
    try
    {
      localTraceAspect.around(localProceedingJoinPoint);
      return;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
  
  public static boolean isLocServiceEnable(Context paramContext)
  {
    LocationManager localLocationManager = (LocationManager)paramContext.getSystemService("location");
    boolean bool1 = localLocationManager.isProviderEnabled("gps");
    boolean bool2 = localLocationManager.isProviderEnabled("network");
    // Both providers are queried before the results are combined. GPS off with network on still
    // yields true, and only both off gives false.
    return (bool1) || (bool2);
  }
  
  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramT)
    throws T
  {
    // The cast to T is erased at runtime and cannot fail, so the original Throwable, checked or
    // not, leaves unchanged. The caller's throw statement only tells the compiler that the path
    // ends.
    throw (T)paramT;
  }
  
  public static LocationClient startLocation(Context paramContext, BDLocationListener paramBDLocationListener)
  {
    Object localObject1 = Factory.makeJP(startLocationJoinPoint, null, null, paramContext, paramBDLocationListener);
    TraceAspect localTraceAspect = TraceAspect.aspectOf();
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = paramContext;
    arrayOfObject[1] = paramBDLocationListener;
    arrayOfObject[2] = localObject1;
    localObject1 = new MapUtilStartLocationClosure(arrayOfObject).linkClosureAndJoinPoint(65536);
    try
    {
      // If the advice returns proceed's value unchanged, the caller receives the client that
      // createLocationClient built and started; MapUtil keeps no other reference to it.
      return (LocationClient)localTraceAspect.around((ProceedingJoinPoint)localObject1);
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }
}
