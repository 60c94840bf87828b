/*
 * Implements fifteen TRTCLiveRoomListener callbacks by routing each through TraceAspect's around
 * advice rather than running logic inline. A static initializer builds one method-execution static
 * part per callback. Each callback boxes its primitive arguments and makes a join point from its
 * static part. It then packs the instance, the arguments and that join point into a closure's
 * state array, links the closure and passes it to TraceAspect.aspectOf().around. Throwables from
 * the advice leave unchanged through rethrow, and matching static Body methods take the same
 * values in the same order.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.trtc.TRTCCloudDef;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;
import com.zaldevex.arch.trtc.TRTCLiveRoomListener;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so it cannot be instantiated directly; any TRTCLiveRoomListener methods not overridden
 * here must come from a concrete subclass. Adding a callback means adding a static part,
 * initializing it in the static block and wrapping the call the same way.
 */
public abstract class RentTRTCDelegateAspect
  implements TRTCLiveRoomListener
{
  /**
   * Static join point parts, one per callback, are set once when the class initializes and are
   * shared by all instances. Each part is reused on every call of its callback, while a fresh
   * JoinPoint is built per call.
   */
  private static JoinPoint.StaticPart onErrorPart;
  private static JoinPoint.StaticPart onWarningPart;
  private static JoinPoint.StaticPart onDebugLogPart;
  private static JoinPoint.StaticPart onAnchorEnterPart;
  private static JoinPoint.StaticPart onAnchorExitPart;
  /**
   * This is a separate part for the two-argument onAnchorExit overload, so its join points carry
   * the reason as well as the user id.
   */
  private static JoinPoint.StaticPart onAnchorExitWithReasonPart;
  private static JoinPoint.StaticPart onEnterRoomPart;
  private static JoinPoint.StaticPart onExitRoomPart;
  private static JoinPoint.StaticPart onUserVideoAvailablePart;
  private static JoinPoint.StaticPart onFirstVideoFramePart;
  private static JoinPoint.StaticPart onFirstAudioFramePart;
  private static JoinPoint.StaticPart onRecvRoomTextMsgPart;
  private static JoinPoint.StaticPart onRecvRoomCustomMsgPart;
  private static JoinPoint.StaticPart onNetworkQualityPart;
  private static JoinPoint.StaticPart onUserVoiceVolumePart;

  static
  {
    // The factory records the source file name and this class. Every static part below is made
    // from it within this one block, so the order of assignments inside it does not matter.
    Factory factory = new Factory("RentTRTCDelegate.java", RentTRTCDelegateAspect.class);
    // Each signature string gives modifiers, method name, declaring type, colon-separated
    // parameter types and names, an empty exception list and the return type. Nested types use the
    // $ binary-name form, as in TRTCLiveRoomDef$TRTCLiveUserInfo.
    onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "int:java.lang.String", "code:message", "", "void"), 19);
    onWarningPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWarning", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "int:java.lang.String", "code:message", "", "void"), 28);
    onFirstAudioFramePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFirstAudioFrame", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "java.lang.String", "userId", "", "void"), 104);
    onRecvRoomTextMsgPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecvRoomTextMsg", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "java.lang.String:com.zaldevex.arch.trtc.TRTCLiveRoomDef$TRTCLiveUserInfo", "message:userInfo", "", "void"), 114);
    onRecvRoomCustomMsgPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecvRoomCustomMsg", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "java.lang.String:java.lang.String:com.zaldevex.arch.trtc.TRTCLiveRoomDef$TRTCLiveUserInfo", "cmd:message:userInfo", "", "void"), 124);
    // Generic parameters appear as raw java.util.ArrayList, because the signature strings name
    // erased types.
    onNetworkQualityPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNetworkQuality", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "com.tencent.trtc.TRTCCloudDef$TRTCQuality:java.util.ArrayList", "localQuality:remoteQuality", "", "void"), 136);
    onUserVoiceVolumePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUserVoiceVolume", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "java.util.ArrayList:int", "userVolumes:totalVolume", "", "void"), 141);
    onDebugLogPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDebugLog", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "java.lang.String", "message", "", "void"), 36);
    onAnchorEnterPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnchorEnter", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "java.lang.String", "userId", "", "void"), 45);
    onAnchorExitPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnchorExit", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "java.lang.String", "userId", "", "void"), 53);
    onAnchorExitWithReasonPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnchorExit", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "java.lang.String:int", "userId:reason", "", "void"), 59);
    onEnterRoomPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEnterRoom", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "long", "l", "", "void"), 67);
    onExitRoomPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onExitRoom", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "int", "reason", "", "void"), 76);
    onUserVideoAvailablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUserVideoAvailable", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "java.lang.String:boolean", "userId:available", "", "void"), 86);
    onFirstVideoFramePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFirstVideoFrame", "com.zaldevex.arch.rentlive.RentTRTCDelegate", "java.lang.String", "userId", "", "void"), 95);
  }

  @Override
  public void onError(int code, String message)
  {
    // The try covers both building the closure and the advice call, so anything either one throws
    // reaches rethrow.
    try
    {
      // The array holds this, the boxed code, the message and a new join point whose this and
      // target are both this instance and whose arguments are the same two values.
      // Conversions.intObject boxes code because both the array and the join point hold Objects.
      AddCustomersContract addcustomerscontract = new AddCustomersContract(new Object[] { this, Conversions.intObject(code), message, Factory.makeJP(onErrorPart, this, this, Conversions.intObject(code), message) });
      // The closure is linked to its join point first, then passed to the around advice of the
      // aspect instance from TraceAspect.aspectOf(). Every callback here passes the same constant
      // 69648 to the link call.
      TraceAspect.aspectOf().around(addcustomerscontract.linkClosureAndJoinPoint(69648));
      // The advice's return value is discarded because the callback is void.
      return;
    }
    catch (Throwable thrown)
    {
      // Wrapping rethrow in throw tells the compiler this path ends; rethrow itself always throws,
      // so no RuntimeException is returned to be thrown here.
      throw rethrow(thrown);
    }
  }

  @Override
  public void onWarning(int code, String message)
  {
    try
    {
      // Same steps as onError, using onWarningPart for the join point.
      ErrorAdvice erroradvice = new ErrorAdvice(new Object[] { this, Conversions.intObject(code), message, Factory.makeJP(onWarningPart, this, this, Conversions.intObject(code), message) });
      TraceAspect.aspectOf().around(erroradvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onDebugLog(String message)
  {
    try
    {
      StartPublishingAdvice startpublishingadvice = new StartPublishingAdvice(new Object[] { this, message, Factory.makeJP(onDebugLogPart, this, this, message) });
      TraceAspect.aspectOf().around(startpublishingadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAnchorEnter(String userId)
  {
    try
    {
      UserEnteredAdvice userenteredadvice = new UserEnteredAdvice(new Object[] { this, userId, Factory.makeJP(onAnchorEnterPart, this, this, userId) });
      TraceAspect.aspectOf().around(userenteredadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAnchorExit(String userId)
  {
    try
    {
      // Uses onAnchorExitPart, while the overload below that takes a reason uses
      // onAnchorExitWithReasonPart, so the two overloads stay distinct in their join points.
      UserExitAdvice userexitadvice = new UserExitAdvice(new Object[] { this, userId, Factory.makeJP(onAnchorExitPart, this, this, userId) });
      TraceAspect.aspectOf().around(userexitadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAnchorExit(String userId, int reason)
  {
    try
    {
      AddCustomersPresenter addcustomerspresenter = new AddCustomersPresenter(new Object[] { this, userId, Conversions.intObject(reason), Factory.makeJP(onAnchorExitWithReasonPart, this, this, userId, Conversions.intObject(reason)) });
      TraceAspect.aspectOf().around(addcustomerspresenter.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onEnterRoom(long l)
  {
    try
    {
      // Conversions.longObject boxes the long twice: once for the state array and again for the
      // join point arguments.
      SetLongAdvice setlongadvice = new SetLongAdvice(new Object[] { this, Conversions.longObject(l), Factory.makeJP(onEnterRoomPart, this, this, Conversions.longObject(l)) });
      TraceAspect.aspectOf().around(setlongadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onExitRoom(int reason)
  {
    try
    {
      SetVideoEncParamAdvice setvideoencparamadvice = new SetVideoEncParamAdvice(new Object[] { this, Conversions.intObject(reason), Factory.makeJP(onExitRoomPart, this, this, Conversions.intObject(reason)) });
      TraceAspect.aspectOf().around(setvideoencparamadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onUserVideoAvailable(String userId, boolean available)
  {
    try
    {
      // The availability flag is boxed with Conversions.booleanObject for both the state array and
      // the join point.
      SetRemoteMuteAdvice setremotemuteadvice = new SetRemoteMuteAdvice(new Object[] { this, userId, Conversions.booleanObject(available), Factory.makeJP(onUserVideoAvailablePart, this, this, userId, Conversions.booleanObject(available)) });
      TraceAspect.aspectOf().around(setremotemuteadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onFirstVideoFrame(String userId)
  {
    try
    {
      RemoveRemoteViewAdvice removeremoteviewadvice = new RemoveRemoteViewAdvice(new Object[] { this, userId, Factory.makeJP(onFirstVideoFramePart, this, this, userId) });
      TraceAspect.aspectOf().around(removeremoteviewadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onFirstAudioFrame(String userId)
  {
    try
    {
      StartRemoteViewAdvice startremoteviewadvice = new StartRemoteViewAdvice(new Object[] { this, userId, Factory.makeJP(onFirstAudioFramePart, this, this, userId) });
      TraceAspect.aspectOf().around(startremoteviewadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo)
  {
    try
    {
      SetTRTCDelegateAdvice settrtcdelegateadvice = new SetTRTCDelegateAdvice(new Object[] { this, message, userInfo, Factory.makeJP(onRecvRoomTextMsgPart, this, this, message, userInfo) });
      TraceAspect.aspectOf().around(settrtcdelegateadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo)
  {
    try
    {
      // With three arguments, the join point is made through the Object[] form of Factory.makeJP,
      // since its fixed-argument overloads take at most two. The state array itself still lists
      // cmd, message and userInfo one by one.
      StartMixedDispatchAdvice startmixeddispatchadvice = new StartMixedDispatchAdvice(new Object[] { this, cmd, message, userInfo, Factory.makeJP(onRecvRoomCustomMsgPart, this, this, new Object[] { cmd, message, userInfo }) });
      TraceAspect.aspectOf().around(startmixeddispatchadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality)
  {
    try
    {
      // The same remoteQuality reference goes into both the state array and the join point.
      NetworkQualityAdvice networkqualityadvice = new NetworkQualityAdvice(new Object[] { this, localQuality, remoteQuality, Factory.makeJP(onNetworkQualityPart, this, this, localQuality, remoteQuality) });
      TraceAspect.aspectOf().around(networkqualityadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume)
  {
    try
    {
      VolumeAdvice volumeadvice = new VolumeAdvice(new Object[] { this, userVolumes, Conversions.intObject(totalVolume), Factory.makeJP(onUserVoiceVolumePart, this, this, userVolumes, Conversions.intObject(totalVolume)) });
      TraceAspect.aspectOf().around(volumeadvice.linkClosureAndJoinPoint(69648));
      return;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  // Original callback bodies run by the closures; by default they do nothing.
  static final void onErrorBody(RentTRTCDelegateAspect delegate, int code, String message, JoinPoint point)
  {
  }

  /**
   * Each Body method takes the delegate first, then the callback's arguments, then the join point,
   * mirroring the state array its callback builds. Keep the two in step when changing a callback's
   * parameters.
   */
  static final void onExitRoomBody(RentTRTCDelegateAspect delegate, int reason, JoinPoint point)
  {
  }

  static final void onEnterRoomBody(RentTRTCDelegateAspect delegate, long l, JoinPoint point)
  {
  }

  /**
   * Takes remoteQuality as a raw ArrayList, matching the erased type in its static part's
   * signature.
   */
  static final void onNetworkQualityBody(RentTRTCDelegateAspect delegate, TRTCCloudDef.TRTCQuality localQuality, ArrayList remoteQuality, JoinPoint point)
  {
  }

  /**
   * Body for the onAnchorExit overload that also takes a reason.
   */
  static final void onAnchorExitWithReasonBody(RentTRTCDelegateAspect delegate, String userId, int reason, JoinPoint point)
  {
  }

  static final void onRecvRoomTextMsgBody(RentTRTCDelegateAspect delegate, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint point)
  {
  }

  static final void onRecvRoomCustomMsgBody(RentTRTCDelegateAspect delegate, String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint point)
  {
  }

  static final void onDebugLogBody(RentTRTCDelegateAspect delegate, String message, JoinPoint point)
  {
  }

  static final void onUserVideoAvailableBody(RentTRTCDelegateAspect delegate, String userId, boolean available, JoinPoint point)
  {
  }

  static final void onUserVoiceVolumeBody(RentTRTCDelegateAspect delegate, ArrayList userVolumes, int totalVolume, JoinPoint point)
  {
  }

  static final void onWarningBody(RentTRTCDelegateAspect delegate, int code, String message, JoinPoint point)
  {
  }

  static final void onAnchorEnterBody(RentTRTCDelegateAspect delegate, String userId, JoinPoint point)
  {
  }

  static final void onAnchorExitBody(RentTRTCDelegateAspect delegate, String userId, JoinPoint point)
  {
  }

  static final void onFirstVideoFrameBody(RentTRTCDelegateAspect delegate, String userId, JoinPoint point)
  {
  }

  static final void onFirstAudioFrameBody(RentTRTCDelegateAspect delegate, String userId, JoinPoint point)
  {
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
    // as is. At the call sites T is inferred as RuntimeException, which lets callbacks with no
    // throws clause pass checked throwables from the advice through without wrapping.
    throw (T) thrown;
  }
}
