/*
 * Declares the anchor side of a live room: starting a video or audio broadcast and answering join
 * requests. The startLive overloads differ only in their inputs. They take either a room id with
 * an int type, or a room id with a user id and signature, plus optional room info, optional local
 * and remote TXCloudVideoView instances and an optional trailing boolean. Each overload reports
 * its outcome through a StartLiveCallback.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface ZRLiveAnchor {
    int responseJoinAnchor(String userId, boolean agree, String reason);

    /**
     * Audio counterpart of the startLive overload that takes roomInfo. It has the same parameters
     * and callback type but no views.
     */
    void startAudio(String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback);

    void startLive(String roomId, int type, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback);

    void startLive(String roomId, int type, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback);

    void startLive(String roomId, String userId, String userSig, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback);

    void startLive(String roomId, String userId, String userSig, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback);

    void startLive(String roomId, String userId, String userSig, String roomInfo, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback);

    void startLive(String roomId, String userId, String userSig, String roomInfo, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback, boolean enabled);

    void startLive(String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback);

    void startLive(String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback, boolean enabled);
}
