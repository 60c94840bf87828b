package com.calbero.live.base.live.trtc;

import android.os.Bundle;
import android.util.Log;

import com.calbero.widget.player.controller.PlayStateListener;
import com.calbero.widget.trtc.data.cache.RoomDataCache;
import com.calbero.widget.trtc.widget.videolayout.TRTCVideoLayoutManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * Watches a TRTC live room: enters the room with the given identity and role, shows the video of
 * each user that sends one in the video layout, and pauses/resumes the room's sound and pictures.
 * Play state 1 is playing, 2 paused (the values of the player's PlayStateListener).
 */
public class AuditMeetingPresenterImpl extends TRTCCloudListener implements TRTCLiveRoomContract.Presenter {
    private static final String TAG = "AuditMeetingPresenter";
    private static final int PLAY_STATE_PLAYING = 1;
    private static final int PLAY_STATE_PAUSE = 2;

    private final TRTCVideoLayoutManager videoLayoutManager;
    private final TRTCLiveRoomContract.View2 view;
    private final String userId;
    private final int sdkAppId;
    private final int roomId;
    private final int role;
    private final String userSig;
    private final int appScene;

    private TRTCCloud trtcCloud;
    private PlayStateListener onPlayListener;
    private boolean viewAttached;
    /** Whether the room's sound and pictures are on. */
    public boolean isPlaying;

    public AuditMeetingPresenterImpl(TRTCVideoLayoutManager videoLayoutManager, TRTCLiveRoomContract.View2 view,
                                     String userId, int sdkAppId, int roomId, int role, String userSig, int appScene) {
        this.videoLayoutManager = videoLayoutManager;
        this.view = view;
        this.userId = userId;
        this.sdkAppId = sdkAppId;
        this.roomId = roomId;
        this.role = role;
        this.userSig = userSig;
        this.appScene = appScene;
        view.setPresenter(this);
    }

    public void setOnPlayListener(PlayStateListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    @Override
    public TRTCLiveRoomContract.View2 getView() {
        return view;
    }

    /** Takes the room's events (again) for this screen. */
    @Override
    public void start() {
        viewAttached = true;
        if (trtcCloud == null) {
            trtcCloud = TRTCCloud.sharedInstance(view.getViewContext());
        }
        trtcCloud.setListener(this);
    }

    /** The screen no longer takes the room's events. */
    @Override
    public void detachView() {
        viewAttached = false;
    }

    public void removeListener() {
        if (trtcCloud != null) {
            trtcCloud.setListener(null);
        }
        onPlayListener = null;
    }

    public void updateListener() {
        if (trtcCloud != null) {
            trtcCloud.setListener(this);
        }
    }

    @Override
    public void enterRoom() {
        if (trtcCloud == null) {
            return;
        }
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.userId = userId;
        params.userSig = userSig;
        params.roomId = roomId;
        params.role = role;
        trtcCloud.enterRoom(params, appScene);
    }

    /** Turns the room's sound and pictures on and shows every user sending video. */
    public void startLive() {
        if (trtcCloud == null) {
            return;
        }
        trtcCloud.muteAllRemoteAudio(false);
        trtcCloud.muteAllRemoteVideoStreams(false);
        for (String uid : RoomDataCache.getInstance().getVideoUsers()) {
            showRemoteVideo(uid);
        }
        setPlaying(true);
    }

    @Override
    public void togglePlayState() {
        if (trtcCloud == null) {
            return;
        }
        if (isPlaying) {
            trtcCloud.muteAllRemoteAudio(true);
            trtcCloud.muteAllRemoteVideoStreams(true);
            setPlaying(false);
        } else {
            startLive();
        }
    }

    @Override
    public void exitRoom() {
        if (trtcCloud == null) {
            return;
        }
        trtcCloud.stopAllRemoteView();
        videoLayoutManager.recyclerAll();
        trtcCloud.exitRoom();
        setPlaying(false);
    }

    private void setPlaying(boolean playing) {
        isPlaying = playing;
        if (onPlayListener != null) {
            onPlayListener.onPlayState(playing ? PLAY_STATE_PLAYING : PLAY_STATE_PAUSE);
        }
    }

    private void showRemoteVideo(String uid) {
        TXCloudVideoView videoView = videoLayoutManager.allocCloudVideoView(uid);
        if (videoView != null) {
            trtcCloud.startRemoteView(uid, videoView);
        }
    }

    private void hideRemoteVideo(String uid) {
        RoomDataCache.getInstance().removeVideoUser(uid);
        if (trtcCloud != null) {
            trtcCloud.stopRemoteView(uid);
        }
        videoLayoutManager.recyclerCloudVideoView(uid);
    }

    @Override
    public void onEnterRoom(long result) {
        Log.i(TAG, "onEnterRoom " + result);
        if (viewAttached) {
            view.dismissLoading();
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        Log.e(TAG, "onError " + errCode + " " + errMsg);
        if (viewAttached) {
            view.dismissLoading();
        }
    }

    @Override
    public void onUserVideoAvailable(String uid, boolean available) {
        if (available) {
            RoomDataCache.getInstance().addVideoUser(uid);
            if (isPlaying) {
                showRemoteVideo(uid);
            }
        } else {
            hideRemoteVideo(uid);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String uid, int reason) {
        hideRemoteVideo(uid);
    }

    @Override
    public void onExitRoom(int reason) {
        RoomDataCache.getInstance().clear();
    }
}
