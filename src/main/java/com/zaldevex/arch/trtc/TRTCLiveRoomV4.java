package com.zaldevex.arch.trtc;

import android.content.Context;
import android.os.Handler;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudListener;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 直播房间，提供直播房间相关连接
 *
 */
public abstract class TRTCLiveRoomV4 extends TRTCCloudListener {

    /**
     * Built once in the static initializer and shared by every sharedInstance and
     * destroySharedInstance call.
     */
    private static JoinPoint.StaticPart sharedInstancePoint;
    private static JoinPoint.StaticPart destroyPoint;

    static {
        // Must complete before any static entry point runs, otherwise makeJP receives a null
        // static part.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TRTCLiveRoom_V4.java", TRTCLiveRoomV4.class);
        sharedInstancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("29", "sharedInstance", "com.zaldevex.arch.trtc.TRTCLiveRoom_V4", "android.content.Context", "context", "", "com.zaldevex.arch.trtc.TRTCLiveRoom_V4"), 20);
        destroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "destroySharedInstance", "com.zaldevex.arch.trtc.TRTCLiveRoom_V4", "", "", "", "void"), 24);
    }

    /**
     * Protected so only subclasses such as TRTCLiveRoomImpl_V4 construct it; callers go through
     * sharedInstance.
     */
    protected TRTCLiveRoomV4() {
    }

    /**
     * 获取单例实例（sharedInstance 的原方法体，由 TraceAspect 环绕执行）
     *
     * @param context   Android Context 上下文
     * @param joinPoint sharedInstancePoint 对应的连接点
     * @return 单例实例
     */
    static final TRTCLiveRoomV4 createSharedInstance(Context context, JoinPoint joinPoint) {
        // joinPoint is not read; creation is delegated to TRTCLiveRoomImpl_V4, so this returns
        // whatever instance it holds.
        return TRTCLiveRoomImpl_V4.sharedInstance(context);
    }

    /**
     * 获取单例实例
     *
     * @param context Android Context 上下文
     * @return TRTCLiveRoomV4
     */
    public synchronized static TRTCLiveRoomV4 sharedInstance(Context context) {
        try {
            // Static method, so this and target are null and context is the single recorded
            // argument.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(sharedInstancePoint, (Object) null, (Object) null, context);
            // Holds the class lock for the whole advice; the advice must return the closure's
            // result or this cast fails.
            return (TRTCLiveRoomV4) TraceAspect.aspectOf().around(new SharedInstanceV4Closure(new Object[]{context, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // rethrow never returns normally; writing throw keeps flow analysis happy while the
            // original throwable propagates unchanged.
            throw rethrow(th);
        }
    }

    /**
     * 销毁单例（destroySharedInstance 的原方法体）
     */
    static final void destroyInstance(JoinPoint joinPoint) {
        // joinPoint is not read; destruction is left to TRTCLiveRoomImpl_V4.
        TRTCLiveRoomImpl_V4.destroySharedInstance();
    }

    public static void destroySharedInstance() {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(destroyPoint, (Object) null, (Object) null);
            // Void method, so the value returned by the advice is ignored; failures still surface
            // through rethrow.
            TraceAspect.aspectOf().around(new DestroyInstanceV4Closure(new Object[]{linkClosureAndJoinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * 设置TRTCLiveRoom 回调
     *
     * @param delegate TRTCLiveRoomListener 对象
     */
    public abstract void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate);

    /**
     * 启用说话人音量提示
     *
     * @param intervalMs 说话人音量提示的时间间隔，单位为ms
     */
    public abstract void enableAudioVolumeEvaluation(int intervalMs);

    /**
     * 计算 UserSig
     *
     * @param sdkappid SDKAppId
     * @param userid   用户 ID
     * @param secret   对应 SDKAppId 的加密密钥
     * @param callback 签名回调
     */
    public abstract void userSig(String sdkappid, String userid, String secret, IMLVBLiveRoomListener.UserSigCallback callback);

    /**
     * 设置消息回调
     *
     * @param delegateHandler 消息 handler
     */
    public abstract void setDelegateHandler(Handler delegateHandler);

    /**
     * 设置音频路由模式
     *
     * @param route 音频路由
     */
    public abstract void setAudioRoute(int route);

    /**
     * 进入直播间
     *
     * @param userid 用户 ID
     * @param usersig 用户身份验证信息
     * @param roomId 直播 房间id
     * @param roomRole 直播间中角色
     * @param localView 渲染控件
     * @param enterRoomCallback 进入直播间回调
     */
    public abstract void enterRoom(String userid, String usersig, String roomId, int roomRole, TXCloudVideoView localView, IMLVBLiveRoomListener.EnterRoomCallback enterRoomCallback);

    /**
     * 主播进入直播间并推流，结果通过开播回调返回
     *
     * @param roomId   直播 房间id
     * @param userid   用户 ID
     * @param usersig  用户身份验证信息
     * @param view     渲染控件
     * @param callback 开播回调
     */
    public abstract void enterRoom(String roomId, String userid, String usersig, TXCloudVideoView view, IMLVBLiveRoomListener.StartLiveCallback callback);

    /**
     * 进入纯音频直播间，结果通过开播回调返回
     *
     * @param roomId   直播 房间id
     * @param userid   用户 ID
     * @param usersig  用户身份验证信息
     * @param callback 开播回调
     */
    public abstract void enterRoom(String roomId, String userid, String usersig, IMLVBLiveRoomListener.StartLiveCallback callback);

    /**
     * 退出房间
     */
    public abstract void exitRoom();

    /**
     * 启动 LocalAudio
     */
    public abstract void startLocalAudio();

    /**
     * 关闭 LocalAudio
     */
    public abstract void stopLocalAudio();

    /**
     * 启动本地视频的预览界面
     *
     * @param isFrontCamera 是否是前置摄像头
     * @param txCloudVideoView 视频渲染view
     */
    public abstract void startLocalPreview(boolean isFrontCamera, TXCloudVideoView txCloudVideoView);

    /**
     * 停止预览
     */
    public abstract void stopLocalPreview();

    /**
     * @return 是否是前置摄像头
     */
    public abstract boolean isFrontCamera();

    /**
     * 切换摄像头
     *
     * @return 是否是前置摄像头
     */
    public abstract boolean switchCamera();

    /**
     * 本地音频开关(mute = true，不推流音频；mute = false，开启推流音频)
     *
     * @param mute mute 本地音频开关
     */
    public abstract void muteLocalAudio(boolean mute);

    /**
     * 播放指定 userid 的远端画面
     *
     * @param userId    userId 用户ID
     * @param playVideo 视频渲染view
     */
    public abstract void startRemoteView(String userId, TXCloudVideoView playVideo);

    /**
     * 停止播放指定 userid 的远端画面
     *
     * @param userId userId 用户ID
     */
    public abstract void stopRemoteView(String userId);

    /**
     * 停止播放所有用户的远端画面
     */
    public abstract void stopAllRemoteView();

    /**
     * userId 指定用户的远端音频是否静音
     *
     * @param userId 用户ID
     * @param mute   是否静音
     */
    public abstract void muteRemoteAudio(String userId, boolean mute);

    /**
     * 所有远端音频是否静音
     *
     * @param mute 是否静音
     */
    public abstract void muteAllRemoteAudio(boolean mute);

    /**
     * 指定用户的远端视频流是否禁止
     *
     * @param userId 用户ID
     * @param mute   是否禁止
     */
    public abstract void muteRemoteVideo(String userId, boolean mute);

    /**
     * 设置所有流视频的禁止
     *
     * @param mute 是否禁用
     */
    public abstract void muteAllRemoteVideo(boolean mute);

    /**
     * 合流
     *
     * @param roomID 房间号 String
     * @param anchorID 主播ID
     * @param mixAnchorList 合流主播列表
     * @param callback 开始合流回调
     */
    public abstract void startMixed(String roomID, String anchorID, String mixAnchorList, IMLVBLiveRoomListener.StartMixedCallback callback);

    /**
     * 停止合流
     *
     * @param roomID          房间号，String 类型
     * @param anchorID        主播ID
     * @param mixAnchorIdList 合流主播列表
     * @param callback        停止合流回调
     */
    public abstract void stopMixed(String roomID, String anchorID, String mixAnchorIdList, IMLVBLiveRoomListener.StopMixedCallback callback);


    /**
     * 是否进入房间
     *
     * @return 是否进入房间
     */
    public abstract boolean isEntered();

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased generic cast lets checked exceptions escape without a throws clause or a wrapping
        // RuntimeException.
        throw (T) thrown;
    }
}
