/*
 * Wraps a caller's JoinAnchorCallback so that each success or error result first shows a debug
 * toast and is then passed on to the wrapped callback. Each public method builds an AspectJ join
 * point, packs its arguments into a closure and hands it to TraceAspect's around advice. The toast
 * and the forwarding sit in the static body methods, which are reached only through those
 * closures. The static join point descriptors are built once, when the class initializes, so they
 * exist before any result can arrive.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ZRMLVBLiveRoom_V2$5
  implements IMLVBLiveRoomListener.JoinAnchorCallback
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  final ZRMLVBLiveRoom_V2 this$0;
  /**
   * Receives every forwarded result. If it is null, the body methods throw when a result arrives.
   */
  final IMLVBLiveRoomListener.JoinAnchorCallback callback;

  static
  {
    ajc$preClinit();
  }

  // Join point descriptors for the advised onSuccess/onError executions
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$5.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$5", "", "", "", "void"), 293);
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$5", "int:java.lang.String",
        "errCode:errInfo", "", "void"), 299);
  }

  ZRMLVBLiveRoom_V2$5(ZRMLVBLiveRoom_V2 room, IMLVBLiveRoomListener.JoinAnchorCallback callback)
  {
    this$0 = room;
    this.callback = callback;
  }

  static final void onSuccessBody(ZRMLVBLiveRoom_V2$5 listener, JoinPoint joinPoint)
  {
    ZRLiveGlobal.debugToast("连麦成功");
    listener.callback.onSuccess();
  }

  @Override
  public void onSuccess()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, joinPoint };
      // The closure state holds just the listener and the join point. 69648 is passed unchanged as
      // the link flags.
      aspect.around(new ZRMLVBLiveRoom_V2$5$OnSuccessClosure(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  static final void onErrorBody(ZRMLVBLiveRoom_V2$5 listener, int errCode, String errInfo, JoinPoint joinPoint)
  {
    ZRLiveGlobal.debugToast("连麦失败 - " + errInfo + ", " + errCode);
    listener.callback.onError(errCode, errInfo);
  }

  @Override
  public void onError(int errCode, String errInfo)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(errCode), errInfo);
      TraceAspect aspect = TraceAspect.aspectOf();
      // This order is the contract with ZRMLVBLiveRoom_V2$5$AjcClosure3.run. errCode is boxed here
      // because the state array holds only objects.
      Object[] args = { this, Conversions.intObject(errCode), errInfo, joinPoint };
      aspect.around(new ZRMLVBLiveRoom_V2$5$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable undeclared)
    {
      // Any throwable from the advice, checked ones included, escapes unchanged, because rethrow
      // throws it and never returns.
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at each call site, so a checked throwable passes through
    // this unchecked cast without a throws clause. The return type only lets callers write throw
    // rethrow(...).
    throw (T)thrown;
  }
}
