/*
 * Declares the audience side of a live room: entering a video or audio room, pausing and resuming
 * playback, and requesting, joining and quitting a link with the anchor. The enterLive overloads
 * take a room id alone or with a user id and signature, plus optional room info and optional local
 * and remote views, and report through an EnterLiveCallback.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface ZRLiveAudience {
    /**
     * Unlike the enterLive overloads, this method reports through a StartLiveCallback rather than
     * an EnterLiveCallback.
     */
    void enterAudio(String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback);

    void enterLive(String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback enterLiveCallback);

    void enterLive(String roomId, IMLVBLiveRoomListener.EnterLiveCallback enterLiveCallback);

    void enterLive(String roomId, String userId, String userSig, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback enterLiveCallback);

    void enterLive(String roomId, String userId, String userSig, IMLVBLiveRoomListener.EnterLiveCallback enterLiveCallback);

    void enterLive(String roomId, String userId, String userSig, String roomInfo, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback enterLiveCallback);

    void enterLive(String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.EnterLiveCallback enterLiveCallback);

    void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback joinAnchorCallback);

    void pausePlay();

    void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback quitAnchorCallback);

    void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback requestJoinAnchorCallback);

    void resumePlay();
}
