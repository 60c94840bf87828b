/*
 * Wraps a caller's QuitAnchorCallback so that each error or success result shows a debug toast and
 * is then passed on to the wrapped callback. Each public method builds an AspectJ join point,
 * boxes its arguments into a closure and passes it to TraceAspect's around advice. The static body
 * methods that toast and forward run only through those closures. The join point descriptors are
 * created once at class initialization.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ZRMLVBLiveRoom_V2$6
  implements IMLVBLiveRoomListener.QuitAnchorCallback
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  final ZRMLVBLiveRoom_V2 this$0;
  /**
   * Receives every forwarded result. A null value makes the body methods throw when a result
   * arrives.
   */
  final IMLVBLiveRoomListener.QuitAnchorCallback callback;

  static
  {
    ajc$preClinit();
  }

  // Join point descriptors for the advised onError/onSuccess executions
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$6.class);
    // Here index 0 describes onError and index 1 describes onSuccess, the reverse of the
    // join-anchor wrapper. Each public method must pass its own descriptor.
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$6", "int:java.lang.String",
        "errCode:errInfo", "", "void"), 311);
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$6", "", "", "", "void"), 317);
  }

  ZRMLVBLiveRoom_V2$6(ZRMLVBLiveRoom_V2 room, IMLVBLiveRoomListener.QuitAnchorCallback callback)
  {
    this$0 = room;
    this.callback = callback;
  }

  static final void onErrorBody(ZRMLVBLiveRoom_V2$6 listener, int errCode, String errInfo, JoinPoint joinPoint)
  {
    ZRLiveGlobal.debugToast("退出连麦失败 - " + errInfo + ", " + errCode);
    // The toast comes first, so it still shows if the wrapped callback then throws.
    listener.callback.onError(errCode, errInfo);
  }

  @Override
  public void onError(int errCode, String errInfo)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(errCode), errInfo);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, Conversions.intObject(errCode), errInfo, joinPoint };
      // The state order listener, boxed errCode, errInfo, join point must match
      // ZRMLVBLiveRoom_V2$6$AjcClosure1.run.
      aspect.around(new ZRMLVBLiveRoom_V2$6$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  static final void onSuccessBody(ZRMLVBLiveRoom_V2$6 listener, JoinPoint joinPoint)
  {
    ZRLiveGlobal.debugToast("退出连麦成功");
    listener.callback.onSuccess();
  }

  @Override
  public void onSuccess()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, joinPoint };
      aspect.around(new ZRMLVBLiveRoom_V2$6$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at each call site, so checked throwables escape without
    // being declared. The return type lets callers write throw rethrow(...).
    throw (T)thrown;
  }
}
