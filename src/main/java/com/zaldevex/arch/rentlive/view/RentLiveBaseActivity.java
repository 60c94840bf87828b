/*
 * Hosts a live-room screen that holds one shared room object and exposes it through forwarding
 * methods. onCreate keeps the screen on, inflates the base layout, gets the room and installs two
 * forwarding delegates, then looks up the video views. Room-facing calls first check the held
 * room, so without one they do nothing or return false. Listeners supplied later through
 * setTRTCLiveRoomDelegate or setRoomServiceDelegate are each wrapped in a fresh nested delegate
 * that replaces the previous one. destroyLive tears the room down, clears both delegates and
 * releases the shared instance.
 */
package com.zaldevex.arch.rentlive.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRBaseLiveRoom;
import com.zaldevex.arch.lvb.ZRLiveGlobal;
import com.zaldevex.arch.lvb.ZRLiveRole;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;
import com.zaldevex.arch.lvb.view.CallWindowFloatView;
import com.zaldevex.arch.lvb.view.ScaleVideoView;
import com.zaldevex.arch.rentlive.LiveCallbacks;
import com.zaldevex.arch.rentlive.R;
import com.zaldevex.arch.rentlive.RentLiveCallbacks;
import com.zaldevex.arch.rentlive.RentLiveRoom;
import com.zaldevex.arch.rentlive.RentTRTCDelegateAspect;
import com.zaldevex.arch.rentlive.aspect.RoomServiceDelegateAspect;
import com.zaldevex.arch.rentlive.aspect.LiveUserInfo;
import com.zaldevex.arch.rentlive.aspect.LiveMessageData;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;
import com.zaldevex.arch.trtc.TRTCLiveRoomListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

/**
 * Implements both the click listener and the room-role interface. Subclasses reach the room
 * through the protected liveRoom field or through the forwarding methods below, which are also
 * what the around-advice closures further down call.
 */
public class RentLiveBaseActivity extends FragmentActivity implements View.OnClickListener, ZRLiveRole {
    private static final String TAG = RentLiveBaseActivity.class.getSimpleName();

    /**
     * Set in initLiveRoom and left null when no application context is available. In that case the
     * forwarding methods skip their call, and callbacks passed to them are never invoked.
     */
    protected ZRBaseLiveRoom liveRoom;

    protected FrameLayout videoLayout;
    /**
     * Found in initViews. The no-argument startLocalVideo previews into it, so that overload
     * passes null if called before onCreate has run.
     */
    protected TXCloudVideoView bigVideoView;
    protected ScaleVideoView smallVideoView;

    /**
     * Filled on first use by setExtLayout rather than in initViews, so it stays null until a
     * custom control layer is set.
     */
    protected FrameLayout extLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onCreate");

