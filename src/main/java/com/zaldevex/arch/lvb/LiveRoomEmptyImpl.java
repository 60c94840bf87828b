/*
 * A no-op live-room implementation whose public operations are routed through the TraceAspect
 * around advice. Each wrapper builds an AspectJ join point from a precomputed static part, the
 * receiver and its arguments, packs the receiver, the arguments and that join point into an Object
 * array, and passes a closure over the array to the advice. The static body the advice can proceed
 * into is empty, so callers see only what the aspect itself does. The static parts are created
 * once by initJoinPoints when the class loads, so every wrapper finds its field already set. A few
 * setters and isFrontCamera skip the aspect entirely and neither trace nor store anything.
 */
package com.zaldevex.arch.lvb;

import android.os.Handler;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;
import com.zaldevex.arch.trtc.TRTCLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LiveRoomEmptyImpl extends ZRBaseLiveRoom {
    /**
     * Each StaticPart holds the fixed description of one public method: the kind, name, declaring
     * type, parameter types and names, and return type, all set once in initJoinPoints. The
     * numeric suffixes do not follow declaration order. Match a field to its method by the
     * signature passed to makeMethodSig, never by the number.
     */
    private static JoinPoint.StaticPart startLivePoint0 = null;
    private static JoinPoint.StaticPart startLivePoint1 = null;
    private static JoinPoint.StaticPart enterLivePoint10 = null;
    private static JoinPoint.StaticPart enterLivePoint11 = null;
    private static JoinPoint.StaticPart enterLivePoint12 = null;
    private static JoinPoint.StaticPart enterLivePoint13 = null;
    private static JoinPoint.StaticPart enterLivePoint14 = null;
    private static JoinPoint.StaticPart enterLivePoint15 = null;
    /**
     * Describes enterAudio, whose signature in initJoinPoints records a StartLiveCallback
     * parameter rather than an EnterLiveCallback.
     */
    private static JoinPoint.StaticPart enterAudioPoint16 = null;
    private static JoinPoint.StaticPart requestJoinAnchorPoint17 = null;
    private static JoinPoint.StaticPart joinAnchorPoint18 = null;
    private static JoinPoint.StaticPart quitJoinAnchorPoint19 = null;
    private static JoinPoint.StaticPart startLivePoint2 = null;
    private static JoinPoint.StaticPart destroyLivePoint20 = null;
    private static JoinPoint.StaticPart muteLocalAudioPoint21 = null;
    private static JoinPoint.StaticPart muteRemoteAudioPoint22 = null;
    /**
     * muteRemoteAudio is overloaded, so it needs two static parts. Point22 is the boolean-only
     * form and point23 is the userId-plus-boolean form. Giving a wrapper the wrong one would
     * report the other overload's signature to the aspect.
     */
    private static JoinPoint.StaticPart muteRemoteAudioPoint23 = null;
    private static JoinPoint.StaticPart muteAllRemoteAudioPoint24 = null;
    /**
     * Point25 is the startLocalVideo overload taking frontCamera and a view, and point26 is the
     * no-argument overload.
     */
    private static JoinPoint.StaticPart startLocalVideoPoint25 = null;
    private static JoinPoint.StaticPart startLocalVideoPoint26 = null;
    private static JoinPoint.StaticPart stopLocalVideoPoint27 = null;
    private static JoinPoint.StaticPart startLocalAudioPoint28 = null;
    private static JoinPoint.StaticPart stopLocalAudioPoint29 = null;
    private static JoinPoint.StaticPart startLivePoint3 = null;
    /**
     * Point30 is the startRemoteView overload that also takes a TXCloudVideoView, and point31 is
     * the one without a view.
     */
    private static JoinPoint.StaticPart startRemoteViewPoint30 = null;
    private static JoinPoint.StaticPart startRemoteViewPoint31 = null;
    private static JoinPoint.StaticPart stopRemoteViewPoint32 = null;
    private static JoinPoint.StaticPart switchCameraPoint33 = null;
    private static JoinPoint.StaticPart muteRemoteVideoPoint34 = null;
    private static JoinPoint.StaticPart muteAllRemoteVideoPoint35 = null;
    private static JoinPoint.StaticPart switchToAudioPoint36 = null;
    private static JoinPoint.StaticPart pausePlayPoint37 = null;
    private static JoinPoint.StaticPart resumePlayPoint38 = null;
    private static JoinPoint.StaticPart startLivePoint4 = null;
    private static JoinPoint.StaticPart startLivePoint5 = null;
    private static JoinPoint.StaticPart startLivePoint6 = null;
    private static JoinPoint.StaticPart startLivePoint7 = null;
    private static JoinPoint.StaticPart startAudioPoint8 = null;
    private static JoinPoint.StaticPart responseJoinAnchorPoint9 = null;

    static {
        // Runs once when the class is initialized, before any constructor or wrapper can read the
        // static parts. If initJoinPoints threw here, class initialization would fail and every
        // later use of the class would fail with it.
        initJoinPoints();
    }

    // Builds the static join point parts used by the woven advice.
    private static void initJoinPoints() {
        // The factory is tied to this class and a source file name, and every signature and static
        // part below is made from it. The class reference lets the factory resolve the type names
        // given as strings.
        Factory jpf = new Factory("LiveRoomEmptyImpl.java", LiveRoomEmptyImpl.class);
        // Parameter-name lists, colon separated. Each must have as many entries as the matching
        // colon-separated type list in makeMethodSig, in the same order. For example, the six
        // names here go with the six types of the first startLive overload.
        String p0 = "liveToken:userToken:uniqueId:roomId:callback:pushVideo";
        String p1 = "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback:pushVideo";
        String p2 = "userToken:uniqueId:roomId:callback";
        String p3 = "liveToken:userToken:uniqueId:roomId:callback";
        String p4 = "userToken:uniqueId:roomId:localView:remoteView:callback";
        String p5 = "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback";
        String p6 = "playUrl:callback";
        String p7 = "playUrl:localView:remoteView:callback";
        String p8 = "liveToken:userToken:uniqueId:roomId:callback";
        String p9 = "reason:callback";
        String p10 = "callback";
        String p11 = "callback";
        String p12 = "mute";
        String p13 = "mute";
        String p14 = "userId:mute";
        String p15 = "mute";
        String p16 = "frontCamera:view";
        String p17 = "anchorInfo:view:callback";
        String p18 = "anchorInfo:callback";
        String p19 = "anchorInfo";
        String p20 = "userId:mute";
        String p21 = "mute";
        String p22 = "streamId:resolution:localView:remoteView:callback";
        // makeMethodSig takes, in order: modifiers, method name, declaring type, parameter types,
        // parameter names, thrown exception types (empty here) and return type. makeSJP pairs that
        // signature with the "method-execution" kind, and the result is stored for the matching
        // wrapper.
        startLivePoint0 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean", p0, "", "void"), 16);
        // Nested callback types are written in binary form with '$', such as
        // IMLVBLiveRoomListener$StartLiveCallback, which is the form a name-based class lookup
        // expects. A dot there would name a type that cannot be found.
        startLivePoint1 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean", p1, "", "void"), 21);
        // The six enterLive overloads get six separate static parts, points 10 through 15. They
        // differ by parameter list: with or without liveToken, with or without the two views, and
        // the playUrl forms.
        enterLivePoint10 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", p2, "", "void"), 66);
        enterLivePoint11 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", p3, "", "void"), 71);
        enterLivePoint12 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", p4, "", "void"), 76);
        enterLivePoint13 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", p5, "", "void"), 81);
        enterLivePoint14 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", p6, "", "void"), 87);
        enterLivePoint15 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", p7, "", "void"), 93);
        enterAudioPoint16 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "enterAudio", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", p8, "", "void"), 98);
        requestJoinAnchorPoint17 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "requestJoinAnchor", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$RequestJoinAnchorCallback", p9, "", "void"), 103);
        joinAnchorPoint18 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "joinAnchor", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$JoinAnchorCallback", p10, "", "void"), 108);
        quitJoinAnchorPoint19 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "quitJoinAnchor", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$QuitAnchorCallback", p11, "", "void"), 113);
        // Name lists are shared wherever parameter names coincide. p2 serves both this
        // four-argument startLive and the first enterLive. p3 serves startLive, startAudio and
        // enterLive with a liveToken. p5 serves the seven-argument startLive and enterLive.
        startLivePoint2 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", p2, "", "void"), 26);
        // A method with no parameters gets empty strings for types, names and exceptions. The
        // static part then reports an empty argument list.
        destroyLivePoint20 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "destroyLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "", "", "", "void"), 133);
        muteLocalAudioPoint21 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "muteLocalAudio", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "boolean", p12, "", "void"), 143);
        muteRemoteAudioPoint22 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "boolean", p13, "", "void"), 148);
        muteRemoteAudioPoint23 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:boolean", p14, "", "void"), 153);
        muteAllRemoteAudioPoint24 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "muteAllRemoteAudio", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "boolean", p15, "", "void"), 158);
        startLocalVideoPoint25 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "boolean:com.tencent.rtmp.ui.TXCloudVideoView", p16, "", "void"), 163);
        startLocalVideoPoint26 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "", "", "", "void"), 168);
        stopLocalVideoPoint27 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "stopLocalVideo", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "", "", "", "void"), 173);
        startLocalAudioPoint28 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLocalAudio", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "", "", "", "void"), 178);
        stopLocalAudioPoint29 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "stopLocalAudio", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "", "", "", "void"), 183);
        // The name list is written inline here, unlike most entries. It must still line up with
        // the six types: userToken, uniqueId, roomId, two views, callback.
        startLivePoint3 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 31);
        startRemoteViewPoint30 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback", p17, "", "void"), 188);
        startRemoteViewPoint31 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback", p18, "", "void"), 193);
        stopRemoteViewPoint32 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "stopRemoteView", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "com.zaldevex.arch.lvb.commondef.AnchorInfo", p19, "", "void"), 198);
        // switchCamera is one of only two traced methods with a non-void return type. The
        // "boolean" recorded here matches the value its wrapper unboxes from the advice.
        switchCameraPoint33 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "switchCamera", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "", "", "", "boolean"), 202);
        muteRemoteVideoPoint34 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "muteRemoteVideo", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:boolean", p20, "", "void"), 213);
        muteAllRemoteVideoPoint35 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "muteAllRemoteVideo", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "boolean", p21, "", "void"), 218);
        switchToAudioPoint36 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "switchToAudio", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "", "", "", "void"), 223);
        pausePlayPoint37 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "pausePlay", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "", "", "", "void"), 228);
        resumePlayPoint38 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "resumePlay", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "", "", "", "void"), 233);
        startLivePoint4 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", p3, "", "void"), 36);
        startLivePoint5 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", p5, "", "void"), 41);
        // Primitive parameters are spelled plainly, as in "int" for resolution. p22 lists five
        // names for the five types streamId, resolution, localView, remoteView and callback.
        startLivePoint6 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:int:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", p22, "", "void"), 46);
        startLivePoint7 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:int:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "streamId:resolution:callback", "", "void"), 51);
        startAudioPoint8 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "startAudio", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", p3, "", "void"), 56);
        // The signature records an int return, matching the wrapper that unboxes the advice result
        // with Conversions.intValue.
        responseJoinAnchorPoint9 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "responseJoinAnchor", "com.zaldevex.arch.lvb.LiveRoomEmptyImpl", "java.lang.String:boolean:java.lang.String", "userID:agree:reason", "", "int"), 60);
    }

    /**
     * Every traced wrapper below follows the same steps. It builds a runtime join point from its
     * static part, fetches the aspect, fills a closure array, and calls around. The join point is
     * made with this as both the executing object and the target, plus the arguments in
     * declaration order.
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        try {
            // pushVideo is boxed with Conversions.booleanObject because the join point's arguments
            // are an Object array. The advice sees the Boolean form.
            JoinPoint makeJP = Factory.makeJP(startLivePoint0, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback, Conversions.booleanObject(pushVideo)});
            // The aspect instance is fetched on every call rather than cached in a field. The
            // wrapper therefore depends on TraceAspect being available each time it runs.
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The array holds the receiver, then each argument, then the join point, so its length
            // is the argument count plus two. Six arguments here give eight slots, indices 0
            // through 7. Changing a parameter list means changing this array, the join point
            // arguments and the signature in initJoinPoints together.
            Object[] closureState = new Object[8];
            closureState[0] = this;
            closureState[1] = liveToken;
            closureState[2] = userToken;
            closureState[3] = uniqueId;
            closureState[4] = roomId;
            closureState[5] = callback;
            // pushVideo is boxed a second time for the closure, separately from the copy passed to
            // makeJP a few lines up.
            closureState[6] = Conversions.booleanObject(pushVideo);
            // The join point always takes the last slot, after every argument.
            closureState[7] = makeJP;
            // The closure carries the packed state, and linkClosureAndJoinPoint attaches it to its
            // join point so the advice can read the call and proceed. around's return value is
            // discarded because startLive is void.
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from building the join point, fetching the aspect or running the
            // advice reaches this catch. It is rethrown unchanged, without wrapping, so callers
            // see the original exception type.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This overload adds localView and remoteView. Its eight arguments plus receiver and join
     * point give a ten-slot array, with pushVideo boxed at index 8 and the join point at index 9.
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        try {
            JoinPoint makeJP = Factory.makeJP(startLivePoint1, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, Conversions.booleanObject(pushVideo)});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[10];
            closureState[0] = this;
            closureState[1] = liveToken;
            closureState[2] = userToken;
            closureState[3] = uniqueId;
            closureState[4] = roomId;
            closureState[5] = localView;
            closureState[6] = remoteView;
            closureState[7] = callback;
            closureState[8] = Conversions.booleanObject(pushVideo);
            closureState[9] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This overload has no liveToken or pushVideo. Four arguments give six slots, and it uses
     * startLivePoint2 even though its position in the file comes third.
     */
    @Override
    public void startLive(String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(startLivePoint2, this, this, new Object[]{userToken, uniqueId, roomId, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[6];
            closureState[0] = this;
            closureState[1] = userToken;
            closureState[2] = uniqueId;
            closureState[3] = roomId;
            closureState[4] = callback;
            closureState[5] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * With the two views and no liveToken, six arguments give eight slots. The join point at index
     * 7 comes from startLivePoint3.
     */
    @Override
    public void startLive(String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(startLivePoint3, this, this, new Object[]{userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[8];
            closureState[0] = this;
            closureState[1] = userToken;
            closureState[2] = uniqueId;
            closureState[3] = roomId;
            closureState[4] = localView;
            closureState[5] = remoteView;
            closureState[6] = callback;
            closureState[7] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure7(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The liveToken overload without views or pushVideo has five arguments and seven slots. Note
     * that makeJP receives a new Object array here, because calls with more than two arguments use
     * the array form.
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(startLivePoint4, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[7];
            closureState[0] = this;
            closureState[1] = liveToken;
            closureState[2] = userToken;
            closureState[3] = uniqueId;
            closureState[4] = roomId;
            closureState[5] = callback;
            closureState[6] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure9(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Seven arguments give nine slots. The views sit at indices 5 and 6, and the callback sits at
     * index 7 before the join point.
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(startLivePoint5, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[9];
            closureState[0] = this;
            closureState[1] = liveToken;
            closureState[2] = userToken;
            closureState[3] = uniqueId;
            closureState[4] = roomId;
            closureState[5] = localView;
            closureState[6] = remoteView;
            closureState[7] = callback;
            closureState[8] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure11(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This overload identifies the stream by streamId and resolution instead of tokens and a room.
     * The int resolution is boxed with Conversions.intObject for both the join point and the
     * closure.
     */
    @Override
    public void startLive(String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(startLivePoint6, this, this, new Object[]{streamId, Conversions.intObject(resolution), localView, remoteView, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[7];
            closureState[0] = this;
            closureState[1] = streamId;
            closureState[2] = Conversions.intObject(resolution);
            closureState[3] = localView;
            closureState[4] = remoteView;
            closureState[5] = callback;
            closureState[6] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure13(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The smallest startLive form has three arguments, so its array has five slots, with
     * resolution boxed at index 2.
     */
    @Override
    public void startLive(String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(startLivePoint7, this, this, new Object[]{streamId, Conversions.intObject(resolution), callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[5];
            closureState[0] = this;
            closureState[1] = streamId;
            closureState[2] = Conversions.intObject(resolution);
            closureState[3] = callback;
            closureState[4] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure15(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * startAudio takes the same argument list as the liveToken startLive overload and shares its
     * name list p3. It has its own static part, startAudioPoint8, so the aspect can tell the two
     * apart.
     */
    @Override
    public void startAudio(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(startAudioPoint8, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[7];
            closureState[0] = this;
            closureState[1] = liveToken;
            closureState[2] = userToken;
            closureState[3] = uniqueId;
            closureState[4] = roomId;
            closureState[5] = callback;
            closureState[6] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure17(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This is the only wrapper returning int. The advice result, an Object, is unboxed with
     * Conversions.intValue, so the value the caller gets is whatever around returns. The empty
     * body it can proceed into returns 0.
     */
    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        try {
            JoinPoint makeJP = Factory.makeJP(responseJoinAnchorPoint9, this, this, new Object[]{userID, Conversions.booleanObject(agree), reason});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[5];
            closureState[0] = this;
            closureState[1] = userID;
            // agree is boxed for the closure, just as it was for the join point.
            closureState[2] = Conversions.booleanObject(agree);
            closureState[3] = reason;
            closureState[4] = makeJP;
            // The value is returned directly from inside the try, so an exception from around or
            // from unboxing falls to the catch instead of producing a result.
            return Conversions.intValue(aspectOf.around(new LiveRoomEmptyImpl$AjcClosure19(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The first enterLive overload mirrors the four-argument startLive: four arguments and six
     * slots. It uses enterLivePoint10 and takes an EnterLiveCallback.
     */
    @Override
    public void enterLive(String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(enterLivePoint10, this, this, new Object[]{userToken, uniqueId, roomId, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[6];
            closureState[0] = this;
            closureState[1] = userToken;
            closureState[2] = uniqueId;
            closureState[3] = roomId;
            closureState[4] = callback;
            closureState[5] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure21(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This overload adds liveToken in front: five arguments and seven slots.
     */
    @Override
    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(enterLivePoint11, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[7];
            closureState[0] = this;
            closureState[1] = liveToken;
            closureState[2] = userToken;
            closureState[3] = uniqueId;
            closureState[4] = roomId;
            closureState[5] = callback;
            closureState[6] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure23(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This overload has the views but no liveToken: six arguments and eight slots, with the join
     * point from enterLivePoint12.
     */
    @Override
    public void enterLive(String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(enterLivePoint12, this, this, new Object[]{userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[8];
            closureState[0] = this;
            closureState[1] = userToken;
            closureState[2] = uniqueId;
            closureState[3] = roomId;
            closureState[4] = localView;
            closureState[5] = remoteView;
            closureState[6] = callback;
            closureState[7] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure25(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The largest enterLive form has seven arguments and nine slots, with the join point from
     * enterLivePoint13.
     */
    @Override
    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(enterLivePoint13, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[9];
            closureState[0] = this;
            closureState[1] = liveToken;
            closureState[2] = userToken;
            closureState[3] = uniqueId;
            closureState[4] = roomId;
            closureState[5] = localView;
            closureState[6] = remoteView;
            closureState[7] = callback;
            closureState[8] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure27(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This is the play-URL form. With exactly two arguments, makeJP gets them as separate
     * parameters rather than wrapped in an Object array. The closure array still has four slots:
     * receiver, playUrl, callback and join point.
     */
    @Override
    public void enterLive(String playUrl, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(enterLivePoint14, this, this, playUrl, callback);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = playUrl;
            closureState[2] = callback;
            closureState[3] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure29(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The play-URL form with views has four arguments, so makeJP takes an Object array again, and
     * the closure holds six slots.
     */
    @Override
    public void enterLive(String playUrl, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(enterLivePoint15, this, this, new Object[]{playUrl, localView, remoteView, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[6];
            closureState[0] = this;
            closureState[1] = playUrl;
            closureState[2] = localView;
            closureState[3] = remoteView;
            closureState[4] = callback;
            closureState[5] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure31(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * enterAudio takes a StartLiveCallback with the same five arguments as startAudio. Its
     * seven-slot array points at enterAudioPoint16.
     */
    @Override
    public void enterAudio(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(enterAudioPoint16, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[7];
            closureState[0] = this;
            closureState[1] = liveToken;
            closureState[2] = userToken;
            closureState[3] = uniqueId;
            closureState[4] = roomId;
            closureState[5] = callback;
            closureState[6] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure33(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * requestJoinAnchor has two arguments, so makeJP takes them directly. The four-slot array
     * holds receiver, reason, callback and join point.
     */
    @Override
    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(requestJoinAnchorPoint17, this, this, reason, callback);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = reason;
            closureState[2] = callback;
            closureState[3] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure35(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * With a single argument, makeJP takes the callback directly. The array has three slots:
     * receiver, callback and join point.
     */
    @Override
    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(joinAnchorPoint18, this, this, callback);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = callback;
            closureState[2] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure37(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This mirrors joinAnchor with a QuitAnchorCallback and quitJoinAnchorPoint19, also three
     * slots.
     */
    @Override
    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(quitJoinAnchorPoint19, this, this, callback);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = callback;
            closureState[2] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure39(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * destroyLive has no arguments. The join point carries only the receiver, and the closure
     * array needs just two slots: this and the join point.
     */
    @Override
    public void destroyLive() {
        try {
            // The no-argument makeJP overload gives the advice an empty argument list, matching
            // the empty parameter strings in initJoinPoints.
            JoinPoint makeJP = Factory.makeJP(destroyLivePoint20, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[2];
            closureState[0] = this;
            closureState[1] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure41(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The single boolean is boxed once for makeJP and once for the closure, giving a three-slot
     * array.
     */
    @Override
    public void muteLocalAudio(boolean mute) {
        try {
            JoinPoint makeJP = Factory.makeJP(muteLocalAudioPoint21, this, this, Conversions.booleanObject(mute));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = Conversions.booleanObject(mute);
            closureState[2] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure43(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This is the boolean-only muteRemoteAudio overload, and it must use muteRemoteAudioPoint22.
     * The userId overload below uses point23.
     */
    @Override
    public void muteRemoteAudio(boolean mute) {
        try {
            JoinPoint makeJP = Factory.makeJP(muteRemoteAudioPoint22, this, this, Conversions.booleanObject(mute));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = Conversions.booleanObject(mute);
            closureState[2] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure45(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The userId form passes two arguments directly to makeJP and boxes mute at index 2 of the
     * four-slot array.
     */
    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        try {
            JoinPoint makeJP = Factory.makeJP(muteRemoteAudioPoint23, this, this, userId, Conversions.booleanObject(mute));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = userId;
            closureState[2] = Conversions.booleanObject(mute);
            closureState[3] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure47(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This has the same shape as muteLocalAudio: one boxed boolean, three slots,
     * muteAllRemoteAudioPoint24.
     */
    @Override
    public void muteAllRemoteAudio(boolean mute) {
        try {
            JoinPoint makeJP = Factory.makeJP(muteAllRemoteAudioPoint24, this, this, Conversions.booleanObject(mute));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = Conversions.booleanObject(mute);
            closureState[2] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure49(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * frontCamera is boxed and view is passed as is. Two arguments go directly to makeJP, and the
     * closure has four slots.
     */
    @Override
    public void startLocalVideo(boolean frontCamera, TXCloudVideoView view) {
        try {
            JoinPoint makeJP = Factory.makeJP(startLocalVideoPoint25, this, this, Conversions.booleanObject(frontCamera), view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = Conversions.booleanObject(frontCamera);
            closureState[2] = view;
            closureState[3] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure51(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The no-argument startLocalVideo overload has two slots and uses startLocalVideoPoint26, not
     * point25.
     */
    @Override
    public void startLocalVideo() {
        try {
            JoinPoint makeJP = Factory.makeJP(startLocalVideoPoint26, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[2];
            closureState[0] = this;
            closureState[1] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure53(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This is a no-argument wrapper like destroyLive: two slots, stopLocalVideoPoint27.
     */
    @Override
    public void stopLocalVideo() {
        try {
            JoinPoint makeJP = Factory.makeJP(stopLocalVideoPoint27, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[2];
            closureState[0] = this;
            closureState[1] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure55(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * No arguments and two slots, traced under startLocalAudioPoint28.
     */
    @Override
    public void startLocalAudio() {
        try {
            JoinPoint makeJP = Factory.makeJP(startLocalAudioPoint28, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[2];
            closureState[0] = this;
            closureState[1] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure57(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * No arguments and two slots, traced under stopLocalAudioPoint29.
     */
    @Override
    public void stopLocalAudio() {
        try {
            JoinPoint makeJP = Factory.makeJP(stopLocalAudioPoint29, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[2];
            closureState[0] = this;
            closureState[1] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure59(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Three arguments, so makeJP takes an Object array. The five-slot closure holds receiver,
     * anchorInfo, view, callback and join point.
     */
    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(startRemoteViewPoint30, this, this, new Object[]{anchorInfo, view, callback});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[5];
            closureState[0] = this;
            closureState[1] = anchorInfo;
            closureState[2] = view;
            closureState[3] = callback;
            closureState[4] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure61(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The two-argument startRemoteView passes anchorInfo and callback directly to makeJP and uses
     * startRemoteViewPoint31.
     */
    @Override
    public void startRemoteView(AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint makeJP = Factory.makeJP(startRemoteViewPoint31, this, this, anchorInfo, callback);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = anchorInfo;
            closureState[2] = callback;
            closureState[3] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure63(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * A single anchorInfo argument gives a three-slot array.
     */
    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
        try {
            JoinPoint makeJP = Factory.makeJP(stopRemoteViewPoint32, this, this, anchorInfo);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = anchorInfo;
            closureState[2] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure65(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This has no join point and no aspect call. The handler is not stored, and the aspect never
     * sees this method.
     */
    @Override
    public void setTRTCDelegateHandler(Handler handler) {
    }

    /**
     * The advice result is unboxed with Conversions.booleanValue. The empty body it can proceed
     * into returns false, so the caller gets whatever boolean around returns.
     */
    @Override
    public boolean switchCamera() {
        try {
            JoinPoint makeJP = Factory.makeJP(switchCameraPoint33, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[2];
            closureState[0] = this;
            closureState[1] = makeJP;
            return Conversions.booleanValue(aspectOf.around(new LiveRoomEmptyImpl$AjcClosure67(closureState).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This has the same layout as the userId muteRemoteAudio: two direct join point arguments and
     * four slots, but with muteRemoteVideoPoint34.
     */
    @Override
    public void muteRemoteVideo(String userId, boolean mute) {
        try {
            JoinPoint makeJP = Factory.makeJP(muteRemoteVideoPoint34, this, this, userId, Conversions.booleanObject(mute));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = userId;
            closureState[2] = Conversions.booleanObject(mute);
            closureState[3] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure69(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * One boxed boolean gives three slots, under muteAllRemoteVideoPoint35.
     */
    @Override
    public void muteAllRemoteVideo(boolean mute) {
        try {
            JoinPoint makeJP = Factory.makeJP(muteAllRemoteVideoPoint35, this, this, Conversions.booleanObject(mute));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = Conversions.booleanObject(mute);
            closureState[2] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure71(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * No arguments and two slots, traced under switchToAudioPoint36.
     */
    @Override
    public void switchToAudio() {
        try {
            JoinPoint makeJP = Factory.makeJP(switchToAudioPoint36, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[2];
            closureState[0] = this;
            closureState[1] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure73(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * No arguments and two slots, traced under pausePlayPoint37.
     */
    @Override
    public void pausePlay() {
        try {
            JoinPoint makeJP = Factory.makeJP(pausePlayPoint37, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[2];
            closureState[0] = this;
            closureState[1] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure75(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * No arguments and two slots, traced under resumePlayPoint38.
     */
    @Override
    public void resumePlay() {
        try {
            JoinPoint makeJP = Factory.makeJP(resumePlayPoint38, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[2];
            closureState[0] = this;
            closureState[1] = makeJP;
            aspectOf.around(new LiveRoomEmptyImpl$AjcClosure77(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * This is not traced and returns false on every call, independent of any startLocalVideo or
     * switchCamera call.
     */
    @Override
    public boolean isFrontCamera() {
        return false;
    }

    /**
     * The route value is ignored, and nothing goes through the aspect.
     */
    @Override
    public void setAudioRoute(int route) {
    }

    /**
     * The listener is not kept, so no room-state events can come from this implementation.
     */
    @Override
    public void setRoomStateListener(IMLVBLiveRoomListener listener) {
    }

    /**
     * The delegate is dropped, with no join point or aspect call.
     */
    @Override
    public void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate) {
    }

    /**
     * This static body receives the instance explicitly along with the original arguments and the
     * join point. It does nothing, so proceeding from the advice into the first startLive overload
     * has no effect.
     */
    static final void startLive_aroundBody0(LiveRoomEmptyImpl liveRoomEmptyImpl, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for the eight-argument startLive with views and pushVideo. Its
     * parameter order matches the closure array slots.
     */
    static final void startLive_aroundBody2(LiveRoomEmptyImpl liveRoomEmptyImpl, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for the four-argument startLive without liveToken.
     */
    static final void startLive_aroundBody4(LiveRoomEmptyImpl liveRoomEmptyImpl, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for the startLive overload with views but no liveToken.
     */
    static final void startLive_aroundBody6(LiveRoomEmptyImpl liveRoomEmptyImpl, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for the five-argument startLive with liveToken.
     */
    static final void startLive_aroundBody8(LiveRoomEmptyImpl liveRoomEmptyImpl, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for the seven-argument startLive with liveToken and views.
     */
    static final void startLive_aroundBody10(LiveRoomEmptyImpl liveRoomEmptyImpl, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * Here resolution arrives as a primitive int again, after being boxed in the wrapper's closure
     * array.
     */
    static final void startLive_aroundBody12(LiveRoomEmptyImpl liveRoomEmptyImpl, String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for the streamId and resolution startLive without views.
     */
    static final void startLive_aroundBody14(LiveRoomEmptyImpl liveRoomEmptyImpl, String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for startAudio.
     */
    static final void startAudio_aroundBody16(LiveRoomEmptyImpl liveRoomEmptyImpl, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This gives responseJoinAnchor its value when the advice proceeds.
     */
    static final int responseJoinAnchor_aroundBody18(LiveRoomEmptyImpl liveRoomEmptyImpl, String userID, boolean agree, String reason, JoinPoint joinPoint) {
        // Zero is what the wrapper returns after unboxing, whenever the advice passes proceed's
        // result back unchanged.
        return 0;
    }

    /**
     * This is the empty body for the four-argument enterLive.
     */
    static final void enterLive_aroundBody20(LiveRoomEmptyImpl liveRoomEmptyImpl, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for enterLive with liveToken.
     */
    static final void enterLive_aroundBody22(LiveRoomEmptyImpl liveRoomEmptyImpl, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for enterLive with views but no liveToken.
     */
    static final void enterLive_aroundBody24(LiveRoomEmptyImpl liveRoomEmptyImpl, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for the seven-argument enterLive.
     */
    static final void enterLive_aroundBody26(LiveRoomEmptyImpl liveRoomEmptyImpl, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for enterLive by play URL.
     */
    static final void enterLive_aroundBody28(LiveRoomEmptyImpl liveRoomEmptyImpl, String playUrl, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for enterLive by play URL with views.
     */
    static final void enterLive_aroundBody30(LiveRoomEmptyImpl liveRoomEmptyImpl, String playUrl, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for enterAudio.
     */
    static final void enterAudio_aroundBody32(LiveRoomEmptyImpl liveRoomEmptyImpl, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for requestJoinAnchor. The callback is never invoked.
     */
    static final void requestJoinAnchor_aroundBody34(LiveRoomEmptyImpl liveRoomEmptyImpl, String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for joinAnchor. The callback is never invoked.
     */
    static final void joinAnchor_aroundBody36(LiveRoomEmptyImpl liveRoomEmptyImpl, IMLVBLiveRoomListener.JoinAnchorCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for quitJoinAnchor. The callback is never invoked.
     */
    static final void quitJoinAnchor_aroundBody38(LiveRoomEmptyImpl liveRoomEmptyImpl, IMLVBLiveRoomListener.QuitAnchorCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for destroyLive. No state is released, because this class holds none
     * beyond its static parts.
     */
    static final void destroyLive_aroundBody40(LiveRoomEmptyImpl liveRoomEmptyImpl, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for muteLocalAudio.
     */
    static final void muteLocalAudio_aroundBody42(LiveRoomEmptyImpl liveRoomEmptyImpl, boolean mute, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for the boolean-only muteRemoteAudio.
     */
    static final void muteRemoteAudio_aroundBody44(LiveRoomEmptyImpl liveRoomEmptyImpl, boolean mute, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for muteRemoteAudio by userId.
     */
    static final void muteRemoteAudio_aroundBody46(LiveRoomEmptyImpl liveRoomEmptyImpl, String userId, boolean mute, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for muteAllRemoteAudio.
     */
    static final void muteAllRemoteAudio_aroundBody48(LiveRoomEmptyImpl liveRoomEmptyImpl, boolean mute, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for startLocalVideo with camera choice and view.
     */
    static final void startLocalVideo_aroundBody50(LiveRoomEmptyImpl liveRoomEmptyImpl, boolean frontCamera, TXCloudVideoView view, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for the no-argument startLocalVideo.
     */
    static final void startLocalVideo_aroundBody52(LiveRoomEmptyImpl liveRoomEmptyImpl, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for stopLocalVideo.
     */
    static final void stopLocalVideo_aroundBody54(LiveRoomEmptyImpl liveRoomEmptyImpl, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for startLocalAudio.
     */
    static final void startLocalAudio_aroundBody56(LiveRoomEmptyImpl liveRoomEmptyImpl, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for stopLocalAudio.
     */
    static final void stopLocalAudio_aroundBody58(LiveRoomEmptyImpl liveRoomEmptyImpl, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for startRemoteView with a view.
     */
    static final void startRemoteView_aroundBody60(LiveRoomEmptyImpl liveRoomEmptyImpl, AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for startRemoteView without a view.
     */
    static final void startRemoteView_aroundBody62(LiveRoomEmptyImpl liveRoomEmptyImpl, AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for stopRemoteView.
     */
    static final void stopRemoteView_aroundBody64(LiveRoomEmptyImpl liveRoomEmptyImpl, AnchorInfo anchorInfo, JoinPoint joinPoint) {
    }

    /**
     * This gives switchCamera its value when the advice proceeds.
     */
    static final boolean switchCamera_aroundBody66(LiveRoomEmptyImpl liveRoomEmptyImpl, JoinPoint joinPoint) {
        // False is what the wrapper returns after unboxing, whenever the advice passes proceed's
        // result back unchanged.
        return false;
    }

    /**
     * This is the empty body for muteRemoteVideo.
     */
    static final void muteRemoteVideo_aroundBody68(LiveRoomEmptyImpl liveRoomEmptyImpl, String userId, boolean mute, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for muteAllRemoteVideo.
     */
    static final void muteAllRemoteVideo_aroundBody70(LiveRoomEmptyImpl liveRoomEmptyImpl, boolean mute, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for switchToAudio.
     */
    static final void switchToAudio_aroundBody72(LiveRoomEmptyImpl liveRoomEmptyImpl, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for pausePlay.
     */
    static final void pausePlay_aroundBody74(LiveRoomEmptyImpl liveRoomEmptyImpl, JoinPoint joinPoint) {
    }

    /**
     * This is the empty body for resumePlay.
     */
    static final void resumePlay_aroundBody76(LiveRoomEmptyImpl liveRoomEmptyImpl, JoinPoint joinPoint) {
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as is, whether
        // checked or not. At each call site T is inferred as RuntimeException, so no throws clause
        // is needed there. The RuntimeException return type exists only so callers can write throw
        // before the call; the method never returns normally.
        throw (T) thrown;
    }
}
