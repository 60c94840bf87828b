/*
 * Speed listener for the media controller of ZrVideoViewActivity, whose four handlers each run
 * their body through TraceAspect's around advice. A handler makes a join point from a static part
 * built once, packs itself, any argument and that join point into its AjcClosure, and passes the
 * closure to the advice. The closure's run calls the matching aroundBody method. That method calls
 * setPlaySpeed on the object ZrVideoViewActivity.access$300 returns, with either a fixed constant
 * or the selected float.
 */
package com.zaldevex.player;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ZrVideoViewActivity$19
  implements MediaController.OnClickSpeedAdjustListener
{
  /**
   * These static parts are shared by all instances and are filled once by initJoinPoints from the
   * static block, before any handler can run.
   */
  private static JoinPoint.StaticPart onClickNormalPoint;
  private static JoinPoint.StaticPart onClickFasterPoint;
  private static JoinPoint.StaticPart onClickSlowerPoint;
  private static JoinPoint.StaticPart onSelectSpeedPoint;
  final ZrVideoViewActivity activity;
  
  static
  {
    initJoinPoints();
  }
  
  ZrVideoViewActivity$19(ZrVideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  private static void initJoinPoints()
  {
    Factory factory = new Factory("ZrVideoViewActivity.java", ZrVideoViewActivity$19.class);
    onClickNormalPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickNormal", "com.zaldevex.player.ZrVideoViewActivity$19", "", "", "", "void"), 687);
    onClickFasterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickFaster", "com.zaldevex.player.ZrVideoViewActivity$19", "", "", "", "void"), 693);
    onClickSlowerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickSlower", "com.zaldevex.player.ZrVideoViewActivity$19", "", "", "", "void"), 699);
    onSelectSpeedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelectSpeed", "com.zaldevex.player.ZrVideoViewActivity$19", "float", "speed", "", "void"), 704);
  }
  
  static final void onClickFaster_aroundBody2(ZrVideoViewActivity$19 listener, JoinPoint joinPoint)
  {
    ZrVideoViewActivity.access$300(listener.activity).setPlaySpeed(131073);
  }
  
  static final void onClickNormal_aroundBody0(ZrVideoViewActivity$19 listener, JoinPoint joinPoint)
  {
    ZrVideoViewActivity.access$300(listener.activity).setPlaySpeed(65537);
  }
  
  static final void onClickSlower_aroundBody4(ZrVideoViewActivity$19 listener, JoinPoint joinPoint)
  {
    ZrVideoViewActivity.access$300(listener.activity).setPlaySpeed(65538);
  }
  
  static final void onSelectSpeed_aroundBody6(ZrVideoViewActivity$19 listener, float speed, JoinPoint joinPoint)
  {
    ZrVideoViewActivity.access$300(listener.activity).setPlaySpeed(speed);
  }
  
  @Override
  public void onClickFaster()
  {
    try
    {
      // The join point's this and target are both this listener. The state array order, listener
      // then join point, must match the indexes AjcClosure3.run casts, or run fails with a
      // ClassCastException.
      JoinPoint joinPoint = Factory.makeJP(onClickFasterPoint, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, joinPoint };
      aspect.around(new ZrVideoViewActivity$19$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      // Any throwable from the advice, checked ones included, leaves through rethrow unchanged,
      // even though onClickFaster declares no exceptions.
      throw rethrow(throwable);
    }
  }
  
  @Override
  public void onClickNormal()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onClickNormalPoint, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, joinPoint };
      aspect.around(new ZrVideoViewActivity$19$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  @Override
  public void onClickSlower()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onClickSlowerPoint, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, joinPoint };
      aspect.around(new ZrVideoViewActivity$19$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  @Override
  public void onSelectSpeed(float speed)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onSelectSpeedPoint, this, this, Conversions.floatObject(speed));
      TraceAspect aspect = TraceAspect.aspectOf();
      // The speed is boxed twice: once as the join point's argument, and once at index 1 of the
      // state, where AjcClosure7 unboxes it.
      Object[] args = { this, Conversions.floatObject(speed), joinPoint };
      aspect.around(new ZrVideoViewActivity$19$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the caught throwable itself is thrown. The
    // RuntimeException return type only lets callers write throw rethrow(...); no value is ever
    // returned.
    throw (T) thrown;
  }
}