        Window window = this.getWindow();
        // Keeps the device screen on for as long as this window is visible to the user, without
        // needing a wake lock.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // setContentView must come before initViews, whose findViewById lookups return null
        // without the layout; initLiveRoom runs in between but needs no views.
        setContentView(R.layout.base_rent_live_window);
        initLiveRoom();
        initViews();
    }

    /**
     * Looks up the video containers in the layout set by onCreate; findViewById returns null for
     * any id the layout lacks.
     */
    private void initViews() {
        videoLayout = findViewById(R.id.layout_video_view);
        smallVideoView = findViewById(R.id.small_video_view);
        bigVideoView = findViewById(R.id.big_video_view);
    }

    /**
     * Gets the shared room with the application context, so the room gets no reference to this
     * activity through the context. It then installs fresh forwarding delegates that have no inner
     * listener yet, so until one is set, room events are only toasted, logged or dropped.
     */
    private void initLiveRoom() {
        Context context = this.getApplicationContext();
        if (context != null) {
            liveRoom = ZRBaseLiveRoom.sharedInstance(3, context);
            liveRoom.setTRTCLiveRoomDelegate(new ZRLiveRoomDelegate());
            liveRoom.setRoomServiceDelegate(new ZRRoomServiceDelegate());
        }
    }

    /**
     * 设置播放模式下的视频小窗浮层 View
     *
     * @param coverView 需要显示在最顶部上的图
     * @param params    参数
     */
    public void setVideoFloatCover(View coverView, CallWindowFloatView.LayoutParams params) {
    }

    /**
     * 设置播放模式下的视频小窗浮层 资源ID
     *
     * @param resId  需要显示在最顶部上的图
     * @param params 参数
     */
    public void setVideoFloatCover(int resId, CallWindowFloatView.LayoutParams params) {
    }

    /**
     * 设置纯音频模式下，屏幕中央的浮层图片
     */
    public void setAudioFloatCover(View coverView, CallWindowFloatView.LayoutParams params) {
    }

    /**
     * 设置纯音频模式下，屏幕中央的浮层图片
     */
    public void setAudioFloatCover(int resId, CallWindowFloatView.LayoutParams params) {
    }

    /**
     * 设置主次模式下的视频小窗浮层 View
     *
     * @param view   需要显示在最顶部上的图
     * @param params 参数
     */
    public void setSmallVideoCover(View view, CallWindowFloatView.LayoutParams params) {
    }

    /**
     * 设置主次模式下的视频小窗浮层 资源ID
     *
     * @param resId  需要显示在最顶部上的图
     * @param params 参数
     */
    public void setSmallVideoCover(int resId, CallWindowFloatView.LayoutParams params) {
    }

    /**
     * 设置自定义的控制层
     *
     * @param view 控制层视图
     */
    public void setExtLayout(View view) {
        // Looked up lazily on the first call and cached; later calls reuse the cached container.
        if (extLayout == null) {
            extLayout = findViewById(R.id.rent_live_ext_layout);
        }
        // Clearing first keeps at most one custom control layer in the container, so a second call
        // replaces the first. Adding a view that already has a parent throws
        // IllegalStateException.
        extLayout.removeAllViews();
        extLayout.addView(view);
    }

    /**
     * 设置自定义的控制层
     *
     * @param resId 控制层layout的id
     */
    public void setExtLayout(int resId) {
        if (extLayout == null) {
            extLayout = findViewById(R.id.rent_live_ext_layout);
        }
        extLayout.removeAllViews();
        // Inflating with a null root ignores the layout's own root layout parameters, so the
        // container's defaults apply to the inflated view.
        View view = LayoutInflater.from(this).inflate(resId, null);
        extLayout.addView(view);
    }

    @Override
    public void onClick(View v) {
        // Both click-tracking helpers see each click routed here, so a subclass that overrides
        // onClick has to call super to keep that tracking.
        VdsAgent.onClick(this, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onResume");

    }

    @Override
    protected void onPause() {
        super.onPause();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onPause");

    }

    @Override
    protected void onStop() {
        super.onStop();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        // Only logs; the room is not released on destroy, which is left to destroyLive.
        super.onDestroy();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onDestroy");
    }

    @Override
    public void destroyLive() {
        // Tears down in a fixed order: the room's own live teardown, then clearing both delegates,
        // then releasing the shared instance. All steps share one try block, so an exception in an
        // earlier step skips the later ones and is only printed.
        if (liveRoom != null) {
            try {
                liveRoom.destroyLive();
                liveRoom.setRoomServiceDelegate(null);
                liveRoom.setTRTCLiveRoomDelegate(null);
                // A static call on RentLiveRoom, made whether or not liveRoom is itself a
                // RentLiveRoom.
                RentLiveRoom.destroySharedInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 静音/取消静音本地音频
     *
     * @param mute true：静音；false：取消静音
     */
    @Override
    public void muteLocalAudio(boolean mute) {
        if (liveRoom != null) {
            liveRoom.muteLocalAudio(mute);
        }
    }

    /**
     * 静音/取消静音远端音频
     *
     * @param mute true：静音；false：取消静音
     */
    @Override
    public void muteRemoteAudio(boolean mute) {

    }

    /**
     * 静音/取消静音远端用户的声音
     *
     * @param userId 用户id
     * @param mute   true：静音；false：取消静音
     */
    @Override
    public void muteRemoteAudio(String userId, boolean mute) {

    }

    /**
     * 静音/取消静音所有远端的声音
     *
     * @param mute true：静音；false：取消静音
     */
    @Override
    public void muteAllRemoteAudio(boolean mute) {

    }

    /**
     * 开启本地视频的预览
     *
     * @param frontCamera 是否是前置摄像头
     * @param view        承载预览画面的 view
     */
    @Override
    public void startLocalVideo(boolean frontCamera, TXCloudVideoView view) {
        if (liveRoom != null) {
            liveRoom.startLocalVideo(frontCamera, view);
        }
    }


    /**
     * 用前置摄像头在大画面中开启本地视频的预览
     */
    @Override
    public void startLocalVideo() {
        if (liveRoom != null) {
            // bigVideoView is passed through unchecked, so it is null here if initViews has not
            // run yet.
            liveRoom.startLocalVideo(true, bigVideoView);
        }
    }

    /**
     * 停止本地视频采集
     */
    @Override
    public void stopLocalVideo() {
        if (liveRoom != null) {
            liveRoom.stopLocalVideo();
        }
    }

    /**
     * 开启本地音频的采集和上行
     */
    @Override
    public void startLocalAudio() {
        if (liveRoom != null) {
            liveRoom.startLocalAudio();
        }
    }

    /**
     * 关闭本地音频的采集和上行
     */
    @Override
    public void stopLocalAudio() {
        if (liveRoom != null) {
            liveRoom.stopLocalAudio();
        }
    }

    /**
     * 开始拉取远端用户的视频画面
     *
     * @param anchorInfo 连麦实体 anchorInfo
     * @param view       承载画面的控件
     */
    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
    }

    /**
     * 开始拉取远端用户的视频画面
     *
     * @param anchorInfo 连麦实体 anchorInfo
     */
    @Override
    public void startRemoteView(AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback) {
    }

    /**
     * 结束拉取远端用户的视频画面
     *
     * @param anchorInfo anchorInfo
     */
    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
    }

    /**
     * 切换前后置摄像头
     */
    @Override
    public boolean switchCamera() {
        // Returns the room's result as is; false covers both a failed switch and having no room at
        // all.
        if (liveRoom != null) {
            return liveRoom.switchCamera();
        }
        return false;
    }

    /**
     * 当前是否是前置摄像头
     */
    @Override
    public boolean isFrontCamera() {
        // Returns false when no room is held, so in that case the answer reads as the back camera.
        if (liveRoom != null) {
            return liveRoom.isFrontCamera();
        }
        return false;
    }

    /**
     * 暂停/恢复远端用户的画面
     *
     * @param userId 用户id
     * @param mute   true：暂停；false：恢复
     */
    @Override
    public void muteRemoteVideo(String userId, boolean mute) {
    }

    /**
     * 暂停/恢复订阅远端所有用户的画面
     *
     * @param mute true：暂停；false：恢复
     */
    @Override
    public void muteAllRemoteVideo(boolean mute) {
    }

    /**
     * 上行转纯音频
     */
    @Override
    public void switchToAudio() {

    }

    @Override
    public void setAudioRoute(int audioRoute) {

    }

    /**
     * 设置群组状态监听
     */
    @Override
    public void setRoomStateListener(IMLVBLiveRoomListener listener) {

    }

    /**
     * 启用音量提示
     */
    @Override
    public void enableAudioVolumeEvaluation(int interval) {
    }


    /**
     * 设置房间事件的监听
     */
    @Deprecated
    @Override
    public void setTRTCLiveRoomDelegate(final TRTCLiveRoomListener delegate) {
        // Replaces the wrapper installed by initLiveRoom with a new one around the given listener.
        // A null listener still yields a wrapper that toasts errors, warnings and exit and logs
        // debug text, but forwards nothing. With no room the listener is dropped.
        if (liveRoom != null) {
            ZRLiveRoomDelegate zrDelegate = new ZRLiveRoomDelegate();
            zrDelegate.setDelegate(delegate);
            liveRoom.setTRTCLiveRoomDelegate(zrDelegate);
        }
    }

    public void setTRTCLiveRoomDelegateV2(final RentTRTCDelegateAspect delegate) {
        // The RentTRTCDelegateAspect goes to the listener overload, so it gets the same wrapping;
        // the call compiles only because that type is a TRTCLiveRoomListener.
        setTRTCLiveRoomDelegate(delegate);
    }

    /**
     * 设置监听的执行线程
     */
    @Override
    public void setTRTCDelegateHandler(Handler handler) {
        // Passed straight to the room; the wrappers here call their listener directly and add no
        // thread switching of their own.
        if (liveRoom != null) {
            liveRoom.setTRTCDelegateHandler(handler);
        }
    }

    /**
     * 登陆
     *
     * @param config 配置参数
     */
    public void login(final TRTCLiveRoomDef.ZRLiveParams config, final RentLiveCallbacks.IMLoginCallback callback) {
        // Unlike the group calls below, login has no try block, so a synchronous exception from
        // the room reaches the caller instead of the callback.
        if (liveRoom != null) {
            liveRoom.login(config, callback);
        }
    }

    /**
     * 创建群组
     *
     * @param config 配置参数
     */
    public void createGroup(final TRTCLiveRoomDef.ZRLiveParams config, final RentLiveCallbacks.IMCreateGroupCallback callback) {
    }

    /**
     * 进入群组，出错时回调 onError(-1, 异常信息)
     */
    public void enterGroup(final TRTCLiveRoomDef.ZRLiveParams config, final RentLiveCallbacks.IMEnterGroupCallback callback) {
        // A synchronous exception from the room becomes onError(-1, message) on the callback, and
        // the message may be null. With no room, or with a null callback on failure, the callback
        // is never called.
        if (liveRoom != null) {
            try {
                liveRoom.enterGroup(config, callback);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onError(-1, e.getMessage());
                }
            }
        }
    }

    /**
     * 登录 IM 并进入 config.ownerName 指定的群组（租房直播间），出错时回调 onError(-1, 异常信息)
     */
    public void enterGroup(final TRTCLiveRoomDef.TRTCLiveRoomConfig config, final com.zaldevex.arch.rentlive.LiveCallbacks.StartCallback callback) {
        // Runs only when the held room is a RentLiveRoom and calls its enterRoom. For any other
        // room, or none, the callback is not called.
        if (liveRoom instanceof RentLiveRoom) {
            try {
                ((RentLiveRoom) liveRoom).enterRoom(config, callback);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onError(-1, e.getMessage());
                }
            }
        }
    }

    /**
     * 销毁群组
     */
    public void destroyGroup(final RentLiveCallbacks.IMDestroyGroupCallback callback) {
    }

    /**
     * 退出群组
     */
    public void exitGroup(final RentLiveCallbacks.IMExitGroupCallback callback) {
        // Same rule as enterGroup: a thrown exception becomes onError(-1, message), and with a
        // null callback it is dropped.
        if (liveRoom != null) {
            try {
                liveRoom.exitGroup(callback);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onError(-1, e.getMessage());
                }
            }
        }
    }

    /**
     * 设置群组事件的监听
     */
    public void setRoomServiceDelegate(final RoomServiceDelegateAspect delegate) {
        // Built like setTRTCLiveRoomDelegate: a fresh wrapper around the caller's listener
        // replaces the one from initLiveRoom, so only the most recently set listener receives
        // group events.
        if (liveRoom != null) {
            ZRRoomServiceDelegate zrDelegate = new ZRRoomServiceDelegate();
            zrDelegate.setDelegate(delegate);
            liveRoom.setRoomServiceDelegate(zrDelegate);
        }
    }

    /**
     * 发送C2C消息
     */
    public void sendC2CTextMessage(final String userId, final String data, final RentLiveCallbacks.IMC2CTextMessageCallback callback) {
    }

    /**
     * 发送C2C消息
     */
    public void sendC2CCustomMessage(final String userId, final String data, final RentLiveCallbacks.IMC2CCustomMessageCallback callback) {
    }

    /**
     * 发送群消息
     *
     * @param data     自定义消息数据
     * @param callBack 结果回调
     */
    public void sendGroupCustomMessage(LiveMessageData data, RentLiveCallbacks.IMGroupCustomMessageCallback callBack) {
        // Each send variant below follows one rule: with a room, a synchronous exception becomes
        // onError(-1, message) on the given callback; without a room, nothing happens.
        if (liveRoom != null) {
            try {
                liveRoom.sendGroupCustomMessage(data, callBack);
            } catch (Exception e) {
                if (callBack != null) {
                    callBack.onError(-1, e.getMessage());
                }
            }
        }
    }

    /**
     * 发送群消息（自定义优先级）
     *
     * @param data     自定义消息数据
     * @param priority 发送消息优先级
     * @param callBack 结果回调
     */
    public void sendGroupCustomMessage(LiveMessageData data, int priority, RentLiveCallbacks.IMGroupCustomMessageCallback callBack) {
        // The priority value is passed through to the room without any check.
        if (liveRoom != null) {
            try {
                liveRoom.sendGroupCustomMessage(data, priority, callBack);
            } catch (Exception e) {
                if (callBack != null) {
                    callBack.onError(-1, e.getMessage());
                }
            }
        }
    }

    /**
     * 发送群消息
     *
     * @param message  群消息
     * @param callback 结果回调
     */
    public void sendGroupTextMessage(String message, RentLiveCallbacks.IMGroupTextMessageCallback callback) {
        if (liveRoom != null) {
            try {
                liveRoom.sendGroupTextMessage(message, callback);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onError(-1, e.getMessage());
                }
            }
        }
    }

    /**
     * 信息查询，查询群成员
     */
    public void getGroupMembersInfo(String groupId, List<String> memberList, RentLiveCallbacks.GetGroupMembersListCallback callback) {
        // groupId and memberList are forwarded as given, null or empty included; how those are
        // treated is decided by the room.
        if (liveRoom != null) {
            try {
                liveRoom.getGroupMembersInfo(groupId, memberList, callback);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onError(-1, e.getMessage());
                }
            }
        }
    }

    /**
     * This is a null-safe forwarder. Being a static nested class, it holds no reference to the
     * activity while the room keeps it. onError and onWarning always show a debug toast, even with
     * no delegate set.
     */
    // Method bodies the around-advice closures of this screen run (state: activity first, join
    // point last). Each runs the method its name gives.
    static final String getLogTag(JoinPoint joinPoint) {
        // Ignores the join point and returns the fixed tag RentLiveBaseActivity, even for
        // subclasses, because TAG is taken from this class.
        return TAG;
    }

    /**
     * The closure supplies the activity and the original arguments; none of these bodies reads the
     * join point.
     */
    static final void doOnCreate(RentLiveBaseActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.onCreate(savedInstanceState);
    }

    static final void doOnStart(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.onStart();
    }

    static final void doOnResume(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.onResume();
    }

    static final void doOnPause(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.onPause();
    }

    static final void doOnStop(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.onStop();
    }

    static final void doOnDestroy(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.onDestroy();
    }

    static final void doOnClick(RentLiveBaseActivity activity, View view, JoinPoint joinPoint) {
        activity.onClick(view);
    }

    static final void doFindViews(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.initViews();
    }

    static final void doCreateLiveRoom(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.initLiveRoom();
    }

    static final void doDestroyLive(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.destroyLive();
    }

    static final void doAddFloatView(RentLiveBaseActivity activity, View coverView, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        activity.setVideoFloatCover(coverView, params);
    }

    static final void doAddFloatViewId(RentLiveBaseActivity activity, int resId, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        activity.setVideoFloatCover(resId, params);
    }

    static final void doAttachFloatView(RentLiveBaseActivity activity, View coverView, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        activity.setAudioFloatCover(coverView, params);
    }

    static final void doAttachFloatViewId(RentLiveBaseActivity activity, int resId, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        activity.setAudioFloatCover(resId, params);
    }

    static final void doSetFloatLayoutParams(RentLiveBaseActivity activity, int resId, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        activity.setSmallVideoCover(resId, params);
    }

    static final void doMuteLocalAudio(RentLiveBaseActivity activity, boolean mute, JoinPoint joinPoint) {
        activity.muteLocalAudio(mute);
    }

    static final void doMuteRemoteAudio(RentLiveBaseActivity activity, boolean mute, JoinPoint joinPoint) {
        activity.muteRemoteAudio(mute);
    }

    static final void doMuteRemoteVideo(RentLiveBaseActivity activity, boolean mute, JoinPoint joinPoint) {
        activity.muteAllRemoteVideo(mute);
    }

    static final void doMuteRemoteUser(RentLiveBaseActivity activity, String userId, boolean mute, JoinPoint joinPoint) {
        activity.muteRemoteAudio(userId, mute);
    }

    static final void doSetRemoteStreamMuted(RentLiveBaseActivity activity, String userId, boolean mute, JoinPoint joinPoint) {
        activity.muteRemoteVideo(userId, mute);
    }

    static final void doStartLocalVideo(RentLiveBaseActivity activity, boolean frontCamera, TXCloudVideoView view, JoinPoint joinPoint) {
        activity.startLocalVideo(frontCamera, view);
    }

    static final void doStartLocalVideoDefault(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.startLocalVideo();
    }

    static final void doStopLocalVideo(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.stopLocalVideo();
    }

    static final void doStartLocalAudio(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.startLocalAudio();
    }

    static final void doStopLocalAudio(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        activity.stopLocalAudio();
    }

    /**
     * Returns the switchCamera result so the closure can pass it back as the call's value.
     */
    static final boolean doSwitchCamera(RentLiveBaseActivity activity, JoinPoint joinPoint) {
        return activity.switchCamera();
    }

    static final void doPlayAnchor(RentLiveBaseActivity activity, AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        activity.startRemoteView(anchorInfo, callback);
    }

    static final void doPlayAnchorWithView(RentLiveBaseActivity activity, AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        activity.startRemoteView(anchorInfo, view, callback);
    }

    static final void doSetAnchor(RentLiveBaseActivity activity, AnchorInfo anchorInfo, JoinPoint joinPoint) {
        activity.stopRemoteView(anchorInfo);
    }

    // Bodies of the closures that name room calls: each runs the method of the same parameters on
    // the rent room this screen holds (liveRoom); with no rent room nothing runs.
    static final void doEnterLiveRoom(RentLiveBaseActivity activity, TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.ResultCallback callback, JoinPoint joinPoint) {
        if (activity.liveRoom instanceof RentLiveRoom) {
            ((RentLiveRoom) activity.liveRoom).login(config, callback);
        }
    }

    /**
     * Calls createRoom on the rent room directly, with no try block, so an exception there reaches
     * the closure instead of the callback.
     */
    static final void doResumeLiveRoom(RentLiveBaseActivity activity, TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.ResumeCallback callback, JoinPoint joinPoint) {
        if (activity.liveRoom instanceof RentLiveRoom) {
            ((RentLiveRoom) activity.liveRoom).createRoom(config, callback);
        }
    }

    /**
     * Unlike its neighbours, this goes through the activity's enterGroup and so gets its try
     * block, which turns exceptions into onError(-1, message). The others call the rent room
     * directly with no try.
     */
    static final void doStartLive(RentLiveBaseActivity activity, TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.StartCallback callback, JoinPoint joinPoint) {
        activity.enterGroup(config, callback);
    }

    static final void doExitLive(RentLiveBaseActivity activity, LiveCallbacks.ExitCallback callback, JoinPoint joinPoint) {
        if (activity.liveRoom instanceof RentLiveRoom) {
            ((RentLiveRoom) activity.liveRoom).exitRoom(callback);
        }
    }

    static final void doCloseLive(RentLiveBaseActivity activity, LiveCallbacks.CloseCallback callback, JoinPoint joinPoint) {
        if (activity.liveRoom instanceof RentLiveRoom) {
            ((RentLiveRoom) activity.liveRoom).destroyGroup(callback);
        }
    }

    static final void doKickMember(RentLiveBaseActivity activity, String userId, String data, LiveCallbacks.KickCallback callback, JoinPoint joinPoint) {
        if (activity.liveRoom instanceof RentLiveRoom) {
            ((RentLiveRoom) activity.liveRoom).sendC2CTextMessage(userId, data, callback);
        }
    }

    static final void doJoinLive(RentLiveBaseActivity activity, String userId, String data, LiveCallbacks.JoinCallback callback, JoinPoint joinPoint) {
        if (activity.liveRoom instanceof RentLiveRoom) {
            ((RentLiveRoom) activity.liveRoom).sendC2CCustomMessage(userId, data, callback);
        }
    }

    static final void doQueryString(RentLiveBaseActivity activity, String message, LiveCallbacks.StringResultCallback callback, JoinPoint joinPoint) {
        if (activity.liveRoom instanceof RentLiveRoom) {
            ((RentLiveRoom) activity.liveRoom).sendGroupTextMessage(message, callback);
        }
    }

    static final void doSendMessage(RentLiveBaseActivity activity, LiveMessageData data, LiveCallbacks.RoomInfoCallback callback, JoinPoint joinPoint) {
        if (activity.liveRoom instanceof RentLiveRoom) {
            ((RentLiveRoom) activity.liveRoom).sendMessage(data, callback);
        }
    }

    static final void doQueryGroupMembers(RentLiveBaseActivity activity, String groupId, List<String> memberList, LiveCallbacks.GroupMemberListCallback callback, JoinPoint joinPoint) {
        if (activity.liveRoom instanceof RentLiveRoom) {
            ((RentLiveRoom) activity.liveRoom).getGroupMemberList(groupId, memberList, callback);
        }
    }

    /**
     * Sits between the room and an optional outer listener. Most events are forwarded only when a
     * listener is set; errors, warnings and room exit are also toasted, and debug text is also
     * logged.
     */
    static class ZRLiveRoomDelegate implements TRTCLiveRoomListener {
        // Method bodies the delegate's around-advice closures run; each forwards to the callback
        // of the same parameters.
        static final void doOnError(ZRLiveRoomDelegate d, int code, String message, JoinPoint joinPoint) {
            d.onError(code, message);
        }

        static final void doOnWarning(ZRLiveRoomDelegate d, int code, String message, JoinPoint joinPoint) {
            d.onWarning(code, message);
        }

        static final void doOnDebugLog(ZRLiveRoomDelegate d, String message, JoinPoint joinPoint) {
            d.onDebugLog(message);
        }

        static final void doOnAnchorEnter(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onAnchorEnter(userId);
        }

        static final void doOnAnchorExit(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onAnchorExit(userId);
        }

        static final void doOnAnchorExitReason(ZRLiveRoomDelegate d, String userId, int reason, JoinPoint joinPoint) {
            d.onAnchorExit(userId, reason);
        }

        static final void doOnEnterRoom(ZRLiveRoomDelegate d, long elapsed, JoinPoint joinPoint) {
            d.onEnterRoom(elapsed);
        }

        static final void doOnExitRoom(ZRLiveRoomDelegate d, int reason, JoinPoint joinPoint) {
            d.onExitRoom(reason);
        }

        static final void doOnUserVideoAvailable(ZRLiveRoomDelegate d, String userId, boolean available, JoinPoint joinPoint) {
            d.onUserVideoAvailable(userId, available);
        }

        static final void doOnUserJoin(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onFirstVideoFrame(userId);
        }

        static final void doOnUserLeave(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onFirstAudioFrame(userId);
        }

        static final void doOnRemoteUserEnter(ZRLiveRoomDelegate d, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint joinPoint) {
            d.onRecvRoomTextMsg(message, userInfo);
        }

        static final void doOnRecvRoomCustomMsg(ZRLiveRoomDelegate d, String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint joinPoint) {
            d.onRecvRoomCustomMsg(cmd, message, userInfo);
        }

        static final void doOnNetworkQuality(ZRLiveRoomDelegate d, TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality, JoinPoint joinPoint) {
            d.onNetworkQuality(localQuality, remoteQuality);
        }

        static final void doOnUserVoiceVolume(ZRLiveRoomDelegate d, ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume, JoinPoint joinPoint) {
            d.onUserVoiceVolume(userVolumes, totalVolume);
        }

        /**
         * The outer listener; null until setDelegate is called, and reset to null by onExitRoom.
         */
        private TRTCLiveRoomListener delegate;

        /**
         * Replaces any earlier listener. Passing null stops forwarding without removing this
         * wrapper from the room.
         */
        public void setDelegate(TRTCLiveRoomListener delegate) {
            this.delegate = delegate;
        }

        /**
         * 错误通知
         *
         * @param code    错误码
         * @param message 错误信息
         */
        @Override
        public void onError(int code, String message) {
            // The toast text is built as onError{code}: message, so code -1 with message timeout
            // shows onError{-1}: timeout.
            ZRLiveGlobal.debugToast("onError{" + code + "}: " + message);
            if (delegate != null) {
                delegate.onError(code, message);
            }
        }

        /**
         * 警告回调
         */
        @Override
        public void onWarning(int code, String message) {
            ZRLiveGlobal.debugToast("onWarning{" + code + "}: " + message);
            if (delegate != null) {
                delegate.onWarning(code, message);
            }
        }

        /**
         * 调试信息回调
         */
        @Override
        public void onDebugLog(String message) {
            // Logged under the tag onDebugLog rather than TAG, so these lines are filtered
            // separately from the lifecycle logs.
            ZRLiveGlobal.debugLogOnlyConsole("onDebugLog", message);
            if (delegate != null) {
                delegate.onDebugLog(message);
            }
        }

        /**
         * 有主播进房
         *
         * @param userId 用户id
         */
        @Override
        public void onAnchorEnter(String userId) {
            if (delegate != null) {
                delegate.onAnchorEnter(userId);
            }
        }

        /**
         * 有主播退房
         *
         * @param userId 用户id
         */
        @Override
        public void onAnchorExit(String userId) {
            if (delegate != null) {
                delegate.onAnchorExit(userId);
            }
        }

        @Override
        public void onAnchorExit(String userId, int reason) {
        }


        @Override
        public void onEnterRoom(long elapsed) {
            if (delegate != null) {
                delegate.onEnterRoom(elapsed);
            }
        }

        /**
         * 退房，转发后不再持有外部监听
         *
         * @param reason 退房原因
         */
        @Override
        public void onExitRoom(int reason) {
            // The toast appears even when no listener is set. To keep receiving events after an
            // exit, setDelegate or setTRTCLiveRoomDelegate must be called again.
            ZRLiveGlobal.debugToast("onExitRoom");
            if (delegate != null) {
                delegate.onExitRoom(reason);
                delegate = null;
            }
        }

        /**
         * 用户视频画面可用状态变更通知
         *
         * @param userId    用户 Id
         * @param available 画面是否可用
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            if (delegate != null) {
                delegate.onUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onFirstVideoFrame(String userId) {
            if (delegate != null) {
                delegate.onFirstVideoFrame(userId);
            }
        }

        @Override
        public void onFirstAudioFrame(String userId) {
            if (delegate != null) {
                delegate.onFirstAudioFrame(userId);
            }
        }

        @Override
        public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            if (delegate != null) {
                delegate.onRecvRoomTextMsg(message, userInfo);
            }
        }

        @Override
        public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
            if (delegate != null) {
                delegate.onRecvRoomCustomMsg(cmd, message, userInfo);
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            if (delegate != null) {
                delegate.onNetworkQuality(localQuality, remoteQuality);
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {

        }
    }

    /**
     * Group-event counterpart of ZRLiveRoomDelegate: it is itself a RoomServiceDelegateAspect and
     * wraps another one. It logs member changes and turns one custom message type into an
     * anchor-exit call.
     */
    static class ZRRoomServiceDelegate extends RoomServiceDelegateAspect {
        static final void doOnMemberEnter(ZRRoomServiceDelegate d, String groupID, List<LiveUserInfo> memberList, JoinPoint joinPoint) {
            d.onMemberEnter(groupID, memberList);
        }

        static final void doOnMemberLeave(ZRRoomServiceDelegate d, String groupID, LiveUserInfo member, JoinPoint joinPoint) {
            d.onMemberLeave(groupID, member);
        }

        static final void doOnRecvGroupTextMessage(ZRRoomServiceDelegate d, String msgID, String groupID, String message, LiveUserInfo sendUserInfo, JoinPoint joinPoint) {
            d.onRecvGroupTextMessage(msgID, groupID, message, sendUserInfo);
        }

        static final void doOnRecvGroupCustomMessage(ZRRoomServiceDelegate d, String msgID, String groupID, LiveMessageData data, LiveUserInfo sendUserInfo, JoinPoint joinPoint) {
            d.onRecvGroupCustomMessage(msgID, groupID, data, sendUserInfo);
        }


        /**
         * The outer listener. Unlike in ZRLiveRoomDelegate, nothing here clears it, so it stays
         * for as long as this wrapper is installed.
         */
        private RoomServiceDelegateAspect delegate;

        public void setDelegate(RoomServiceDelegateAspect delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onMemberEnter(String groupID, List<LiveUserInfo> memberList) {
            // Uses the outer class's private TAG, which a static nested class may read. The log
            // line is written even when no listener is set.
            ZRLiveGlobal.debugLogOnlyConsole(TAG, "onMemberEnter");
            if (delegate != null) {
                delegate.onMemberEnter(groupID, memberList);
            }
        }

        @Override
        public void onMemberLeave(String groupID, LiveUserInfo member) {
            ZRLiveGlobal.debugLogOnlyConsole(TAG, "onMemberLeave");
            if (delegate != null) {
                delegate.onMemberLeave(groupID, member);
            }
        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, String message, LiveUserInfo sendUserInfo) {
            if (delegate != null) {
                delegate.onRecvGroupTextMessage(msgID, groupID, message, sendUserInfo);
            }
        }


        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, LiveMessageData data, LiveUserInfo sendUserInfo) {
            // 类型 1001 的群消息表示主播退出
            if (data.type == 1001) {
                // Type 1001 is consumed here: the listener gets the no-argument onAnchorExit and
                // never sees the message, its msgID or its sender. data is read before any null
                // check, so it must not be null.
                if (delegate != null) {
                    delegate.onAnchorExit();
                }
            } else {
                // Every other type, for example 1002, reaches the listener unchanged through
                // onRecvGroupCustomMessage.
                if (delegate != null) {
                    delegate.onRecvGroupCustomMessage(msgID, groupID, data, sendUserInfo);
                }
            }
        }
    }
}
