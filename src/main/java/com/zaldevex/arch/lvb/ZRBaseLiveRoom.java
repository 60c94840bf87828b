/*
 * Chooses a live-room implementation by scene number and declares the common entry points for
 * login, IM groups, one-to-one and group messages, group member lookup and audio volume
 * evaluation. Every entry point routed through ExecutionAspect, the static factory included,
 * follows one path: build a join point from a static part prepared at class load, pack the
 * receiver, the arguments and that join point into an Object array, and give the aspect's around
 * advice a matching AroundClosure. The closure's run casts the array back in the same order and
 * calls the static xxxBody method, so a body runs only when the advice invokes the closure.
 * Throwables from this path are rethrown unchanged.
 */
package com.zaldevex.arch.lvb;

import android.content.Context;

import com.zaldevex.ExecutionAspect;
import com.zaldevex.arch.rentlive.RentLiveCallbacks;
import com.zaldevex.arch.rentlive.RentLiveRoom;
import com.zaldevex.arch.rentlive.aspect.RoomServiceDelegateAspect;
import com.zaldevex.arch.rentlive.aspect.LiveMessageData;
import com.zaldevex.arch.trtc.RepairTRTCLiveRoom;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;
import com.zaldevex.arch.trtc.ZryTRTCLiveRoom;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * @类名: ZRBaseLiveRoom
 * @包名: com.zaldevex.arch.lvb
 * @描述: {@link ZRBaseLiveRoom} 主要用于提供直播/直签的 trtc、im 能力
 * 只有一套默认实现，通过 sharedInstance() 获取不同业务场景的具体实现
 * 不同业务场景 login、createGroup、enterGroup 流程不同
 */
public abstract class ZRBaseLiveRoom implements ZRLiveAnchor, ZRLiveAudience, ZRLiveRole {

    /**
     * Scene numbers for sharedInstance; each picks one implementation in sharedInstanceBody. Any
     * other value, such as 0, does not throw but yields a LiveRoomEmptyImpl instead.
     */
    public static final int SCENE_MOVE = 1;
    public static final int SCENE_REPAIR = 2;
    public static final int SCENE_RENT = 3;
    public static final int SCENE_ZRY = 4;

