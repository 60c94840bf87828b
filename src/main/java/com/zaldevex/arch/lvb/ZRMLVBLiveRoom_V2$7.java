/*
 * Handles the result of leaving a room for its owning ZRMLVBLiveRoom_V2. Success only logs, while
 * an error also clears the room's mIsEnter flag. There is no wrapped callback, so nothing is
 * forwarded. As in the other listeners, each public method builds an AspectJ join point, wraps its
 * arguments in a closure and hands it to TraceAspect's around advice. The static body methods run
 * only through those closures, using descriptors created once at class initialization.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ZRMLVBLiveRoom_V2$7
  implements IMLVBLiveRoomListener.ExitRoomCallback
{
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  /**
   * The only way back to the room. The error path writes its mIsEnter through it.
   */
  final ZRMLVBLiveRoom_V2 this$0;

  static
  {
    ajc$preClinit();
  }

  // Join point descriptors for the advised onSuccess/onError executions
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$7.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$7", "", "", "", "void"), 346);
    ajc$tjp_1 = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$7", "int:java.lang.String",
        "errCode:e", "", "void"), 351);
  }

  ZRMLVBLiveRoom_V2$7(ZRMLVBLiveRoom_V2 room)
  {
    this$0 = room;
  }

  static final void onSuccessBody(ZRMLVBLiveRoom_V2$7 listener, JoinPoint joinPoint)
  {
    // The first debugLog argument is taken from ZRMLVBLiveRoom_V2.access$100() on each call. The
    // room's state is left unchanged.
    ZRLiveGlobal.debugLog(ZRMLVBLiveRoom_V2.access$100(), "exitRoom Success");
  }

  @Override
  public void onSuccess()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, joinPoint };
      aspect.around(new ZRMLVBLiveRoom_V2$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  static final void onErrorBody(ZRMLVBLiveRoom_V2$7 listener, int errCode, String errMsg, JoinPoint joinPoint)
  {
    // Only this error path changes room state: mIsEnter becomes false before the failure is
    // logged.
    listener.this$0.mIsEnter = false;
    ZRLiveGlobal.debugLog(ZRMLVBLiveRoom_V2.access$100(), "exitRoom failed, errorCode = " + errCode + 
      " errMessage = " + errMsg);
  }

  @Override
  public void onError(int errCode, String errMsg)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(errCode), errMsg);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = { this, Conversions.intObject(errCode), errMsg, joinPoint };
      // The state order listener, boxed errCode, errMsg, join point must match
      // ZRMLVBLiveRoom_V2$7$AjcClosure3.run.
      aspect.around(new ZRMLVBLiveRoom_V2$7$AjcClosure3(args).linkClosureAndJoinPoint(69648));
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
    // T is inferred as RuntimeException at each call site, so a checked throwable passes through
    // without a throws clause.
    throw (T)thrown;
  }
}
