/*
 * Puts a SuperPlayerFragment behind PlayerControl and passes each call through to it. fillPlayer
 * takes the URL from LiveRoomManager's current state, builds the fragment with the play state
 * listener and start progress, and mounts it in the container. It then returns a controller for
 * that fragment. After clear the controller has no fragment, so later calls need a new controller.
 */
package com.calbero.live.vertical;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.calbero.live.base.live.player.SuperPlayerFragment;
import com.calbero.live.contract.PlayerControl;
import com.calbero.widget.player.controller.PlayStateListener;

/**
 * 主要用于操作超级播放器
 */
public class SuperPlayerController implements PlayerControl {
    private SuperPlayerFragment player;

    public SuperPlayerController(SuperPlayerFragment player) {
        this.player = player;
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void clear() {
        // Only the reference is dropped; the fragment itself is left as it is.
        player = null;
    }

    @Override
    public void togglePlayState() {
        player.togglePlayState();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }


    @Override
    public void seekTo(int hour, int minute) {
        player.seekTo(hour, minute);
    }

    /**
     * Starts playback from progress 0.
     */
    public static SuperPlayerController fillPlayer(@IdRes int playerContainer, @NonNull FragmentTransaction transaction, PlayStateListener listener) {
        return fillPlayer(playerContainer, 0, transaction, listener);

    }
    public static SuperPlayerController fillPlayer(@IdRes int playerContainer, int progress, @NonNull FragmentTransaction transaction, PlayStateListener listener) {
        String url = null;
        try {
            // Throws when the room is not on the super player; the exception is printed and the
            // URL stays null.
            url = LiveRoomManager.getInstance().getUrl();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        SuperPlayerFragment fragment = SuperPlayerFragment.getInstance(url);
        fragment.setOnPlayStateListener(listener);
        fragment.updateProgress(progress);
        // commitAllowingStateLoss lets the replace run even after the host has saved its state,
        // but then the change is not part of that saved state.
        transaction.replace(playerContainer, fragment).commitAllowingStateLoss();
        transaction.show(fragment);
        return new SuperPlayerController(fragment);
    }
}