    /**
     * One static join-point part per routed entry point, set by ajc$preClinit: tjp_0 is
     * sharedInstance, tjp_1 to tjp_5 are login, createGroup, enterGroup, destroyGroup and
     * exitGroup, tjp_6 to tjp_9 the C2C text, C2C custom, group text and prioritized group custom
     * sends, tjp_10 the other sendGroupCustomMessage, tjp_11 getGroupMembersInfo and tjp_12
     * enableAudioVolumeEvaluation. They are null until class initialization finishes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    private static JoinPoint.StaticPart ajc$tjp_12 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;

    static {
        // The block sits after the field declarations, whose null initializers run first in
        // textual order; placed above them, those initializers would reset the static parts to
        // null and Factory.makeJP would receive null.
        ajc$preClinit();
    }

    // 各方法切面连接点的静态信息，每个公开方法都经由切面的 around 通知执行对应的 xxxBody 方法
    private static void ajc$preClinit() {
        // A single Factory bound to this class and its source file name builds all thirteen static
        // parts.
        Factory factory = new Factory("ZRBaseLiveRoom.java", ZRBaseLiveRoom.class);
        // Each static part is a method-execution join point whose signature strings give
        // modifiers, method name, declaring type, parameter types and names joined by colons, and
        // return type, so renaming a public method or changing its parameters means editing its
        // strings here.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("29", "sharedInstance", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "int:android.content.Context", "type:context", "", "com.zaldevex.arch.lvb.ZRBaseLiveRoom"), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "login", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "com.zaldevex.arch.trtc.TRTCLiveRoomDef$ZRLiveParams:com.zaldevex.arch.rentlive.RentLiveCallbacks$IMLoginCallback",
                "liveParams:callback", "", "void"), 49);
        // tjp_10 and tjp_9 both name sendGroupCustomMessage and differ only in their parameter
        // lists, so advice can tell the two overloads apart through the join point signature.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendGroupCustomMessage", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "com.zaldevex.arch.rentlive.aspect.LiveMessageData:com.zaldevex.arch.rentlive.RentLiveCallbacks$IMGroupCustomMessageCallback",
                "data:callback", "", "void"), 99);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroupMembersInfo", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "java.lang.String:java.util.List:com.zaldevex.arch.rentlive.RentLiveCallbacks$GetGroupMembersListCallback",
                "groupId:memberList:callback", "", "void"), 104);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enableAudioVolumeEvaluation", "com.zaldevex.arch.lvb.ZRBaseLiveRoom", "int",
                "interval", "", "void"), 112);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createGroup", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "com.zaldevex.arch.trtc.TRTCLiveRoomDef$ZRLiveParams:com.zaldevex.arch.rentlive.RentLiveCallbacks$IMCreateGroupCallback",
                "liveParams:callback", "", "void"), 54);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterGroup", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "com.zaldevex.arch.trtc.TRTCLiveRoomDef$ZRLiveParams:com.zaldevex.arch.rentlive.RentLiveCallbacks$IMEnterGroupCallback",
                "liveParams:callback", "", "void"), 59);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "destroyGroup", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "com.zaldevex.arch.rentlive.RentLiveCallbacks$IMDestroyGroupCallback", "callback", "", "void"), 64);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "exitGroup", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "com.zaldevex.arch.rentlive.RentLiveCallbacks$IMExitGroupCallback", "callback", "", "void"), 69);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendC2CTextMessage", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "java.lang.String:java.lang.String:com.zaldevex.arch.rentlive.RentLiveCallbacks$IMC2CTextMessageCallback",
                "userId:data:callback", "", "void"), 79);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendC2CCustomMessage", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "java.lang.String:java.lang.String:com.zaldevex.arch.rentlive.RentLiveCallbacks$IMC2CCustomMessageCallback",
                "userId:data:callback", "", "void"), 84);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendGroupTextMessage", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "java.lang.String:com.zaldevex.arch.rentlive.RentLiveCallbacks$IMGroupTextMessageCallback",
                "data:callback", "", "void"), 89);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendGroupCustomMessage", "com.zaldevex.arch.lvb.ZRBaseLiveRoom",
                "com.zaldevex.arch.rentlive.aspect.LiveMessageData:int:com.zaldevex.arch.rentlive.RentLiveCallbacks$IMGroupCustomMessageCallback",
                "data:priority:callback", "", "void"), 94);
    }

    /**
     * 获取某个具体场景的实例对象，不要去区分是什么场景单例对象，以及是否为多例
     * 如果单例的话，开发人员需要注意在不使用房间的时候进行 logout 或者 exit
     *
     * @param sceneType SCENE_MOVE，SCENE_REPAIR，SCENE_RENT，SCENE_ZRY
     */
    public static synchronized ZRBaseLiveRoom sharedInstance(int sceneType, Context context) {
        try {
            // A static method has no receiver, so the executing object and target are null; the
            // scene type is boxed because join-point arguments and closure state hold only
            // objects.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null, Conversions.intObject(sceneType), context);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // The order scene, context, join point must match the casts in
            // ZRBaseLiveRoom$AjcClosure1.run; a mismatch fails there with a ClassCastException.
            Object[] args = {Conversions.intObject(sceneType), context, point};
            // The advice's return value is cast to ZRBaseLiveRoom, which fails if the advice
            // returns another type. Since the method is static synchronized, the advice runs while
            // this thread holds the class lock, so concurrent sharedInstance calls are serialized.
            return (ZRBaseLiveRoom) aspect.around(new ZRBaseLiveRoom$AjcClosure1(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw only satisfies the language's rule that the
            // method must end in a return or throw; the caller receives the original Throwable,
            // checked or not.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps the scene type to an implementation; each named scene delegates to that class's own
     * sharedInstance(context).
     */
    static final ZRBaseLiveRoom sharedInstanceBody(int sceneType, Context context, JoinPoint point) {

        switch (sceneType) {
            case SCENE_MOVE:
                return ZRMLVBLiveRoom_V2.sharedInstance(context);
            case SCENE_REPAIR:
                return RepairTRTCLiveRoom.sharedInstance(context);
            case SCENE_RENT:
                return RentLiveRoom.sharedInstance(context);
            case SCENE_ZRY:
                return ZryTRTCLiveRoom.sharedInstance(context);
            default:
                // Example: sceneType 5 matches no case, so every call builds a fresh
                // LiveRoomEmptyImpl rather than returning a shared one.
                return new LiveRoomEmptyImpl();
        }
    }

    /**
     * 设置实时音视频登录默认参数及回调
     *
     * @param liveParams 登录房间及IM所必须的参数
     * @param callback 回调
     */
    public void login(TRTCLiveRoomDef.ZRLiveParams liveParams, RentLiveCallbacks.IMLoginCallback callback) {
        try {
            // The room is passed as both the executing object and the target, followed by the two
            // arguments in declaration order.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, liveParams, callback);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // The room goes first because loginBody is static and receives it as a parameter; the
            // order must match ZRBaseLiveRoom$AjcClosure3.run.
            Object[] args = {this, liveParams, callback, point};
            // around's return value is ignored because login is void; ZRBaseLiveRoom$AjcClosure3
            // returns null anyway.
            aspect.around(new ZRBaseLiveRoom$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so the closure can call it without a receiver. With no statements here, a call
     * through the base login ends with whatever the advice does; a subclass that overrides login
     * without calling super skips this join point.
     */
    static final void loginBody(ZRBaseLiveRoom room, TRTCLiveRoomDef.ZRLiveParams liveParams,
            RentLiveCallbacks.IMLoginCallback callback, JoinPoint point) {
        // 需要有不同的实现
    }

    /**
     * 创建IM群组，在具体的业务实现类中重写
     *
     * @param liveParams  登录房间及IM所必须的参数
     * @param callback    回调
     */
    public void createGroup(TRTCLiveRoomDef.ZRLiveParams liveParams, RentLiveCallbacks.IMCreateGroupCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, liveParams, callback);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, liveParams, callback, point};
            // Same pattern as login: the slot order room, parameters, callback, join point matches
            // ZRBaseLiveRoom$AjcClosure5.run.
            aspect.around(new ZRBaseLiveRoom$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void createGroupBody(ZRBaseLiveRoom room, TRTCLiveRoomDef.ZRLiveParams liveParams,
            RentLiveCallbacks.IMCreateGroupCallback callback, JoinPoint point) {
        // 需要有不同的实现
    }

    /**
     * 进入IM群组，在具体的业务实现类中重写
     *
     * @param liveParams  登录房间及IM所必须的参数
     * @param callback    回调
     */
    public void enterGroup(TRTCLiveRoomDef.ZRLiveParams liveParams, RentLiveCallbacks.IMEnterGroupCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, liveParams, callback);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, liveParams, callback, point};
            // Routed through ZRBaseLiveRoom$AjcClosure7 to enterGroupBody, again with the room in
            // slot zero.
            aspect.around(new ZRBaseLiveRoom$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void enterGroupBody(ZRBaseLiveRoom room, TRTCLiveRoomDef.ZRLiveParams liveParams,
            RentLiveCallbacks.IMEnterGroupCallback callback, JoinPoint point) {
        // 需要有不同的实现
    }


    /**
     * 解散IM群组，在具体的业务实现类中重写
     *
     * @param callback  回调
     */
    public void destroyGroup(RentLiveCallbacks.IMDestroyGroupCallback callback) {
        try {
            // With a single argument the join point carries only the callback besides the room.
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, callback);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, callback, point};
            // ZRBaseLiveRoom$AjcClosure9 expects three slots: room, callback, join point.
            aspect.around(new ZRBaseLiveRoom$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void destroyGroupBody(ZRBaseLiveRoom room, RentLiveCallbacks.IMDestroyGroupCallback callback,
            JoinPoint point) {
        // 需要有不同的实现
    }

    /**
     * 退出IM群组，在具体的业务实现类中重写
     *
     * @param callback  回调
     */
    public void exitGroup(RentLiveCallbacks.IMExitGroupCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, callback);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, callback, point};
            // Three slots for ZRBaseLiveRoom$AjcClosure11: room, callback, join point.
            aspect.around(new ZRBaseLiveRoom$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void exitGroupBody(ZRBaseLiveRoom room, RentLiveCallbacks.IMExitGroupCallback callback,
            JoinPoint point) {
        // 需要有不同的实现
    }

    /**
     * Routes userId, data and callback through ExecutionAspect to sendC2CTextMessageBody via
     * ZRBaseLiveRoom$AjcClosure13.
     */
    public void sendC2CTextMessage(String userId, String data, RentLiveCallbacks.IMC2CTextMessageCallback callback) {
        try {
            // With three arguments the join point receives them wrapped in an Object array instead
            // of as separate parameters.
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{userId, data, callback});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, userId, data, callback, point};
            aspect.around(new ZRBaseLiveRoom$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void sendC2CTextMessageBody(ZRBaseLiveRoom room, String userId, String data,
            RentLiveCallbacks.IMC2CTextMessageCallback callback, JoinPoint point) {
        // 需要有不同的实现
    }

    /**
     * Same path as sendC2CTextMessage, but with static part tjp_7, closure
     * ZRBaseLiveRoom$AjcClosure15 and sendC2CCustomMessageBody.
     */
    public void sendC2CCustomMessage(String userId, String data, final RentLiveCallbacks.IMC2CCustomMessageCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{userId, data, callback});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, userId, data, callback, point};
            aspect.around(new ZRBaseLiveRoom$AjcClosure15(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void sendC2CCustomMessageBody(ZRBaseLiveRoom room, String userId, String data,
            RentLiveCallbacks.IMC2CCustomMessageCallback callback, JoinPoint point) {
        // 需要有不同的实现
    }

    public void sendGroupTextMessage(String data, final RentLiveCallbacks.IMGroupTextMessageCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, data, callback);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, data, callback, point};
            // Two arguments, so the join point takes them directly; ZRBaseLiveRoom$AjcClosure17
            // expects room, data, callback, join point.
            aspect.around(new ZRBaseLiveRoom$AjcClosure17(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void sendGroupTextMessageBody(ZRBaseLiveRoom room, String data,
            RentLiveCallbacks.IMGroupTextMessageCallback callback, JoinPoint point) {
        // 需要有不同的实现
    }

    /**
     * Prioritized overload; priority travels boxed through the join point and closure state and is
     * unboxed again in ZRBaseLiveRoom$AjcClosure19.
     */
    public void sendGroupCustomMessage(LiveMessageData data, int priority, final RentLiveCallbacks.IMGroupCustomMessageCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this,
                    new Object[]{data, Conversions.intObject(priority), callback});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // The boxed priority sits in slot two; moving it would break the Conversions.intValue
            // call in the closure.
            Object[] args = {this, data, Conversions.intObject(priority), callback, point};
            aspect.around(new ZRBaseLiveRoom$AjcClosure19(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Five-parameter body chosen by ZRBaseLiveRoom$AjcClosure19 because its third argument is an
     * int.
     */
    static final void sendGroupCustomMessageBody(ZRBaseLiveRoom room, LiveMessageData data, int priority,
            RentLiveCallbacks.IMGroupCustomMessageCallback callback, JoinPoint point) {

    }

    /**
     * Overload without priority, with its own static part tjp_10 and closure
     * ZRBaseLiveRoom$AjcClosure21.
     */
    public void sendGroupCustomMessage(LiveMessageData data, final RentLiveCallbacks.IMGroupCustomMessageCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, data, callback);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, data, callback, point};
            aspect.around(new ZRBaseLiveRoom$AjcClosure21(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Four-parameter overload that ZRBaseLiveRoom$AjcClosure21 resolves to, since its call has no
     * int argument.
     */
    static final void sendGroupCustomMessageBody(ZRBaseLiveRoom room, LiveMessageData data,
            RentLiveCallbacks.IMGroupCustomMessageCallback callback, JoinPoint point) {

    }

    /**
     * The List<String> reaches the body as a raw List after the closure's cast, so element types
     * are not checked along this path.
     */
    public void getGroupMembersInfo(String groupId, List<String> memberList, RentLiveCallbacks.GetGroupMembersListCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{groupId, memberList, callback});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, groupId, memberList, callback, point};
            aspect.around(new ZRBaseLiveRoom$AjcClosure23(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void getGroupMembersInfoBody(ZRBaseLiveRoom room, String groupId, List memberList,
            RentLiveCallbacks.GetGroupMembersListCallback callback, JoinPoint point) {

    }

    /**
     * Overrides a method declared by one of the three implemented interfaces, since the class
     * extends no other type; interval is boxed for the join point and closure state.
     */
    @Override
    public void enableAudioVolumeEvaluation(int interval) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(interval));
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(interval), point};
            aspect.around(new ZRBaseLiveRoom$AjcClosure25(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void enableAudioVolumeEvaluationBody(ZRBaseLiveRoom room, int interval, JoinPoint point) {
        // 具体实现在具体业务
    }

    /**
     * Not routed through ExecutionAspect; the base version ignores its argument, and subclasses
     * may override it.
     */
    public void setRoomServiceDelegate(RoomServiceDelegateAspect roomServiceDelegate){

    }

    // 原样抛出切面执行中的异常，不做受检异常包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; T is
        // inferred as RuntimeException at each call site, so no throws clause is needed there.
        throw (T) thrown;
    }
}
