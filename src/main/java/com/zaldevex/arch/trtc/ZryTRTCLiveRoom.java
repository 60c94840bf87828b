package com.zaldevex.arch.trtc;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRBaseLiveRoom;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

/**
 * This class adapts ZRBaseLiveRoom onto TRTCLiveRoomV4 as a process-wide singleton. Working calls
 * forward to trtcRoom, and remote video is shown through a softly held view.
 */
public class ZryTRTCLiveRoom extends ZRBaseLiveRoom {

    private static ZryTRTCLiveRoom instance;

    private TRTCLiveRoomV4 trtcRoom;

    /**
     * Soft references let these views be collected under memory pressure, so every read checks
     * get() for null before use.
     */
    private SoftReference<TXCloudVideoView> localViewRef;
    private SoftReference<TXCloudVideoView> remoteViewRef;

    /**
     * The application context is stored so the singleton keeps no Activity alive; synchronized
     * ensures that racing first calls create only one instance.
     */
    public static synchronized ZRBaseLiveRoom sharedInstance(final Context context) {
        if (instance == null) {
            instance = new ZryTRTCLiveRoom(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * This drops only the wrapper reference and does not exit the room.
     */
    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    private ZryTRTCLiveRoom(Context context) {
        trtcRoom = TRTCLiveRoomV4.sharedInstance(context);
    }

    @Override
    public void setRoomStateListener(IMLVBLiveRoomListener listener) {

    }

    @Override
    public void startLive(String liveToken,
                          String userToken,
                          String uniqueId,
                          String roomId,
                          IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
    }

    @Override
    public void startLive(final String liveToken,
                          final String userToken,
                          final String uniqueId,
                          final String roomId,
                          TXCloudVideoView localView,
                          final TXCloudVideoView remoteView,
                          final IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        if (!pushVideo) {
            // The remote view is stored only when not pushing video. With pushVideo true,
            // onUserVideoAvailable renders only into a view stored by an earlier call, if any.
            this.remoteViewRef = new SoftReference<TXCloudVideoView>(remoteView);
        }
        // Fetch the user signature first, then enter the room with it
        trtcRoom.userSig(liveToken, userToken, uniqueId, new IMLVBLiveRoomListener.UserSigCallback() {
            @Override
            public void onSuccess(String userSig) {
                // The remote view goes to enterRoom whatever pushVideo is; the local view is not
                // passed on here.
                trtcRoom.enterRoom(roomId, uniqueId, userSig, remoteView, callback);
            }

            @Override
            public void onError(int code, String message) {
                // The callback may be null, and then a signature failure goes unreported.
                // onSuccess passes the callback on without this check.
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
    }

    @Override
    public void startLive(String token, String uniqueId, String roomId,
                          IMLVBLiveRoomListener.StartLiveCallback callback) {
    }

    @Override
    public void startLive(String userToken,
                          String uniqueId,
                          String roomId,
                          TXCloudVideoView localView,
                          TXCloudVideoView remoteView,
                          IMLVBLiveRoomListener.StartLiveCallback callback) {
    }

    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId,
                          IMLVBLiveRoomListener.StartLiveCallback callback) {
    }

    @Override
    public void startLive(String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView,
                          IMLVBLiveRoomListener.StartLiveCallback callback) {
    }

    @Override
    public void startLive(String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback) {
    }

    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId,
                          TXCloudVideoView localView, TXCloudVideoView remoteView,
                          IMLVBLiveRoomListener.StartLiveCallback callback) {
    }

    @Override
    public void startAudio(String liveToken, String userToken, final String uniqueId, final String roomId,
                           final IMLVBLiveRoomListener.StartLiveCallback callback) {
        // Fetch the user signature first, then enter the audio room with it
        trtcRoom.userSig(liveToken, userToken, uniqueId, new IMLVBLiveRoomListener.UserSigCallback() {
            @Override
            public void onSuccess(String userSig) {
                // This is the view-less enterRoom overload, used for audio-only rooms.
                trtcRoom.enterRoom(roomId, uniqueId, userSig, callback);
            }

            @Override
            public void onError(int code, String message) {
                // A null callback means a signature failure is silently dropped.
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
    }

    @Override
    public void enterAudio(String liveToken, String userToken, String uniqueId, String roomId,
                           IMLVBLiveRoomListener.StartLiveCallback callback) {
    }

    @Override
    public void enterLive(String token, String userId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
    }

    @Override
    public void enterLive(String token, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
    }

    @Override
    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
    }

    @Override
    public void enterLive(String playUrl, IMLVBLiveRoomListener.EnterLiveCallback callback) {

    }

    @Override
    public void enterLive(String playUrl, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {

    }

    @Override
    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
    }

    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        return 0;
    }

    @Override
    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
    }

    @Override
    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
    }

    @Override
    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
    }

    @Override
    public void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate) {
        // Events go through a forwarder so this class can drive the remote view and clear the
        // singleton on exit before the caller sees them. Each call builds a fresh forwarder.
        ZRLiveRoomDelegate forwarder = new ZRLiveRoomDelegate();
        forwarder.setDelegate(delegate);
        trtcRoom.setTRTCLiveRoomDelegate(forwarder);
    }

    @Override
    public void setTRTCDelegateHandler(Handler handler) {
        trtcRoom.setDelegateHandler(handler);
    }

    @Override
    public void destroyLive() {
        // The singleton is cleared later, in the delegate's onExitRoom, not here.
        trtcRoom.exitRoom();
    }

    @Override
    public void setAudioRoute(int type) {
        trtcRoom.setAudioRoute(type);
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        trtcRoom.muteLocalAudio(mute);
    }

    @Override
    public void muteRemoteAudio(boolean mute) {
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        trtcRoom.muteRemoteAudio(userId, mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        trtcRoom.muteAllRemoteAudio(mute);
    }

    @Override
    public void switchToAudio() {
        // A ref is null until startLocalVideo or a non-pushing startLive has run, so switchToAudio
        // is safe to call before any video started.
        if (localViewRef != null) {
            View view = localViewRef.get();
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }

        if (remoteViewRef != null) {
            View view = remoteViewRef.get();
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }

        // Views are hidden first, then rendering stops, so no stale frame stays visible.
        trtcRoom.stopLocalPreview();
        trtcRoom.stopAllRemoteView();
    }

    @Override
    public void startLocalVideo(boolean frontCamera, TXCloudVideoView localView) {
        // The view is remembered so switchToAudio can hide it later. localView must be non-null,
        // because it is dereferenced directly.
        this.localViewRef = new SoftReference<TXCloudVideoView>(localView);
        localView.setVisibility(View.VISIBLE);
        trtcRoom.startLocalPreview(frontCamera, localView);
    }

    @Override
    public void startLocalVideo() {

    }

    @Override
    public void stopLocalVideo() {
        trtcRoom.stopLocalPreview();
    }

    @Override
    public void startLocalAudio() {
        trtcRoom.startLocalAudio();
    }

    @Override
    public void stopLocalAudio() {
        trtcRoom.stopLocalAudio();
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback) {
    }

    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
    }

    @Override
    public boolean switchCamera() {
        return trtcRoom.switchCamera();
    }

    @Override
    public boolean isFrontCamera() {
        return trtcRoom.isFrontCamera();
    }

    @Override
    public void muteRemoteVideo(String userId, boolean mute) {
        trtcRoom.muteRemoteVideo(userId, mute);
    }

    @Override
    public void pausePlay() {

    }

    @Override
    public void resumePlay() {

    }

    @Override
    public void muteAllRemoteVideo(boolean mute) {
        trtcRoom.muteAllRemoteVideo(mute);
    }

    @Override
    public void enableAudioVolumeEvaluation(int interval) {
        trtcRoom.enableAudioVolumeEvaluation(interval);
    }

    // Method bodies the around-advice closures of this class run (state: room first, join point
    // last). Each runs the overload of the same parameters.
    static final ZRBaseLiveRoom createInstance(Context context, JoinPoint joinPoint) {
        return sharedInstance(context);
    }

    static final void clearInstance(JoinPoint joinPoint) {
        destroySharedInstance();
    }

    static final void startLiveSigNoVideo(ZryTRTCLiveRoom room, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        room.startLive(liveToken, userToken, uniqueId, roomId, callback, false);
    }

    static final void noopStartLiveUserToken(ZryTRTCLiveRoom room, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        room.startLive(liveToken, userToken, uniqueId, roomId, callback, true);
    }

    static final void noopStartLiveSig(ZryTRTCLiveRoom room, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        room.startLive(liveToken, userToken, uniqueId, roomId, callback);
    }

    static final void noopStartLiveFull(ZryTRTCLiveRoom room, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        room.startLive(liveToken, userToken, uniqueId, roomId, localView, remoteView, callback);
    }

    static final void noopStartLiveTokenViews(ZryTRTCLiveRoom room, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        room.startLive(userToken, uniqueId, roomId, localView, remoteView, callback);
    }

    static final void noopStartLiveStream(ZryTRTCLiveRoom room, String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        room.startLive(streamId, resolution, localView, remoteView, callback);
    }

    static final void noopStartLiveStreamCb(ZryTRTCLiveRoom room, String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        room.startLive(streamId, resolution, callback);
    }

    static final void noopEnterLiveToken(ZryTRTCLiveRoom room, String token, String userId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        room.enterLive(token, userId, roomId, callback);
    }

    static final void noopEnterLiveTokenViews(ZryTRTCLiveRoom room, String token, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        room.enterLive(token, uniqueId, roomId, localView, remoteView, callback);
    }

    static final void noopEnterLiveFull(ZryTRTCLiveRoom room, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        room.enterLive(liveToken, userToken, uniqueId, roomId, localView, remoteView, callback);
    }

    static final void noopEnterLiveUrl(ZryTRTCLiveRoom room, String playUrl, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        room.enterLive(playUrl, callback);
    }

    static final void noopEnterLiveUrlViews(ZryTRTCLiveRoom room, String playUrl, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        room.enterLive(playUrl, localView, remoteView, callback);
    }

    /**
     * This is an inner class so it can reach the outer remoteViewRef and trtcRoom. Every event is
     * skipped when no delegate is set.
     */
    class ZRLiveRoomDelegate implements TRTCLiveRoomListener {

        private TRTCLiveRoomListener delegate;

        public void setDelegate(TRTCLiveRoomListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onError(int code, String message) {
            if (delegate != null) {
                delegate.onError(code, message);
            }
        }

        @Override
        public void onWarning(int code, String message) {
            if (delegate != null) {
                delegate.onWarning(code, message);
            }
        }

        @Override
        public void onDebugLog(String message) {
            if (delegate != null) {
                delegate.onDebugLog(message);
            }
        }

        @Override
        public void onAnchorEnter(String userId) {
            if (delegate != null) {
                delegate.onAnchorEnter(userId);
            }
        }

        @Override
        public void onAnchorExit(String userId) {
            if (delegate != null) {
                delegate.onAnchorExit(userId);
            }
        }

        @Override
        public void onAnchorExit(String userId, int reason) {
            if (delegate != null) {
                delegate.onAnchorExit(userId, reason);
            }
        }

        @Override
        public void onEnterRoom(long result) {
            if (delegate != null) {
                delegate.onEnterRoom(result);
            }
        }

        @Override
        public void onExitRoom(int reason) {
            // The instance is dropped only when a delegate is set at exit; with no delegate, the
            // wrapper and its stored views outlive the room.
            if (delegate != null) {
                delegate.onExitRoom(reason);
                // Leaving the room releases the delegate and the shared instance
                this.delegate = null;
                // After this, the next sharedInstance call builds a new wrapper, which asks
                // TRTCLiveRoomV4.sharedInstance for its room again.
                ZryTRTCLiveRoom.destroySharedInstance();
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // Show and render the remote user's video while it is available, hide it otherwise
            if (available) {
                // Every remote user renders into this one stored view, so the latest user whose
                // video becomes available takes it over.
                if (remoteViewRef != null) {
                    TXCloudVideoView videoView = remoteViewRef.get();
                    if (videoView != null) {
                        videoView.setVisibility(View.VISIBLE);
                        trtcRoom.startRemoteView(userId, videoView);
                    }
                }
            } else {
                // The shared view is hidden when any user's video stops, even if another user was
                // last shown in it.
                if (remoteViewRef != null) {
                    TXCloudVideoView videoView = remoteViewRef.get();
                    if (videoView != null) {
                        videoView.setVisibility(View.INVISIBLE);
                        trtcRoom.stopRemoteView(userId);
                    }
                }
            }
            // The delegate hears about availability only after the view has been shown or hidden.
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
            if (delegate != null) {
                delegate.onUserVoiceVolume(userVolumes, totalVolume);
            }
        }
    }

    /** The TRTC room of room, for the user-signature forwarders. */
    static TRTCLiveRoomV4 accessLiveRoom(ZryTRTCLiveRoom room) {
        return room.trtcRoom;
    }
}
