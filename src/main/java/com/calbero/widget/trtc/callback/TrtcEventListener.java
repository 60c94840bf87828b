/*
 * Defines the callbacks that listener code implements to receive room, remote-user,
 * stream-availability, messaging, volume, network-quality and statistics events, using TRTC SDK
 * types for the payloads. No method has a default body, so every implementer must supply all
 * seventeen.
 */
package com.calbero.widget.trtc.callback;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

public interface TrtcEventListener {
    void onError(final int errorCode, final String errMsg, final Bundle extraInfo);
    void onEnterRoom(long result);
    void onUserEnter(String uid);
    void onUserExit(final String uid, int reason);
    void onFirstVideoFrame(String uid, int streamType, int width, int height);
    void onStatistics(TRTCStatistics statistics);
    void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList);
    void onConnectOtherRoom(String userName, int errCode, String errMsg);
    void onDisConnectOtherRoom(int errCode, String errMsg);
    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);
    /**
     * The command payload is passed as a raw byte array, so decoding it is left to each
     * implementer.
     */
    void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] msg);
    /**
     * SEI data likewise arrives as undecoded bytes tied only to the sending user's id.
     */
    void onRecvSEIMsg(String userId, byte[] data);
    void onUserSubStreamAvailable(String uid, boolean available);
    void onUserVideoAvailable(String uid, boolean available);
    void onUserAudioAvailable(String uid, boolean available);
    void onExitRoom(int reason);
    void onAudioEffectFinished(int effectId, int code);
}
