/*
 * Wraps a caller's PlayCallback so each playback callback first passes through TraceAspect's
 * around advice. onBegin and onEvent then reach the caller unchanged. onError first shows a debug
 * toast of the message and code. Each public method packs the listener, its arguments and a join
 * point into its matching closure. That closure's run unpacks the state in the same order and
 * calls the static body. Any Throwable from the advice is rethrown as the same object.
 */
package com.zaldevex.arch.lvb;

import android.os.Bundle;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ZRMLVBLiveRoom_V2$3
  implements IMLVBLiveRoomListener.PlayCallback
{
  final ZRMLVBLiveRoom_V2 liveRoom;
  /**
   * Receives every forwarded call; each body dereferences it, so it must be non-null by the time a
   * body runs.
   */
  final IMLVBLiveRoomListener.PlayCallback callback;

  ZRMLVBLiveRoom_V2$3(ZRMLVBLiveRoom_V2 roomV2, IMLVBLiveRoomListener.PlayCallback callback)
  {
    this.liveRoom = roomV2;
    this.callback = callback;
  }

  @Override
  public void onBegin()
  {
    try {
      ZRMLVBLiveRoom_V2$3 listener = this;
      // With no arguments, the join point carries only this listener as both this and target.
      JoinPoint joinPoint = Factory.makeJP(onBeginJoinPoint, listener, listener);
      TraceAspect aspect = TraceAspect.aspectOf();
      // Index 0 listener, index 1 join point, the order ZRMLVBLiveRoom_V2$3$OnBeginClosure.run
      // casts back.
      ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$3$OnBeginClosure(new Object[]{listener, joinPoint}).linkClosureAndJoinPoint(69648);

      aspect.around(proceedingJoinPoint);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onBeginBody(ZRMLVBLiveRoom_V2$3 listener, JoinPoint joinpoints) {
    listener.callback.onBegin();
  }

  @Override
  public void onError(int errCode, String errInfo)
  {
    try {
      ZRMLVBLiveRoom_V2$3 listener = this;
      JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, listener, listener, Conversions.intObject(errCode), errInfo);
      TraceAspect aspect = TraceAspect.aspectOf();
      // Layout listener, boxed code, errInfo, join point, matching what
      // ZRMLVBLiveRoom_V2$3$OnErrorClosure.run reads at indices 0 to 3.
      ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$3$OnErrorClosure(new Object[]{listener, Conversions.intObject(errCode), errInfo, joinPoint}).linkClosureAndJoinPoint(69648);

      aspect.around(proceedingJoinPoint);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onErrorBody(ZRMLVBLiveRoom_V2$3 listener, int errCode, String errInfo, JoinPoint joinpoints) {
    // The message comes before the code: errInfo "busy" with errCode 3 shows "busy, 3", and a null
    // errInfo shows as "null, 3" through string concatenation.
    ZRLiveGlobal.debugToast(errInfo + ", " + errCode);
    // Forwarding follows the toast, so the caller's callback sees the error only after debugToast
    // returns normally.
    listener.callback.onError(errCode, errInfo);
  }

  @Override
  public void onEvent(int event, Bundle param)
  {
    try {
      ZRMLVBLiveRoom_V2$3 listener = this;
      // event is boxed for the join point's Object arguments; param is stored as given, null
      // included.
      JoinPoint joinPoint = Factory.makeJP(onEventJoinPoint, listener, listener, Conversions.intObject(event), param);
      TraceAspect aspect = TraceAspect.aspectOf();
      // Layout listener, boxed event, Bundle, join point, matching the casts in
      // ZRMLVBLiveRoom_V2$3$OnEventClosure.run.
      ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$3$OnEventClosure(new Object[]{listener, Conversions.intObject(event), param, joinPoint}).linkClosureAndJoinPoint(69648);

      aspect.around(proceedingJoinPoint);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onEventBody(ZRMLVBLiveRoom_V2$3 listener, int event, Bundle param, JoinPoint joinpoints) {
    // The caller gets the same Bundle reference the player passed in.
    listener.callback.onEvent(event, param);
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
  private static JoinPoint.StaticPart onBeginJoinPoint;
  private static JoinPoint.StaticPart onErrorJoinPoint;
  private static JoinPoint.StaticPart onEventJoinPoint;

  /**
   * Builds one static part per callback, each tied to this class with that method's own parameter
   * types and names.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$3.class);
    onBeginJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBegin", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$3", "", "", "", "void"), 226);
    onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$3", "int:java.lang.String", "errCode:errInfo", "", "void"), 231);
    onEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEvent", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$3", "int:android.os.Bundle", "event:param", "", "void"), 237);
  }

  static {
    // Runs once at class load, so all three static parts exist before any callback reaches makeJP.
    initJoinPoints();
  }
}
