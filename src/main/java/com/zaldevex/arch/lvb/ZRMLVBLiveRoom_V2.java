/*
 * Adapts the shared MLVBLiveRoom_V2 delegate to the ZRBaseLiveRoom API as one process-wide room
 * object. sharedInstance builds that object lazily with the application context, and destroyLive
 * drops it again. Most public operations run through the around advice of ZRMLVBLiveRoom_V2Aspect:
 * a wrapper packs the receiver, its arguments and a join point into a closure, and a static body
 * method below it holds the delegate calls. Two entry points, one startLive and one enterLive,
 * check their ids and then call the delegate's userSig, continuing in a callback object; the
 * anchor, remote-view, mute and preview methods forward to the delegate, several wrapping the
 * caller's callback. setRoomStateListener and isFrontCamera reach the delegate directly without
 * the advice, and destroyLive is the last call, tearing down the delegate and the cached instance.
 */
package com.zaldevex.arch.lvb;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.ZRMLVBLiveRoom_V2Aspect;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;
import com.zaldevex.arch.lvb.commondef.RoomInfo;
import com.zaldevex.arch.trtc.TRTCLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 * Description: 互动直播间V2</p>
 */

public class ZRMLVBLiveRoom_V2 extends ZRBaseLiveRoom {

    /**
     * Each static part describes the execution join point of one method of this class. All of them
     * are filled once by ajc$preClinit during class initialisation, and each wrapper method hands
     * its own part to Factory.makeJP. The numeric suffix pairs a part with its wrapper and body,
     * so the suffixes do not follow the declaration order of the methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    private static JoinPoint.StaticPart ajc$tjp_12 = null;
    private static JoinPoint.StaticPart ajc$tjp_13 = null;
    private static JoinPoint.StaticPart ajc$tjp_14 = null;
    private static JoinPoint.StaticPart ajc$tjp_15 = null;
    private static JoinPoint.StaticPart ajc$tjp_16 = null;
    private static JoinPoint.StaticPart ajc$tjp_17 = null;
    private static JoinPoint.StaticPart ajc$tjp_18 = null;
    private static JoinPoint.StaticPart ajc$tjp_19 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_20 = null;
    private static JoinPoint.StaticPart ajc$tjp_21 = null;
    private static JoinPoint.StaticPart ajc$tjp_22 = null;
    private static JoinPoint.StaticPart ajc$tjp_23 = null;
    private static JoinPoint.StaticPart ajc$tjp_24 = null;
    private static JoinPoint.StaticPart ajc$tjp_25 = null;
    private static JoinPoint.StaticPart ajc$tjp_26 = null;
    private static JoinPoint.StaticPart ajc$tjp_27 = null;
    private static JoinPoint.StaticPart ajc$tjp_28 = null;
    private static JoinPoint.StaticPart ajc$tjp_29 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_30 = null;
    private static JoinPoint.StaticPart ajc$tjp_31 = null;
    private static JoinPoint.StaticPart ajc$tjp_32 = null;
    private static JoinPoint.StaticPart ajc$tjp_33 = null;
    private static JoinPoint.StaticPart ajc$tjp_34 = null;
    private static JoinPoint.StaticPart ajc$tjp_35 = null;
    private static JoinPoint.StaticPart ajc$tjp_36 = null;
    private static JoinPoint.StaticPart ajc$tjp_37 = null;
    private static JoinPoint.StaticPart ajc$tjp_38 = null;
    private static JoinPoint.StaticPart ajc$tjp_39 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    static JoinPoint.StaticPart ajc$tjp_40 = null;
    static JoinPoint.StaticPart ajc$tjp_41 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Used in the shown code only as the value returned by access$100.
     */
    private final static String TAG = ZRMLVBLiveRoom_V2.class.getSimpleName();

    /**
     * Guarded by the class lock. sharedInstance is static synchronized, and destroyLive clears
     * this field inside synchronized(ZRMLVBLiveRoom_V2.class), which is the same monitor.
     */
    private static ZRMLVBLiveRoom_V2 sInstance;

    /**
     * Assigned only in the constructor, from MLVBLiveRoom_V2.sharedInstance. Every delegating body
     * and access$000 reads it through the liveRoom parameter.
     */
    private MLVBLiveRoom_V2 mMLVBLiveRoom;

    /**
     * destroyLive reads this flag to decide whether the delegate's exitRoom is called, then sets
     * it back to false. While it is false, teardown skips leaving the room and goes straight to
     * stopping preview and logging out.
     */
    protected boolean mIsEnter = false;
    protected RoomInfo mRoomInfo;

