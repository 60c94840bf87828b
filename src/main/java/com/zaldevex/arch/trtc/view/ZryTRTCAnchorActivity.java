/*
 * Anchor-side live screen that implements ZRLiveAnchor on top of a base activity, which supplies
 * mLiveRoom, mLocalView, mRemoteView and mIsPushVideo. The startLive overloads that take
 * pushVideo, and startAudio, pass the request to mLiveRoom. They wrap the caller's
 * StartLiveCallback in one that shows a debug toast, then forwards to the caller's callback if it
 * is not null. The static methods at the end each call the matching instance method on the
 * activity they receive.
 */
package com.zaldevex.arch.trtc.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback;
import com.zaldevex.arch.lvb.ZRLiveAnchor;
import com.zaldevex.arch.lvb.ZRLiveGlobal;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

/**
 * Relies on the base class to set mLiveRoom and the two video views before any start method is
 * called, because the working overloads use them directly.
 */
public class ZryTRTCAnchorActivity extends ZryTRTCBaseActivity implements ZRLiveAnchor {
    public static final String TAG = ZryTRTCAnchorActivity.class.getSimpleName();

    @Override
    public void startLive(String token,
                      String uniqueId,
                          final String roomId,
                      final StartLiveCallback callback) {
    }

    @Override
    public void startLive(String token,
                      String uniqueId,
                      final String roomId,
                      TXCloudVideoView localView,
                      TXCloudVideoView remoteView,
                      final StartLiveCallback callback) {
    }

    @Override
    public void startLive(String liveToken,
                      String userToken,
                          String uniqueId,
                          final String roomId,
                      final StartLiveCallback callback) {
    }

    @Override
    public void startLive(String liveToken,
                      String userToken,
                          String uniqueId,
                          final String roomId,
                          TXCloudVideoView localView,
                          TXCloudVideoView remoteView,
                      final StartLiveCallback callback) {
    }

    /**
     * This overload takes no views. It uses the activity's own mLocalView and mRemoteView and
     * hands them to the eight-argument overload below.
     */
    @Override
    public void startLive(String liveToken,
                      String userToken,
                          String uniqueId,
                          final String roomId,
                      final StartLiveCallback callback,
                      boolean pushVideo) {
        // With pushVideo false, prepareFullRemoteView runs before the views are handed on, so the
        // room starts with the layout already changed. With pushVideo true, the layout is left as
        // it is.
        if (!pushVideo) {
            prepareFullRemoteView();
        }
        // This resolves to the overload that takes views and pushVideo, so mIsPushVideo gets set
        // on this path too.
        startLive(liveToken, userToken, uniqueId, roomId, mLocalView, mRemoteView, callback, pushVideo);
    }

    @Override
    public void startLive(String liveToken,
                      String userToken,
                          String uniqueId,
                          final String roomId,
                          TXCloudVideoView localView,
                          TXCloudVideoView remoteView,
                      final StartLiveCallback callback,
                      boolean pushVideo) {
        // The flag is stored before mLiveRoom.startLive is called, so it already holds the
        // requested mode by the time either callback runs.
        this.mIsPushVideo = pushVideo;
        // The anonymous callback is the only link between the room and the caller. pushVideo is
        // passed on unchanged as the last argument.
        mLiveRoom.startLive(liveToken, userToken, uniqueId, roomId, localView, remoteView, new StartLiveCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // The toast text puts the message first, then the code. For example, code 5 with
                // info "denied" shows "denied: 5".
                ZRLiveGlobal.debugToast( errInfo + ": " + errCode);
                // A null callback is allowed. The error is then reported only through the debug
                // toast.
                if (callback != null) {
                    callback.onError(errCode, errInfo);
                }
            }

            @Override
            public void onSuccess() {
                // The same success toast text is used by startAudio, so the toast alone does not
                // show which path succeeded.
                ZRLiveGlobal.debugToast( "onEnterRoom successfully");
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, pushVideo);
    }

    @Override
    public void startLive(String streamId,
                          int resolution,
                          final TXCloudVideoView localView,
                          final TXCloudVideoView remoteView,
                          final StartLiveCallback callback) {
    }

    @Override
    public void startLive(String streamId,
                          int resolution,
                          final StartLiveCallback callback) {
    }


    /**
     * The audio-only entry point follows the same wrap-and-forward pattern as startLive. It passes
     * no views and no pushVideo flag, and it leaves mIsPushVideo unchanged.
     */
    @Override
    public void startAudio(String liveToken,
                          String userToken,
                          String uniqueId,
                          final String roomId,
                          final StartLiveCallback callback) {
        // This wrapper matches the one in startLive, so error and success reporting behave the
        // same for audio rooms.
        mLiveRoom.startAudio(liveToken, userToken, uniqueId, roomId, new StartLiveCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                ZRLiveGlobal.debugToast( errInfo + ": " + errCode);
                if (callback != null) {
                    callback.onError(errCode, errInfo);
                }
            }

            @Override
            public void onSuccess() {
                ZRLiveGlobal.debugToast( "onEnterRoom successfully");
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        return 0;
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    // Method bodies the around-advice closures of this screen run (state: activity first, join
    // point last).
    static final void startLive_aroundBody0(ZryTRTCAnchorActivity activity, String token, String uniqueId, String roomId, StartLiveCallback callback, JoinPoint joinPoint) {
        // The JoinPoint argument is never read. Each body only forwards its other arguments, in
        // order, to the instance method of the same name.
        activity.startLive(token, uniqueId, roomId, callback);
    }

    /**
     * This forwards to the eight-argument startLive, so it reaches mLiveRoom and sets
     * mIsPushVideo. If that overload's parameter list changes, this call has to change with it.
     */
    static final void startLive_aroundBody10(ZryTRTCAnchorActivity activity, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {
        activity.startLive(liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, pushVideo);
    }

    static final void startLive_aroundBody12(ZryTRTCAnchorActivity activity, String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, StartLiveCallback callback, JoinPoint joinPoint) {
        activity.startLive(streamId, resolution, localView, remoteView, callback);
    }

    static final void startLive_aroundBody14(ZryTRTCAnchorActivity activity, String streamId, int resolution, StartLiveCallback callback, JoinPoint joinPoint) {
        activity.startLive(streamId, resolution, callback);
    }

    /**
     * This forwards to startAudio, so the caller's callback is wrapped in the same way.
     */
    static final void startAudio_aroundBody16(ZryTRTCAnchorActivity activity, String liveToken, String userToken, String uniqueId, String roomId, StartLiveCallback callback, JoinPoint joinPoint) {
        activity.startAudio(liveToken, userToken, uniqueId, roomId, callback);
    }

    /**
     * The int from responseJoinAnchor is returned unchanged, so whatever the instance method
     * returns reaches the caller as is.
     */
    static final int responseJoinAnchor_aroundBody18(ZryTRTCAnchorActivity activity, String userID, boolean agree, String reason, JoinPoint joinPoint) {
        return activity.responseJoinAnchor(userID, agree, reason);
    }

}
