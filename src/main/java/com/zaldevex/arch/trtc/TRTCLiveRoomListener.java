/*
 * Callback contract for live-room events; each method takes plain values or TRTCCloudDef types. No
 * method has a default body, so an implementer must supply every one, including both onAnchorExit
 * overloads.
 */
package com.zaldevex.arch.trtc;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

public interface TRTCLiveRoomListener {

    void onError(int errorCode, String errorMsg);

    void onWarning(int warningCode, String warningMsg);

    /**
     * userVolumes is typed as ArrayList rather than List, so callers must pass that concrete
     * class.
     */
    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onDebugLog(String log);

    void onEnterRoom(long elapsed);

    void onExitRoom(int reason);

    void onAnchorEnter(String userId);

    @Deprecated
    void onAnchorExit(String userId);

    void onAnchorExit(String userId, int reason);

    void onFirstVideoFrame(String userId);

    void onFirstAudioFrame(String userId);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList);

    void onUserVideoAvailable(String userId, boolean available);

    void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);
}