    /**
     * Builds every static part in one place. makeMethodSig takes, in order: a modifier string, the
     * method name, the declaring type, the parameter types and the parameter names (each joined
     * with ':'), the exception types and the return type. An empty string stands for "none".
     */
    private static void ajc$preClinit() {
        // The factory is bound to this class and its source file name. Every static part it makes
        // reports this class as the declaring type.
        Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2.class);
        // The return type recorded here is ZRBaseLiveRoom, the declared return type of
        // sharedInstance, not the concrete class. The single parameter is the Context.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("29", "sharedInstance", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "android.content.Context", "context", "", "com.zaldevex.arch.lvb.ZRBaseLiveRoom"), 28);
        // The type list and name list must line up one to one with the method's parameters. Here
        // six types pair with six names, from liveToken through pushVideo. A nested callback type
        // is written with '$', as in IMLVBLiveRoomListener$StartLiveCallback.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean",
                "liveToken:userToken:uniqueId:roomId:callback:pushVideo", "", "void"), 43);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startAudio", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 136);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterAudio", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 141);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "token:userId:roomId:callback", "", "void"), 146);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "token:userId:roomId:localView:remoteView:callback", "", "void"), 151);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 197);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "playUrl:callback", "",
                "void"), 203);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "playUrl:localView:remoteView:callback", "", "void"), 209);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 214);
        // The only signature here with an int return, matching responseJoinAnchor. Its wrapper has
        // to unbox the advice result.
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "responseJoinAnchor", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:boolean:java.lang.String", "userID:agree:reason", "", "int"), 218);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback",
                "anchorInfo:view:callback", "", "void"), 223);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean",
                "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback:pushVideo", "", "void"), 48);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback",
                "anchorInfo:callback", "", "void"), 245);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "stopRemoteView", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "com.zaldevex.arch.lvb.commondef.AnchorInfo", "anchorInfo", "", "void"), 249);
        // A method with no parameters gets empty type and name strings, as here and in the other
        // no-argument signatures below.
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "switchToAudio", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "", "", "", "void"),
                254);
        ajc$tjp_23 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestJoinAnchor", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$RequestJoinAnchorCallback",
                "reason:callback", "", "void"), 258);
        ajc$tjp_24 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "joinAnchor", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$JoinAnchorCallback", "callback", "", "void"), 288);
        ajc$tjp_25 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "quitJoinAnchor", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$QuitAnchorCallback", "callback", "", "void"), 307);
        ajc$tjp_26 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "destroyLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "", "", "", "void"), 342);
        ajc$tjp_27 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "muteLocalAudio", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "boolean", "mute", "",
                "void"), 370);
        ajc$tjp_28 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "boolean", "mute", "",
                "void"), 375);
        ajc$tjp_29 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:boolean", "userId:mute", "", "void"), 380);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "token:uniqueId:roomId:callback", "", "void"), 53);
        ajc$tjp_30 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "muteAllRemoteAudio", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "boolean", "mute",
                "", "void"), 385);
        // This startLocalVideo overload has its own static part, distinct from the no-argument one
        // in ajc$tjp_9. Overloads are told apart by their full parameter lists, so each overload
        // needs a separate entry.
        ajc$tjp_31 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "boolean:com.tencent.rtmp.ui.TXCloudVideoView", "frontCamera:view", "", "void"), 390);
        ajc$tjp_32 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "stopLocalVideo", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "", "", "", "void"),
                395);
        ajc$tjp_33 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLocalAudio", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "", "", "", "void"),
                401);
        ajc$tjp_34 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "stopLocalAudio", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "", "", "", "void"),
                406);
        ajc$tjp_35 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "switchCamera", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "", "", "", "boolean"),
                410);
        ajc$tjp_36 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "muteRemoteVideo", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:boolean", "userId:mute", "", "void"), 422);
        ajc$tjp_37 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "muteAllRemoteVideo", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "boolean", "mute",
                "", "void"), 427);
        ajc$tjp_38 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "pausePlay", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "", "", "", "void"), 432);
        ajc$tjp_39 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resumePlay", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "", "", "", "void"), 437);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 59);
        // Describes the static accessor that returns the delegate. It takes the room as its one
        // parameter, named x0, and returns MLVBLiveRoom_V2.
        ajc$tjp_40 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "x0", "", "com.zaldevex.arch.lvb.MLVBLiveRoom_V2"), 17);
        // The TAG accessor takes no parameters and returns String.
        ajc$tjp_41 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "", "", "",
                "java.lang.String"), 17);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 65);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:int:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "streamId:resolution:localView:remoteView:callback", "", "void"), 70);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:int:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "streamId:resolution:callback", "", "void"), 75);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2",
                "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 79);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2", "", "", "", "void"),
                130);
    }

    // Accessors used by the anonymous callback classes of this room
    static MLVBLiveRoom_V2 access$000(ZRMLVBLiveRoom_V2 liveRoom) {
        // Static accessor: the join point is made with null for both this and target. The room
        // arrives only as the single argument. The closure array holds the room, then the join
        // point.
        try {
            // The advice result is cast back to MLVBLiveRoom_V2. Whatever object the advice
            // returns becomes what callers of access$000 receive.
            return (MLVBLiveRoom_V2) ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$ResultClosure(new Object[]{liveRoom, Factory.makeJP(ajc$tjp_40, null, null, liveRoom)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * The plain read of the delegate field that the accessor's advice wraps.
     */
    static final MLVBLiveRoom_V2 _access$000_aroundBody80(ZRMLVBLiveRoom_V2 liveRoom, JoinPoint joinPoint) {
        return liveRoom.mMLVBLiveRoom;
    }

    static String access$100() {
        try {
            // No room is involved, so the join point carries no arguments and the closure array
            // holds only the join point.
            return (String) ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StaticResultClosure(new Object[]{Factory.makeJP(ajc$tjp_41, null, null)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final String _access$100_aroundBody82(JoinPoint joinPoint) {
        // Returns the class's simple name held in TAG.
        return TAG;
    }

    /**
     * 初始化
     */
    private ZRMLVBLiveRoom_V2(Context context) {
        // The context received here comes from sharedInstance, which has already reduced it to the
        // application context. The static singleton therefore holds no reference to a caller's
        // Activity.
        mMLVBLiveRoom = MLVBLiveRoom_V2.sharedInstance(context);
    }

    /**
     * Static and synchronized on the class object, which is also the lock destroyLive uses when it
     * clears sInstance. A caller gets the cached room unless destroyLive has cleared it since the
     * last call.
     */
    public synchronized static ZRBaseLiveRoom sharedInstance(Context context) {
        try {
            // The join point has null this and null target because the method is static. The
            // context is both the closure's first element and the join point's single argument.
            return (ZRBaseLiveRoom) ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure1(new Object[]{context, Factory.makeJP(ajc$tjp_0, null, null, context)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow$ passes any throwable from the advice up unchanged, including checked ones
            // that this signature does not declare.
            throw rethrow$(throwable);
        }
    }

    /**
     * Lazy creation. The first call builds the room; every later call returns that same object,
     * whatever context it passes. A null context throws NullPointerException here only on a call
     * that actually creates the room.
     */
    static final ZRBaseLiveRoom sharedInstance_aroundBody0(Context context, JoinPoint joinPoint) {
        if (sInstance == null) {
            // getApplicationContext is taken before the constructor runs, so the delegate is also
            // built with the application context.
            sInstance = new ZRMLVBLiveRoom_V2(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * 创建房间
     *
     * @param liveToken 直播token
     * @param userToken 用户token
     * @param uniqueId  uniqueId
     * @param roomId    房间ID
     * @param callback  创建回调
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        try {
            // pushVideo is boxed with Conversions.booleanObject twice, once for the closure array
            // and once for the join point's argument array. The closure array puts the receiver
            // first, then the arguments in declared order, then the join point last.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure3(new Object[]{this, liveToken, userToken, uniqueId, roomId, callback, Conversions.booleanObject(pushVideo), Factory.makeJP(ajc$tjp_1, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback, Conversions.booleanObject(pushVideo)})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLive_aroundBody2(ZRMLVBLiveRoom_V2 liveRoom, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {
    }

    /**
     * 创建房间
     *
     * @param liveToken 直播token
     * @param userToken 用户token
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        try {
            // Same packing as the shorter overload, with the two video views inserted between
            // roomId and the callback. pushVideo is boxed for both arrays.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StartLiveWithOptionsClosure(new Object[]{this, liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, Conversions.booleanObject(pushVideo), Factory.makeJP(ajc$tjp_2, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, Conversions.booleanObject(pushVideo)})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLive_aroundBody4(ZRMLVBLiveRoom_V2 liveRoom, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {
    }

    /**
     * 创建直播间
     */
    @Override
    public void startLive(String token, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // Four arguments, so they go to makeJP as an Object array rather than one by one.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StartLiveClosure(new Object[]{this, token, uniqueId, roomId, callback, Factory.makeJP(ajc$tjp_3, this, this, new Object[]{token, uniqueId, roomId, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLive_aroundBody6(ZRMLVBLiveRoom_V2 liveRoom, String token, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    @Override
    public void setRoomStateListener(IMLVBLiveRoomListener roomStateListener) {
        // Bypasses the aspect and sets the listener on the delegate directly, so the advice never
        // sees this call. destroyLive later clears the listener by passing null to this same
        // delegate method.
        mMLVBLiveRoom.setRoomStateListener(roomStateListener);
    }

    @Override
    public void setAudioRoute(int route) {
    }

    @Override
    public void setTRTCLiveRoomDelegate(TRTCLiveRoomListener listener) {
    }

    @Override
    public void setTRTCDelegateHandler(Handler handler) {
    }

    /**
     * 创建房间
     *
     * @param liveToken  直播token
     * @param userToken  用户token
     * @param uniqueId   uniqueId
     * @param roomId     房间ID
     * @param localView  本地view
     * @param remoteView 播放的view
     * @param callback   回调
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // Seven arguments packed in declared order, followed by the join point, for the
            // overload without the pushVideo flag.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StartLiveWithViewsClosure(new Object[]{this, liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, Factory.makeJP(ajc$tjp_4, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLive_aroundBody8(ZRMLVBLiveRoom_V2 liveRoom, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {

    }

    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure11(new Object[]{this, liveToken, userToken, uniqueId, roomId, callback, Factory.makeJP(ajc$tjp_5, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLive_aroundBody10(ZRMLVBLiveRoom_V2 liveRoom, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    @Override
    public void startLive(String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // resolution is an int, boxed with Conversions.intObject for both the closure array
            // and the join point arguments.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure13(new Object[]{this, streamId, Conversions.intObject(resolution), localView, remoteView, callback, Factory.makeJP(ajc$tjp_6, this, this, new Object[]{streamId, Conversions.intObject(resolution), localView, remoteView, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLive_aroundBody12(ZRMLVBLiveRoom_V2 liveRoom, String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    @Override
    public void startLive(String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // Same packing as the overload above, minus the two view arguments.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure15(new Object[]{this, streamId, Conversions.intObject(resolution), callback, Factory.makeJP(ajc$tjp_7, this, this, new Object[]{streamId, Conversions.intObject(resolution), callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLive_aroundBody14(ZRMLVBLiveRoom_V2 liveRoom, String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    @Override
    public void startLive(String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // Overload without a liveToken. Its body is the one below that checks the ids and
            // requests a user signature from the delegate.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure17(new Object[]{this, userToken, uniqueId, roomId, localView, remoteView, callback, Factory.makeJP(ajc$tjp_8, this, this, new Object[]{userToken, uniqueId, roomId, localView, remoteView, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLive_aroundBody16(ZRMLVBLiveRoom_V2 liveRoom, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        // TextUtils.isEmpty treats both null and "" as empty. For example, uniqueId "u1" with
        // roomId "" takes this branch.
        if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(roomId)) {
            // On the empty-id branch, only a debug toast is shown. The callback is not invoked
            // here and the delegate is not contacted.
            ZRLiveGlobal.debugToast("uniqueId or roomId is empty");
        } else {
            // Passes userToken and uniqueId to the delegate's userSig. The flow continues in the
            // ZRMLVBLiveRoom_V2$1 object, which receives the room, uniqueId, callback, localView
            // and roomId; those are the values available to it when the delegate answers.
            liveRoom.mMLVBLiveRoom.userSig(userToken, uniqueId, new ZRMLVBLiveRoom_V2$1(liveRoom, uniqueId, callback, localView, roomId));
        }
    }

    @Override
    public void startLocalVideo() {
        try {
            // The no-argument startLocalVideo builds a join point with no arguments. The overload
            // taking a camera flag and a view is the one whose body starts the delegate's local
            // preview.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure19(new Object[]{this, Factory.makeJP(ajc$tjp_9, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLocalVideo_aroundBody18(ZRMLVBLiveRoom_V2 liveRoom, JoinPoint joinPoint) {
    }

    /**
     * 开启直播间音频
     *
     * @param uniqueId 业务层用户的id
     * @param roomId   房间id
     */
    @Override
    public void startAudio(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure21(new Object[]{this, liveToken, userToken, uniqueId, roomId, callback, Factory.makeJP(ajc$tjp_10, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startAudio_aroundBody20(ZRMLVBLiveRoom_V2 liveRoom, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    @Override
    public void enterAudio(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure23(new Object[]{this, liveToken, userToken, uniqueId, roomId, callback, Factory.makeJP(ajc$tjp_11, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void enterAudio_aroundBody22(ZRMLVBLiveRoom_V2 liveRoom, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * 进入直播间
     */
    @Override
    public void enterLive(String token, String userId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            // Packs token, userId, roomId and callback for the shortest id-based enterLive
            // overload.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure25(new Object[]{this, token, userId, roomId, callback, Factory.makeJP(ajc$tjp_12, this, this, new Object[]{token, userId, roomId, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void enterLive_aroundBody24(ZRMLVBLiveRoom_V2 liveRoom, String token, String userId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * 加入直播 同时拉流
     */
    @Override
    public void enterLive(String token, String userId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            // Overload whose body checks userId and roomId, then requests a user signature before
            // entering.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure27(new Object[]{this, token, userId, roomId, localView, remoteView, callback, Factory.makeJP(ajc$tjp_13, this, this, new Object[]{token, userId, roomId, localView, remoteView, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void enterLive_aroundBody26(ZRMLVBLiveRoom_V2 liveRoom, String token, String userId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        // Both userId and roomId must be non-empty. A null in either one counts as empty under
        // TextUtils.isEmpty.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(roomId)) {
            // As in the startLive body, an empty id produces only a debug toast, and the callback
            // is not called.
            ZRLiveGlobal.debugToast("userId or roomId is empty");
        } else {
            // Here the token and userId go to userSig. The continuation object ZRMLVBLiveRoom_V2$2
            // receives the room, userId, callback, roomId and localView, in that order.
            liveRoom.mMLVBLiveRoom.userSig(token, userId, new ZRMLVBLiveRoom_V2$2(liveRoom, userId, callback, roomId, localView));
        }
    }

    /**
     * 加入直播 同时拉流
     *
     * @param liveToken 直播token
     * @param userToken 用户token
     */
    @Override
    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            // Seven arguments, including both views, are packed after the receiver and before the
            // join point.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$AjcClosure29(new Object[]{this, liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, Factory.makeJP(ajc$tjp_14, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void enterLive_aroundBody28(ZRMLVBLiveRoom_V2 liveRoom, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * 加入直播
     *
     * @param playUrl 视频地址
     */
    @Override
    public void enterLive(String playUrl, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            // With exactly two arguments, makeJP takes them directly instead of as an array.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$EnterLiveClosure(new Object[]{this, playUrl, callback, Factory.makeJP(ajc$tjp_15, this, this, playUrl, callback)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void enterLive_aroundBody30(ZRMLVBLiveRoom_V2 liveRoom, String playUrl, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    @Override
    public void enterLive(String playUrl, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            // Four arguments, so the join point gets them as an array.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$EnterLiveWithViewsClosure(new Object[]{this, playUrl, localView, remoteView, callback, Factory.makeJP(ajc$tjp_16, this, this, new Object[]{playUrl, localView, remoteView, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void enterLive_aroundBody32(ZRMLVBLiveRoom_V2 liveRoom, String playUrl, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    /**
     * @param liveToken 直播token
     * @param userToken 用户token
     * @param roomId    房间ID
     */
    @Override
    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            // Packs both tokens, uniqueId, roomId and the callback for the enterLive overload
            // without views.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$EnterLiveWithUrlsClosure(new Object[]{this, liveToken, userToken, uniqueId, roomId, callback, Factory.makeJP(ajc$tjp_17, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void enterLive_aroundBody34(ZRMLVBLiveRoom_V2 liveRoom, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
    }

    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        try {
            // The advice returns an Object, which Conversions.intValue turns back into the int
            // result of responseJoinAnchor. agree is boxed for both arrays on the way in.
            return Conversions.intValue(ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$ResponseJoinAnchorClosure(new Object[]{this, userID, Conversions.booleanObject(agree), reason, Factory.makeJP(ajc$tjp_18, this, this, new Object[]{userID, Conversions.booleanObject(agree), reason})}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final int responseJoinAnchor_aroundBody36(ZRMLVBLiveRoom_V2 liveRoom, String userID, boolean agree, String reason, JoinPoint joinPoint) {
        // Returns whatever int the delegate's responseJoinAnchor produces for this user, decision
        // and reason, with no change.
        return liveRoom.mMLVBLiveRoom.responseJoinAnchor(userID, agree, reason);
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            // Three arguments, the anchor, the view and the callback, packed as an array for the
            // join point.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StartRemoteViewWithViewClosure(new Object[]{this, anchorInfo, view, callback, Factory.makeJP(ajc$tjp_19, this, this, new Object[]{anchorInfo, view, callback})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startRemoteView_aroundBody38(ZRMLVBLiveRoom_V2 liveRoom, AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        // The caller's PlayCallback is not given to the delegate directly. It is wrapped in a
        // ZRMLVBLiveRoom_V2$3 that also holds the room, and the delegate reports to that wrapper.
        liveRoom.mMLVBLiveRoom.startRemoteView(anchorInfo, view, new ZRMLVBLiveRoom_V2$3(liveRoom, callback));
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            // The overload without a view passes its two arguments to makeJP directly.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StartRemoteViewClosure(new Object[]{this, anchorInfo, callback, Factory.makeJP(ajc$tjp_20, this, this, anchorInfo, callback)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startRemoteView_aroundBody40(ZRMLVBLiveRoom_V2 liveRoom, AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
    }

    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
        try {
            // One argument, the anchor, passed to makeJP on its own.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StopRemoteViewClosure(new Object[]{this, anchorInfo, Factory.makeJP(ajc$tjp_21, this, this, anchorInfo)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void stopRemoteView_aroundBody42(ZRMLVBLiveRoom_V2 liveRoom, AnchorInfo anchorInfo, JoinPoint joinPoint) {
        // Hands the same AnchorInfo object to the delegate to stop its remote view.
        liveRoom.mMLVBLiveRoom.stopRemoteView(anchorInfo);
    }

    @Override
    public void switchToAudio() {
        try {
            // No arguments; the join point carries only this and target.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$SwitchToAudioClosure(new Object[]{this, Factory.makeJP(ajc$tjp_22, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void switchToAudio_aroundBody44(ZRMLVBLiveRoom_V2 liveRoom, JoinPoint joinPoint) {
    }

    @Override
    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        try {
            // reason and callback are passed to makeJP individually because there are two of them.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$RequestJoinAnchorClosure(new Object[]{this, reason, callback, Factory.makeJP(ajc$tjp_23, this, this, reason, callback)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void requestJoinAnchor_aroundBody46(ZRMLVBLiveRoom_V2 liveRoom, String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback, JoinPoint joinPoint) {
        // The delegate receives a ZRMLVBLiveRoom_V2$4 built from the room and the caller's
        // callback, not the callback itself.
        liveRoom.mMLVBLiveRoom.requestJoinAnchor(reason, new ZRMLVBLiveRoom_V2$4(liveRoom, callback));
    }

    @Override
    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        try {
            // The single callback argument is passed to makeJP on its own.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$JoinAnchorClosure(new Object[]{this, callback, Factory.makeJP(ajc$tjp_24, this, this, callback)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void joinAnchor_aroundBody48(ZRMLVBLiveRoom_V2 liveRoom, IMLVBLiveRoomListener.JoinAnchorCallback callback, JoinPoint joinPoint) {
        // prepareWithPureAudio is called on the delegate before joinAnchor, so that preparation is
        // always issued ahead of the join request in this method.
        liveRoom.mMLVBLiveRoom.prepareWithPureAudio();
        // The join result reaches the caller through a ZRMLVBLiveRoom_V2$5 that wraps the room and
        // the caller's callback.
        liveRoom.mMLVBLiveRoom.joinAnchor(new ZRMLVBLiveRoom_V2$5(liveRoom, callback));
    }

    @Override
    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        try {
            // One argument, the quit callback, passed on its own to makeJP.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$QuitJoinAnchorClosure(new Object[]{this, callback, Factory.makeJP(ajc$tjp_25, this, this, callback)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void quitJoinAnchor_aroundBody50(ZRMLVBLiveRoom_V2 liveRoom, IMLVBLiveRoomListener.QuitAnchorCallback callback, JoinPoint joinPoint) {
        // As with joinAnchor, the caller's callback is wrapped together with the room, here in a
        // ZRMLVBLiveRoom_V2$6.
        liveRoom.mMLVBLiveRoom.quitJoinAnchor(new ZRMLVBLiveRoom_V2$6(liveRoom, callback));
    }

    /**
     * 销毁直播间
     */
    @Override
    public void destroyLive() {
        try {
            // No arguments; the join point is made from this, target and the static part for
            // destroyLive.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$DestroyLiveClosure(new Object[]{this, Factory.makeJP(ajc$tjp_26, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void destroyLive_aroundBody52(ZRMLVBLiveRoom_V2 liveRoom, JoinPoint joinPoint) {
        // exitRoom is requested only when mIsEnter is true. Otherwise teardown starts with
        // stopping the local preview.
        if (liveRoom.mIsEnter) {
            // The exit callback object ZRMLVBLiveRoom_V2$7 is given only the room.
            liveRoom.mMLVBLiveRoom.exitRoom(new ZRMLVBLiveRoom_V2$7(liveRoom));
        }
        // The local preview is stopped whether or not the room was entered.
        liveRoom.mMLVBLiveRoom.stopLocalPreview();
        // Clearing the listener before logout and before the delegate is destroyed means the
        // listener set through setRoomStateListener is detached from the delegate at this point.
        liveRoom.mMLVBLiveRoom.setRoomStateListener(null);
        // Logout is the last call made on the delegate instance before its shared instance is
        // destroyed.
        liveRoom.mMLVBLiveRoom.logout();
        // The shared delegate is released last because every call above still uses it. The cached
        // wrapper is then dropped, so the next sharedInstance call builds a fresh one.
        MLVBLiveRoom_V2.destroySharedInstance();
        // Reset so that the flag no longer reports an entered room for this object.
        liveRoom.mIsEnter = false;
        // Same lock as the synchronized sharedInstance, so clearing the cache cannot interleave
        // with a sharedInstance call that is reading or filling sInstance.
        synchronized (ZRMLVBLiveRoom_V2.class) {
            // The cache is cleared only if it still points at this object. If sInstance already
            // refers to a different room, that newer room stays cached.
            if (sInstance == liveRoom) {
                sInstance = null;
            }
        }
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        try {
            // mute is boxed for the closure array and passed as the single join point argument.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$MuteLocalAudioClosure(new Object[]{this, Conversions.booleanObject(mute), Factory.makeJP(ajc$tjp_27, this, this, Conversions.booleanObject(mute))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void muteLocalAudio_aroundBody54(ZRMLVBLiveRoom_V2 liveRoom, boolean mute, JoinPoint joinPoint) {
        // Forwards the flag to the delegate's muteLocalAudio unchanged.
        liveRoom.mMLVBLiveRoom.muteLocalAudio(mute);
    }

    @Override
    public void muteRemoteAudio(boolean mute) {
        try {
            // Boxes mute once per array, in the same way as muteLocalAudio.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$MuteRemoteAudioClosure(new Object[]{this, Conversions.booleanObject(mute), Factory.makeJP(ajc$tjp_28, this, this, Conversions.booleanObject(mute))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void muteRemoteAudio_aroundBody56(ZRMLVBLiveRoom_V2 liveRoom, boolean mute, JoinPoint joinPoint) {
        // The one-flag muteRemoteAudio calls the delegate's muteAllRemoteAudio, so it acts on all
        // remote audio, the same delegate call muteAllRemoteAudio makes below.
        liveRoom.mMLVBLiveRoom.muteAllRemoteAudio(mute);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        try {
            // userId and the boxed mute flag are passed to makeJP individually.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$MuteRemoteAudioByIdClosure(new Object[]{this, userId, Conversions.booleanObject(mute), Factory.makeJP(ajc$tjp_29, this, this, userId, Conversions.booleanObject(mute))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void muteRemoteAudio_aroundBody58(ZRMLVBLiveRoom_V2 liveRoom, String userId, boolean mute, JoinPoint joinPoint) {
        // The per-user overload calls the delegate's muteRemoteAudio with the same userId and
        // flag.
        liveRoom.mMLVBLiveRoom.muteRemoteAudio(userId, mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        try {
            // Single boxed flag, as in the other one-flag mute wrappers.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$MuteAllRemoteAudioClosure(new Object[]{this, Conversions.booleanObject(mute), Factory.makeJP(ajc$tjp_30, this, this, Conversions.booleanObject(mute))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void muteAllRemoteAudio_aroundBody60(ZRMLVBLiveRoom_V2 liveRoom, boolean mute, JoinPoint joinPoint) {
        // Forwards to the delegate's muteAllRemoteAudio, the same call the one-flag
        // muteRemoteAudio body makes.
        liveRoom.mMLVBLiveRoom.muteAllRemoteAudio(mute);
    }

    @Override
    public void startLocalVideo(boolean frontCamera, TXCloudVideoView view) {
        try {
            // frontCamera is boxed and passed together with the view as two separate makeJP
            // arguments.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StartLocalVideoClosure(new Object[]{this, Conversions.booleanObject(frontCamera), view, Factory.makeJP(ajc$tjp_31, this, this, Conversions.booleanObject(frontCamera), view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLocalVideo_aroundBody62(ZRMLVBLiveRoom_V2 liveRoom, boolean frontCamera, TXCloudVideoView view, JoinPoint joinPoint) {
        // Starts the delegate's local preview with the requested camera and the given view.
        liveRoom.mMLVBLiveRoom.startLocalPreview(frontCamera, view);
    }

    @Override
    public void stopLocalVideo() {
        try {
            // No arguments; only this, target and the static part form the join point.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StopLocalVideoClosure(new Object[]{this, Factory.makeJP(ajc$tjp_32, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void stopLocalVideo_aroundBody64(ZRMLVBLiveRoom_V2 liveRoom, JoinPoint joinPoint) {
        // The same delegate call destroyLive makes during teardown.
        liveRoom.mMLVBLiveRoom.stopLocalPreview();
    }

    @Override
    public void startLocalAudio() {
        try {
            // No arguments beyond the receiver and the join point.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StartLocalAudioClosure(new Object[]{this, Factory.makeJP(ajc$tjp_33, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void startLocalAudio_aroundBody66(ZRMLVBLiveRoom_V2 liveRoom, JoinPoint joinPoint) {
    }

    @Override
    public void stopLocalAudio() {
        try {
            // No arguments beyond the receiver and the join point.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$StopLocalAudioClosure(new Object[]{this, Factory.makeJP(ajc$tjp_34, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void stopLocalAudio_aroundBody68(ZRMLVBLiveRoom_V2 liveRoom, JoinPoint joinPoint) {
    }

    @Override
    public boolean switchCamera() {
        try {
            // The advice result is unboxed with Conversions.booleanValue into the camera state
            // returned to the caller.
            return Conversions.booleanValue(ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$SwitchCameraClosure(new Object[]{this, Factory.makeJP(ajc$tjp_35, this, this)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final boolean switchCamera_aroundBody70(ZRMLVBLiveRoom_V2 liveRoom, JoinPoint joinPoint) {
        // The camera is switched first and the state is read afterwards. The returned value is the
        // delegate's isFrontCamera as seen after switchCamera returns, not the state before the
        // call.
        liveRoom.mMLVBLiveRoom.switchCamera();
        // The same delegate query the unadvised isFrontCamera method uses.
        return liveRoom.mMLVBLiveRoom.isFrontCamera();
    }

    @Override
    public boolean isFrontCamera() {
        // Calls the delegate directly without going through the aspect, so the advice does not see
        // camera-state queries.
        return mMLVBLiveRoom.isFrontCamera();
    }

    @Override
    public void muteRemoteVideo(String userId, boolean mute) {
        try {
            // userId and the boxed mute flag are passed to makeJP as two arguments.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$MuteRemoteVideoClosure(new Object[]{this, userId, Conversions.booleanObject(mute), Factory.makeJP(ajc$tjp_36, this, this, userId, Conversions.booleanObject(mute))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void muteRemoteVideo_aroundBody72(ZRMLVBLiveRoom_V2 liveRoom, String userId, boolean mute, JoinPoint joinPoint) {
    }

    @Override
    public void muteAllRemoteVideo(boolean mute) {
        try {
            // Single boxed flag for the join point and the closure array.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$MuteAllRemoteVideoClosure(new Object[]{this, Conversions.booleanObject(mute), Factory.makeJP(ajc$tjp_37, this, this, Conversions.booleanObject(mute))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void muteAllRemoteVideo_aroundBody74(ZRMLVBLiveRoom_V2 liveRoom, boolean mute, JoinPoint joinPoint) {
    }

    @Override
    public void pausePlay() {
        try {
            // No arguments; the join point holds only this and target.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$PausePlayClosure(new Object[]{this, Factory.makeJP(ajc$tjp_38, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void pausePlay_aroundBody76(ZRMLVBLiveRoom_V2 liveRoom, JoinPoint joinPoint) {
    }

    @Override
    public void resumePlay() {
        try {
            // No arguments; the join point holds only this and target.
            ZRMLVBLiveRoom_V2Aspect.aspectOf().around(new ZRMLVBLiveRoom_V2$ResumePlayClosure(new Object[]{this, Factory.makeJP(ajc$tjp_39, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void resumePlay_aroundBody78(ZRMLVBLiveRoom_V2 liveRoom, JoinPoint joinPoint) {
    }

    // Rethrows any throwable from the advice unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure, the cast to T performs no check at run time. The original throwable
        // is thrown as is, with no wrapping and no ClassCastException. The RuntimeException return
        // type lets callers write "throw rethrow$(...)", so each catch branch ends in a throw for
        // Java's flow analysis.
        throw (T) thrown;
    }
}
