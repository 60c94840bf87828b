/*
 * Orientation listener for the media controller of ZrVideoViewActivity. onLandscape and onPortait
 * each make a join point from a static part built once at class load, pack the listener and join
 * point into their AjcClosure, and hand it to TraceAspect's around advice. When the closure runs,
 * the aroundBody method first sets the activity's requested orientation. It then calls
 * onScreenOrientationChange with 0 for landscape or 1 for portrait.
 */
package com.zaldevex.player;

import android.content.pm.ActivityInfo;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ZrVideoViewActivity$3
  implements MediaController.OnOrientationListener
{
  private static JoinPoint.StaticPart onLandscapePoint;
  private static JoinPoint.StaticPart onPortaitPoint;
  final ZrVideoViewActivity activity;
  
  static
  {
    initJoinPoints();
  }
  
  ZrVideoViewActivity$3(ZrVideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  private static void initJoinPoints()
  {
    Factory factory = new Factory("ZrVideoViewActivity.java", ZrVideoViewActivity$3.class);
    onLandscapePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLandscape", "com.zaldevex.player.ZrVideoViewActivity$3", "", "", "", "void"), 316);
    onPortaitPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPortait", "com.zaldevex.player.ZrVideoViewActivity$3", "", "", "", "void"), 322);
  }
  
  static final void onLandscape_aroundBody0(ZrVideoViewActivity$3 listener, JoinPoint joinPoint)
  {
    listener.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    listener.activity.onScreenOrientationChange(0);
  }
  
  static final void onPortait_aroundBody2(ZrVideoViewActivity$3 listener, JoinPoint joinPoint)
  {
    listener.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    listener.activity.onScreenOrientationChange(1);
  }
  
  @Override
  public void onLandscape()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onLandscapePoint, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      // The state order, listener then join point, must match the indexes AjcClosure1.run casts,
      // or run fails with a ClassCastException.
      Object[] args = { this, joinPoint };
      aspect.around(new ZrVideoViewActivity$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // Any throwable the advice raises, checked ones included, propagates unchanged through
      // rethrow even though onLandscape declares none.
      throw rethrow(throwable);
    }
  }
  
  @Override
  public void onPortait()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onPortaitPoint, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, joinPoint };
      aspect.around(new ZrVideoViewActivity$3$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast is erased, so the caught throwable itself is thrown and the declared
    // RuntimeException is never returned.
    throw (T) thrown;
  }
}
