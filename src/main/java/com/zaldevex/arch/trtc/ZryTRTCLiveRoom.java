/*
 * Hands out one live-room object, built lazily under a class lock, whose working calls pass to a
 * TRTCLiveRoomV4 room obtained at construction. Starting a video or audio session first requests a
 * user signature and enters the room only from that request's success callback; failures go to the
 * caller's callback. Local and remote views are held through soft references so that switchToAudio
 * and remote-video events can show or hide them while they still exist. An inner forwarder relays
 * room events to the caller's listener, renders remote video as it appears, and on room exit drops
 * the singleton so the next sharedInstance call builds a fresh wrapper. Static helpers taking a
 * JoinPoint last mostly run one instance method each on the room passed first.
 */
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

    /**
     * The wrapper handed out by sharedInstance. It is null until the first call, and null again
     * after destroySharedInstance, including the call made from the forwarder's onExitRoom.
     */
    private static ZryTRTCLiveRoom instance;

    /**
     * Room that every working call forwards to. It is set once in the constructor and never
     * reassigned, so it lives exactly as long as this wrapper.
     */
    private TRTCLiveRoomV4 trtcRoom;

    /**
     * Set by startLocalVideo and read only by switchToAudio. Because it is held softly, get() may
     * return null once nothing else keeps the view strongly reachable, and the one reader checks
     * for that.
     */
    private SoftReference<TXCloudVideoView> localViewRef;
    /**
     * Set by the view-taking startLive overload only when pushVideo is false. It is read by
     * switchToAudio, getRemoteView and the forwarder's onUserVideoAvailable, and each of them
     * tolerates both a null reference and a cleared one.
     */
    private SoftReference<TXCloudVideoView> remoteViewRef;

    /**
     * Synchronized on the class, so concurrent first calls still build a single wrapper. The
     * application context is passed down so that an Activity context handed in is not kept by the
     * long-lived singleton. Later calls ignore their context argument and return the existing
     * wrapper.
     */
    public static synchronized ZRBaseLiveRoom sharedInstance(final Context context) {
        if (instance == null) {
            instance = new ZryTRTCLiveRoom(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Only clears the static field. Leaving the room is done by destroyLive, which this does not
     * call, and any wrapper already handed out keeps working for whoever still holds it.
     */
    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Private, so instances come only from sharedInstance. Each new wrapper, including one built
     * after destroySharedInstance, asks TRTCLiveRoomV4.sharedInstance for its room again.
     */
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

    /**
     * Video entry path. When pushVideo is false the remote view is remembered so
     * onUserVideoAvailable can show and hide it later. When pushVideo is true, any earlier
     * reference stays as it was, which is null on a fresh wrapper. localView is not used here; the
     * local preview is started separately through startLocalVideo.
     */
    @Override
    public void startLive(final String liveToken,
                          final String userToken,
                          final String uniqueId,
                          final String roomId,
                          TXCloudVideoView localView,
                          final TXCloudVideoView remoteView,
                          final IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        // The view is remembered before the asynchronous signature request. This way it is already
        // in place when remote video events arrive after enterRoom runs.
        if (!pushVideo) {
            this.remoteViewRef = new SoftReference<TXCloudVideoView>(remoteView);
        }
        // Fetch the user signature first, then enter the room with it
        trtcRoom.userSig(liveToken, userToken, uniqueId, new IMLVBLiveRoomListener.UserSigCallback() {
            @Override
            public void onSuccess(String userSig) {
                // Runs only after the signature request succeeds. remoteView reaches enterRoom
                // whatever pushVideo is, and callback is passed on even when null, so its null
                // handling is left to enterRoom.
                trtcRoom.enterRoom(roomId, uniqueId, userSig, remoteView, callback);
            }

            @Override
            public void onError(int code, String message) {
                // The null check lets a caller start without a callback; a signature failure is
                // then dropped without any report.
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

    /**
     * Same two-step flow as the view-taking startLive, but enterRoom gets no view and no view
     * reference is stored here. Remote video events then render only into a view left by an
     * earlier video start, if one is still held.
     */
    @Override
    public void startAudio(String liveToken, String userToken, final String uniqueId, final String roomId,
                           final IMLVBLiveRoomListener.StartLiveCallback callback) {
        // Fetch the user signature first, then enter the audio room with it
        trtcRoom.userSig(liveToken, userToken, uniqueId, new IMLVBLiveRoomListener.UserSigCallback() {
            @Override
            public void onSuccess(String userSig) {
                // The four-argument enterRoom is used for audio; the view-taking overload is the
                // one startLive uses.
                trtcRoom.enterRoom(roomId, uniqueId, userSig, callback);
            }

            @Override
            public void onError(int code, String message) {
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

    /**
     * Wraps the listener in a new forwarder on every call, so the last listener set is the one
     * that hears events. The forwarder is an inner instance bound to this wrapper, so its video
     * handling uses this wrapper's remoteViewRef and trtcRoom even after the singleton is
     * replaced. A null listener is accepted, and the forwarder still handles remote video in that
     * case.
     */
    @Override
    public void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate) {
        ZRLiveRoomDelegate forwarder = new ZRLiveRoomDelegate();
        forwarder.setDelegate(delegate);
        trtcRoom.setTRTCLiveRoomDelegate(forwarder);
    }

    @Override
    public void setTRTCDelegateHandler(Handler handler) {
        trtcRoom.setDelegateHandler(handler);
    }

    /**
     * Exits the room only. The singleton is cleared by the forwarder's onExitRoom when that event
     * arrives with a listener set, not here.
     */
    @Override
    public void destroyLive() {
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

    /**
     * Turns a video session into audio only. Each remembered view that still exists is made
     * INVISIBLE, which keeps its layout space, and then the local preview and every remote view
     * are stopped. References that were never set or have been cleared are skipped without error,
     * and audio is left untouched.
     */
    @Override
    public void switchToAudio() {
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

        // Stopping runs even when no view reference exists, so rendering ends whatever state the
        // views are in.
        trtcRoom.stopLocalPreview();
        trtcRoom.stopAllRemoteView();
    }

    /**
     * localView must be non-null because it is used at once. The reference is stored first so a
     * later switchToAudio can hide this view. Making the view visible before the preview starts
     * undoes an earlier switchToAudio hide.
     */
    @Override
    public void startLocalVideo(boolean frontCamera, TXCloudVideoView localView) {
        this.localViewRef = new SoftReference<TXCloudVideoView>(localView);
        localView.setVisibility(View.VISIBLE);
        trtcRoom.startLocalPreview(frontCamera, localView);
    }

    @Override
    public void startLocalVideo() {

    }

    @Override
    public void stopLocalVideo() {
        // Stops the preview but leaves the view visible and localViewRef set, unlike
        // switchToAudio.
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
        // Returns whatever the room reports for the switch; this wrapper keeps no camera state of
        // its own.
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
        // The join point is ignored. The result is the singleton from sharedInstance, built on the
        // first call.
        return sharedInstance(context);
    }

    static final void clearInstance(JoinPoint joinPoint) {
        destroySharedInstance();
    }

    static final void startLiveSigNoVideo(ZryTRTCLiveRoom room, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        // Calls the overload that takes a callback and a push flag, fixing the flag to false. The
        // view-taking overload is reached through startLiveWithSig instead.
        room.startLive(liveToken, userToken, uniqueId, roomId, callback, false);
    }

    static final void noopStartLiveUserToken(ZryTRTCLiveRoom room, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        // Same target overload as startLiveSigNoVideo, but with the push flag fixed to true.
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

    static final int emptyResponseJoinAnchor(ZryTRTCLiveRoom room, String userID, boolean agree, String reason, JoinPoint joinPoint) {
        return room.responseJoinAnchor(userID, agree, reason);
    }

    static final void enableAudioVolumeAdvice(ZryTRTCLiveRoom room, int interval, JoinPoint joinPoint) {
        room.enableAudioVolumeEvaluation(interval);
    }

    static final void exitRoomAdvice(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        room.destroyLive();
    }

    static final TXCloudVideoView getRemoteView(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        // Yields null both when no remote view was stored and when the softly held view has been
        // reclaimed, so callers must check the result.
        return room.remoteViewRef != null ? room.remoteViewRef.get() : null;
    }

    static final TRTCLiveRoomV4 getRoom(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        // Hands out the wrapper's room itself. Calls made on it directly skip this class,
        // including the view bookkeeping in startLocalVideo and switchToAudio.
        return room.trtcRoom;
    }

    static final void muteAllRemoteAudioAdvice(ZryTRTCLiveRoom room, boolean mute, JoinPoint joinPoint) {
        room.muteAllRemoteAudio(mute);
    }

    static final void muteAllRemoteVideoAdvice(ZryTRTCLiveRoom room, boolean mute, JoinPoint joinPoint) {
        room.muteAllRemoteVideo(mute);
    }

    static final void muteLocalAudioAdvice(ZryTRTCLiveRoom room, boolean mute, JoinPoint joinPoint) {
        room.muteLocalAudio(mute);
    }

    static final void muteRemoteAudioAdvice(ZryTRTCLiveRoom room, String userId, boolean mute, JoinPoint joinPoint) {
        room.muteRemoteAudio(userId, mute);
    }

    static final void muteRemoteVideoAdvice(ZryTRTCLiveRoom room, String userId, boolean mute, JoinPoint joinPoint) {
        room.muteRemoteVideo(userId, mute);
    }

    static final void noopBoolAdvice(ZryTRTCLiveRoom room, boolean mute, JoinPoint joinPoint) {
        // Runs the one-argument muteRemoteAudio overload. The per-user overload is the one reached
        // through muteRemoteAudioAdvice.
        room.muteRemoteAudio(mute);
    }

    static final void noopEnterLiveUserToken(ZryTRTCLiveRoom room, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        room.enterLive(liveToken, userToken, uniqueId, roomId, callback);
    }

    static final void noopJoinAnchor(ZryTRTCLiveRoom room, IMLVBLiveRoomListener.JoinAnchorCallback callback, JoinPoint joinPoint) {
        room.joinAnchor(callback);
    }

    static final void noopQuitAnchor(ZryTRTCLiveRoom room, IMLVBLiveRoomListener.QuitAnchorCallback callback, JoinPoint joinPoint) {
        room.quitJoinAnchor(callback);
    }

    static final void noopRequestJoinAnchor(ZryTRTCLiveRoom room, String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback, JoinPoint joinPoint) {
        room.requestJoinAnchor(reason, callback);
    }

    static final void noopPreviewAdvice(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        room.pausePlay();
    }

    static final void noopRemoteVideoAdvice(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        room.resumePlay();
    }

    static final void noopVideoAdvice(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        // Runs the no-argument startLocalVideo, not the camera-and-view overload that
        // startLocalPreviewAdvice reaches.
        room.startLocalVideo();
    }

    static final void noopStartLivePush(ZryTRTCLiveRoom room, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {
        // Passes pushVideo through unchanged, unlike startLiveSigNoVideo and
        // noopStartLiveUserToken, which fix it.
        room.startLive(liveToken, userToken, uniqueId, roomId, callback, pushVideo);
    }

    static final void noopStartLiveToken(ZryTRTCLiveRoom room, String token, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        room.startLive(token, uniqueId, roomId, callback);
    }

    static final void noopStartRemoteView(ZryTRTCLiveRoom room, AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        room.startRemoteView(anchorInfo, view, callback);
    }

    static final void noopStartRemoteViewNoView(ZryTRTCLiveRoom room, AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        room.startRemoteView(anchorInfo, callback);
    }

    static final void noopStopRemoteView(ZryTRTCLiveRoom room, AnchorInfo anchorInfo, JoinPoint joinPoint) {
        room.stopRemoteView(anchorInfo);
    }

    static final void startLiveWithSig(ZryTRTCLiveRoom room, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {
        // The only helper that reaches the signature-then-enter flow for video. localView is
        // passed along even though that overload does not use it.
        room.startLive(liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, pushVideo);
    }

    static final void startLocalAudioAdvice(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        room.startLocalAudio();
    }

    static final void startLocalPreviewAdvice(ZryTRTCLiveRoom room, boolean frontCamera, TXCloudVideoView localView, JoinPoint joinPoint) {
        // localView must be non-null here as well, since startLocalVideo uses it immediately.
        room.startLocalVideo(frontCamera, localView);
    }

    static final void stopAllPreviewAdvice(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        // Runs switchToAudio, so besides stopping local and remote rendering it also hides both
        // remembered views.
        room.switchToAudio();
    }

    static final void stopLocalAudioAdvice(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        room.stopLocalAudio();
    }

    static final void stopLocalPreviewAdvice(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        // Stops the local preview only; the view stays visible and its reference stays set.
        room.stopLocalVideo();
    }

    static final boolean switchCameraAdvice(ZryTRTCLiveRoom room, JoinPoint joinPoint) {
        return room.switchCamera();
    }

    /**
     * Relays room events to at most one listener and drops them when none is set. Beyond plain
     * relaying it reacts to two events. On video availability it shows or hides the outer
     * wrapper's remote view and starts or stops rendering into it. On room exit it detaches the
     * listener and clears the singleton.
     */
    class ZRLiveRoomDelegate implements TRTCLiveRoomListener {
        // Method bodies the delegate's around-advice closures run (two closure sets: forwardOn*
        // and the static on* overloads); each runs the callback of the same parameters.
        static final void forwardOnError(ZRLiveRoomDelegate d, int code, String message, JoinPoint joinPoint) {
            // Each forwardOn* helper calls the instance callback of the same parameters on d, so
            // the null-listener check in that callback still applies.
            d.onError(code, message);
        }

        static final void forwardOnWarning(ZRLiveRoomDelegate d, int code, String message, JoinPoint joinPoint) {
            d.onWarning(code, message);
        }

        static final void forwardOnDebugLog(ZRLiveRoomDelegate d, String message, JoinPoint joinPoint) {
            d.onDebugLog(message);
        }

        static final void forwardOnAnchorEnter(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onAnchorEnter(userId);
        }

        static final void forwardOnAnchorExit(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onAnchorExit(userId);
        }

        static final void forwardOnAnchorExitReason(ZRLiveRoomDelegate d, String userId, int reason, JoinPoint joinPoint) {
            d.onAnchorExit(userId, reason);
        }

        static final void forwardOnEnterRoom(ZRLiveRoomDelegate d, long result, JoinPoint joinPoint) {
            d.onEnterRoom(result);
        }

        static final void forwardOnExitRoom(ZRLiveRoomDelegate d, int reason, JoinPoint joinPoint) {
            d.onExitRoom(reason);
        }

        static final void forwardOnUserVideoAvailable(ZRLiveRoomDelegate d, String userId, boolean available, JoinPoint joinPoint) {
            d.onUserVideoAvailable(userId, available);
        }

        static final void forwardOnFirstVideoFrame(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onFirstVideoFrame(userId);
        }

        static final void forwardOnFirstAudioFrame(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onFirstAudioFrame(userId);
        }

        static final void forwardOnRecvRoomTextMsg(ZRLiveRoomDelegate d, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint joinPoint) {
            d.onRecvRoomTextMsg(message, userInfo);
        }

        static final void forwardOnRecvRoomCustomMsg(ZRLiveRoomDelegate d, String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint joinPoint) {
            d.onRecvRoomCustomMsg(cmd, message, userInfo);
        }

        static final void forwardOnNetworkQuality(ZRLiveRoomDelegate d, TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality, JoinPoint joinPoint) {
            d.onNetworkQuality(localQuality, remoteQuality);
        }

        static final void forwardOnUserVoiceVolume(ZRLiveRoomDelegate d, ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume, JoinPoint joinPoint) {
            d.onUserVoiceVolume(userVolumes, totalVolume);
        }

        static final void onError(ZRLiveRoomDelegate d, int code, String message, JoinPoint joinPoint) {
            // The static on* overloads match the forwardOn* helpers one for one, and both sets end
            // in the same instance callbacks.
            d.onError(code, message);
        }

        static final void onWarning(ZRLiveRoomDelegate d, int code, String message, JoinPoint joinPoint) {
            d.onWarning(code, message);
        }

        static final void onDebugLog(ZRLiveRoomDelegate d, String message, JoinPoint joinPoint) {
            d.onDebugLog(message);
        }

        static final void onAnchorEnter(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onAnchorEnter(userId);
        }

        static final void onAnchorExit(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onAnchorExit(userId);
        }

        static final void onAnchorExit(ZRLiveRoomDelegate d, String userId, int reason, JoinPoint joinPoint) {
            d.onAnchorExit(userId, reason);
        }

        static final void onEnterRoom(ZRLiveRoomDelegate d, long result, JoinPoint joinPoint) {
            d.onEnterRoom(result);
        }

        static final void onExitRoom(ZRLiveRoomDelegate d, int reason, JoinPoint joinPoint) {
            d.onExitRoom(reason);
        }

        static final void onUserVideoAvailable(ZRLiveRoomDelegate d, String userId, boolean available, JoinPoint joinPoint) {
            d.onUserVideoAvailable(userId, available);
        }

        static final void onFirstVideoFrame(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onFirstVideoFrame(userId);
        }

        static final void onFirstAudioFrame(ZRLiveRoomDelegate d, String userId, JoinPoint joinPoint) {
            d.onFirstAudioFrame(userId);
        }

        static final void onRecvRoomTextMsg(ZRLiveRoomDelegate d, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint joinPoint) {
            d.onRecvRoomTextMsg(message, userInfo);
        }

        static final void onRecvRoomCustomMsg(ZRLiveRoomDelegate d, String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint joinPoint) {
            d.onRecvRoomCustomMsg(cmd, message, userInfo);
        }

        static final void onNetworkQuality(ZRLiveRoomDelegate d, TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality, JoinPoint joinPoint) {
            d.onNetworkQuality(localQuality, remoteQuality);
        }

        static final void onUserVoiceVolume(ZRLiveRoomDelegate d, ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume, JoinPoint joinPoint) {
            d.onUserVoiceVolume(userVolumes, totalVolume);
        }


        /**
         * Listener set by setTRTCLiveRoomDelegate. It is null until then and again after an
         * onExitRoom that found it set.
         */
        private TRTCLiveRoomListener delegate;

        public void setDelegate(TRTCLiveRoomListener delegate) {
            // Replaces any earlier listener. Passing null stops the relaying but keeps the view
            // handling in onUserVideoAvailable.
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
            // The teardown sits inside the null check. With no listener set, an exit leaves both
            // the listener field and the singleton untouched.
            if (delegate != null) {
                // The listener is told first, so sharedInstance still returns the current wrapper
                // while the exit is being handled.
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
                // Both branches need a stored and still reachable view. Without one, rendering is
                // neither started nor stopped, and only the listener hears the change.
                if (remoteViewRef != null) {
                    TXCloudVideoView videoView = remoteViewRef.get();
                    if (videoView != null) {
                        // Made visible before rendering starts, so a view hidden earlier by
                        // switchToAudio is shown again for the incoming video.
                        videoView.setVisibility(View.VISIBLE);
                        // There is a single remote view reference, so every user whose video
                        // becomes available is sent to that same view.
                        trtcRoom.startRemoteView(userId, videoView);
                    }
                }
            } else {
                if (remoteViewRef != null) {
                    TXCloudVideoView videoView = remoteViewRef.get();
                    if (videoView != null) {
                        videoView.setVisibility(View.INVISIBLE);
                        // The stop depends on holding a view reference. When the reference is
                        // missing or cleared, the user's remote view is not stopped here.
                        trtcRoom.stopRemoteView(userId);
                    }
                }
            }
            // The listener is told after the view is updated, so it sees the new visibility state.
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
        // Reads the field directly, with no null check on room. trtcRoom itself is set in the
        // constructor and never reassigned.
        return room.trtcRoom;
    }
}
