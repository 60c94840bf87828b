/*
 * Anchor-side screen that implements the ZRLiveAnchor calls by forwarding some of them to the
 * mLiveRoom object inherited from BaseRoleActivity. The forwarding startLive overloads supply
 * either the caller's own video views or the inherited mLocalView and mRemoteView, and
 * responseJoinAnchor hands back the room's result.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRLiveAnchor;

public class BaseAnchorActivity extends BaseRoleActivity implements ZRLiveAnchor{

    public static final String TAG = BaseAnchorActivity.class.getSimpleName();

    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {

    }

    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {

    }

    @Override
    public void startLive(String token, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback) {
        // Uses the view fields inherited from the base class instead of caller-supplied views, so
        // what the room renders into depends on how those fields were set beforehand.
        mLiveRoom.startLive(token, uniqueId, roomId, mLocalView, mRemoteView, startLiveCallback);
    }

    @Override
    public void startLive(String token, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback) {
        // The caller chooses which views the room uses for the local and remote video.
        mLiveRoom.startLive(token, uniqueId, roomId, localView, remoteView, startLiveCallback);
    }

    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        // Passes userToken as the room's single token argument, together with the inherited views,
        // to the same room call the three-string overload uses.
        mLiveRoom.startLive(userToken, uniqueId, roomId, mLocalView, mRemoteView, callback);
    }

    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {

    }

    @Override
    public void startLive(String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {

    }

    @Override
    public void startLive(String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback) {

    }

    @Override
    public void startAudio(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {

    }

    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        // Returns the room's int result unchanged, so callers see exactly what mLiveRoom reports
        // for this join request.
        return mLiveRoom.responseJoinAnchor(userID, agree, reason);
    }
}
