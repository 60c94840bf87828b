/*
 * Wraps a RequestJoinAnchorCallback so each of its four outcomes (accept, reject, timeout and
 * error) passes through TraceAspect's around advice. Each outcome then shows a debug toast through
 * ZRLiveGlobal.debugToast. Finally it reaches the caller's callback with the same arguments. The
 * public methods only build a join point and the matching closure, holding the listener, any
 * arguments and the join point. The closure's run unpacks that state in order and calls the static
 * body. The static parts makeJP needs are set once in the static initializer.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 向主播发起连麦请求的回调
 */
class ZRMLVBLiveRoom_V2$4
  implements IMLVBLiveRoomListener.RequestJoinAnchorCallback
{
  final ZRMLVBLiveRoom_V2 liveRoom;
  /**
   * Receives every outcome after its toast; each body dereferences it, so it must be non-null when
   * a body runs.
   */
  final IMLVBLiveRoomListener.RequestJoinAnchorCallback callback;

  ZRMLVBLiveRoom_V2$4(ZRMLVBLiveRoom_V2 roomV2, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback)
  {
    this.liveRoom = roomV2;
    this.callback = callback;
  }

  @Override
  public void onAccept()
  {
    try {
      ZRMLVBLiveRoom_V2$4 listener = this;
      JoinPoint joinPoint = Factory.makeJP(onAcceptJoinPoint, listener, listener);
      TraceAspect aspect = TraceAspect.aspectOf();
      // State is listener then join point, the indices ZRMLVBLiveRoom_V2$4$OnAcceptClosure.run
      // reads.
      ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$4$OnAcceptClosure(new Object[]{listener, joinPoint}).linkClosureAndJoinPoint(69648);

      aspect.around(proceedingJoinPoint);
    } catch (Throwable throwable) {
      // Any Throwable from the advice leaves unchanged, so the caller of onAccept sees the
      // original exception.
      throw rethrow(throwable);
    }
  }

  static final void onAcceptBody(ZRMLVBLiveRoom_V2$4 listener, JoinPoint joinpoints) {
    // A fixed message is shown before the caller's callback learns of the acceptance.
    ZRLiveGlobal.debugToast("主播接受了您的连麦请求");
    listener.callback.onAccept();
  }

  @Override
  public void onReject(String reason)
  {
    try {
      ZRMLVBLiveRoom_V2$4 listener = this;
      JoinPoint joinPoint = Factory.makeJP(onRejectJoinPoint, listener, listener, reason);
      TraceAspect aspect = TraceAspect.aspectOf();
      // Layout listener, reason, join point; ZRMLVBLiveRoom_V2$4$OnRejectClosure.run casts index 1
      // to String.
      ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$4$OnRejectClosure(new Object[]{listener, reason, joinPoint}).linkClosureAndJoinPoint(69648);

      aspect.around(proceedingJoinPoint);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onRejectBody(ZRMLVBLiveRoom_V2$4 listener, String reason, JoinPoint joinpoints) {
    // The reason follows a fixed prefix ending in " - "; a null reason appears as the text "null".
    ZRLiveGlobal.debugToast("连麦被拒绝 - " + reason);
    listener.callback.onReject(reason);
  }

  @Override
  public void onTimeOut()
  {
    try {
      ZRMLVBLiveRoom_V2$4 listener = this;
      JoinPoint joinPoint = Factory.makeJP(onTimeOutJoinPoint, listener, listener);
      TraceAspect aspect = TraceAspect.aspectOf();
      // State is listener then join point, matching ZRMLVBLiveRoom_V2$4$OnTimeOutClosure.run.
      ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$4$OnTimeOutClosure(new Object[]{listener, joinPoint}).linkClosureAndJoinPoint(69648);

      aspect.around(proceedingJoinPoint);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onTimeOutBody(ZRMLVBLiveRoom_V2$4 listener, JoinPoint joinpoints) {
    // A fixed message is shown before the timeout is forwarded.
    ZRLiveGlobal.debugToast("连麦请求超时，主播没有做出回应");
    listener.callback.onTimeOut();
  }

  @Override
  public void onError(int code, String errInfo)
  {
    try {
      ZRMLVBLiveRoom_V2$4 listener = this;
      JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, listener, listener, Conversions.intObject(code), errInfo);
      TraceAspect aspect = TraceAspect.aspectOf();
      // Layout listener, boxed code, errInfo, join point, which
      // ZRMLVBLiveRoom_V2$4$OnErrorClosure.run reads back at indices 0 to 3.
      ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$4$OnErrorClosure(new Object[]{listener, Conversions.intObject(code), errInfo, joinPoint}).linkClosureAndJoinPoint(69648);

      aspect.around(proceedingJoinPoint);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onErrorBody(ZRMLVBLiveRoom_V2$4 listener, int code, String errInfo, JoinPoint joinpoints) {
    // The toast joins a fixed prefix, errInfo, a comma and the code: errInfo "busy" with code 3
    // gives the prefix followed by "busy, 3".
    ZRLiveGlobal.debugToast("连麦出错 - " + errInfo + ", " + code);
    // Forwarding follows the toast, so the callback runs only after debugToast returns normally.
    listener.callback.onError(code, errInfo);
  }

  // 不声明受检异常地重新抛出
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Never returns normally; the RuntimeException return type only lets each catch block write
    // throw rethrow(t).
    throw (T) thrown;
  }

  /**
   * 以下代码由AspectJ生成
   */
  private static JoinPoint.StaticPart onAcceptJoinPoint;
  private static JoinPoint.StaticPart onRejectJoinPoint;
  private static JoinPoint.StaticPart onTimeOutJoinPoint;
  private static JoinPoint.StaticPart onErrorJoinPoint;

  /**
   * Four static parts, one per outcome; the onError signature names its parameters code and
   * errInfo, as the method itself does.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$4.class);
    onAcceptJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAccept", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$4", "", "", "", "void"), 261);
    onRejectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReject", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$4", "java.lang.String", "reason", "", "void"), 268);
    onTimeOutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTimeOut", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$4", "", "", "", "void"), 274);
    onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$4", "int:java.lang.String", "code:errInfo", "", "void"), 280);
  }

  static {
    // Runs once at class load, so all four static parts exist before any callback reaches makeJP.
    initJoinPoints();
  }
}
