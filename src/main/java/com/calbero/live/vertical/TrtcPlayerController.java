/*
 * Runs a TRTCLiveRoomFragment through the PlayerControl calls. play enters the room and then
 * starts live, and pause leaves the room. clear also removes the listener and drops the fragment.
 * fillPlayer builds the fragment as an audience member from LiveRoomManager's app id, sig, room id
 * and user id, then mounts it in the container and wraps it.
 */
package com.calbero.live.vertical;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.calbero.live.base.live.trtc.TRTCLiveRoomFragment;
import com.calbero.live.contract.PlayerControl;
import com.calbero.widget.player.controller.PlayStateListener;
import com.tencent.trtc.TRTCCloudDef;

/**
 * 主要用于操作 TRTC 播放
 */
public class TrtcPlayerController implements PlayerControl {
    private TRTCLiveRoomFragment fragment;

    public TrtcPlayerController(TRTCLiveRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void play() {
        // The room is entered before startLive is called.
        fragment.enterRoom();
        fragment.startLive();
    }

    @Override
    public void pause() {
        fragment.exitRoom();
    }

    @Override
    public void clear() {
        // Removes the listener first, then leaves the room and drops the fragment last, so clear
        // must be the final call on this controller.
        fragment.removeListener();
        fragment.exitRoom();
        fragment = null;
    }

    @Override
    public void togglePlayState() {
        // Follows the fragment's own playing flag.
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    @Override
    public boolean isPlaying() {
        return fragment.getIsPlaying();
    }

    public static TrtcPlayerController fillPlayer(@IdRes int playerContainer, @NonNull FragmentTransaction transaction, PlayStateListener listener) {
        TRTCLiveRoomFragment fragment = buildRoomFragment();
        fragment.setOnPlayListener(listener);
        transaction.replace(playerContainer, fragment).commitAllowingStateLoss();
        transaction.show(fragment);
        return new TrtcPlayerController(fragment);
    }

    /**
     * Reads LiveRoomManager when the fragment is built, so initData and setUserSig must run first,
     * or the values arrive as 0 or null.
     */
    private static TRTCLiveRoomFragment buildRoomFragment() {
        int sdkAppId = LiveRoomManager.getInstance().getSdkAppId();
        String userSig = LiveRoomManager.getInstance().getUserSig();
        int roomId = LiveRoomManager.getInstance().getRoomId();
        String userId = LiveRoomManager.getInstance().getUserId();
        Bundle bundle = new Bundle();
        //房间信息
        bundle.putInt("sdk_app_id", sdkAppId);
        bundle.putString("user_sig", userSig);
        bundle.putInt("room_id", roomId);
        bundle.putString("user_id", userId);
        bundle.putInt("app_scene", 1);
        // Joins the room in the audience role.
        bundle.putInt("role", TRTCCloudDef.TRTCRoleAudience);
        bundle.putInt("auto_audio_volumeType", 0);//声音类型
        bundle.putBoolean("HandFreeMode", true);
        return TRTCLiveRoomFragment.getInstance(bundle);
    }

    @Override
    public void seekTo(int hour, int minute) {

    }
}
