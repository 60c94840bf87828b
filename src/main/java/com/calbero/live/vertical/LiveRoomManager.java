/*
 * Holds the state of one live room session in a single shared instance that the player controllers
 * read through getInstance. Room credentials travel through an Intent: appendLiveIntentExtra
 * writes them and initData reads them back under the same keys. The user sig and the room detail
 * arrive through setters. The detail's status and live way decide between the super player, which
 * plays a playback or RTMP URL, and TRTC. The detail's seconds value seeds a one-second countdown
 * that reports each tick and its end to a single listener, and release stops the timer and drops
 * the listener.
 */
package com.calbero.live.vertical;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.calbero.model.LiveRoomDetailBean;
import com.calbero.widget.player.util.TimeFormatter;

import java.util.List;

public class LiveRoomManager {
    /**
     * Filled by initData from the Intent; userSig is set separately through setUserSig.
     */
    private String token, userId, userSig;
    private int sdkAppId;
    private int roomId;
    private LiveRoomDetailBean liveDetailBean;
    private LiveCountDownTimer countDownTimer;
    private CountDownListener countDownListener;
    /**
     * 直播开始倒计时时间
     */
    private long countDownSecond;
    /**
     * 直播回放进度
     */
    private int playbackProgress;

    /**
     * The holder class is initialised by the JVM on the first call, so the instance is created
     * lazily and only once.
     */
    public static LiveRoomManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The keys must match the ones initData reads; changing only one side leaves the matching
     * field at null or 0.
     */
    public static void appendLiveIntentExtra(String token, String userId, int sdkAppId, int roomId, Intent intent) {
        intent.putExtra("sdk_app_id", sdkAppId);
        intent.putExtra("room_id", roomId);
        intent.putExtra("token", token);
        intent.putExtra("user_id", userId);
    }

    private LiveRoomManager() {
    }

    /**
     * A null Intent keeps every earlier value; a missing int extra reads as 0 and a missing string
     * as null.
     */
    public void initData(Intent intent) {
        if (intent == null) return;
        this.token = intent.getStringExtra("token");
        this.sdkAppId = intent.getIntExtra("sdk_app_id", 0);
        this.roomId = intent.getIntExtra("room_id", 0);
        this.userId = intent.getStringExtra("user_id");
    }

    public void setUserSig(String sig) {
        userSig = sig;
    }

    /**
     * Checks only that a sig was set and is not empty; its content is not checked.
     */
    public boolean isSignRight() {
        return !TextUtils.isEmpty(userSig);
    }

    //直播详情信息
    public void setLiveDetailBean(LiveRoomDetailBean data) {
        // A non-null detail seeds the countdown, while a null detail clears the detail and keeps
        // the last countdown value.
        if (data != null) {
            countDownSecond = data.getSecondTime();
        }
        liveDetailBean = data;
    }

    /**
     * True when either the sig or the detail is missing, so both must be set before the room
     * counts as having data.
     */
    public boolean noData() {
        return !isSignRight() || liveDetailBean == null;
    }

    public LiveRoomDetailBean getLiveDetailBean() {
        return liveDetailBean;
    }

    /**
     * Requires a detail. Writes status 3, which isLive treats as ended, so afterwards isPlayback
     * and isSuperPlayer both return true.
     */
    public void endLive() {
        liveDetailBean.setLiveStatus(3);
    }

    public int getLiveStatus() {
        // Integer.MAX_VALUE equals none of the statuses the other checks compare against (0, 1,
        // 3).
        if (liveDetailBean == null) return Integer.MAX_VALUE;
        return liveDetailBean.getLiveStatus();
    }

    public boolean isCountDown() {
        if (liveDetailBean == null) return false;
        // Example: status 0 with 90 seconds left is a countdown, but status 0 with 0 seconds is
        // not.
        return liveDetailBean.getLiveStatus() == 0 && countDownSecond > 0;
    }

    public boolean isLiveing() {
        if (liveDetailBean == null) return false;
        return liveDetailBean.getLiveStatus() == 1;
    }

    public boolean isLive() {
        // Requires a detail. Every status other than 3 counts as live, including 0 before the
        // start.
        return liveDetailBean.getLiveStatus() != 3;
    }

    public boolean isPlayback() {
        if (liveDetailBean == null) return false;
        // The null-guarded opposite of isLive.
        return !isLive();
    }

    /**
     * 判断是否是超级Player，只有RTMP可以使用
     *
     * @return true 就支持使用超级Player
     */
    public boolean isSuperPlayer() {
        // Example: live way 1 with status 1 gives the super player on RTMP, and status 3 gives it
        // for playback whatever the live way.
        boolean playback = isPlayback();
        return liveDetailBean.getLiveWay() == 1 || playback;
    }

    public String getUrl() throws IllegalAccessException {
        // A room that uses TRTC gets a checked exception here; SuperPlayerController catches it
        // and goes on with a null URL.
        if (!isSuperPlayer()) {
            throw new IllegalAccessException("只有RTMP允许访问该方法");
        }
        return isPlayback() ? getPlaybackUrl() : getRTMPUrl();
    }

    /**
     * 回放地址
     *
     * @return 回放视频地址
     */
    public String getPlaybackUrl() {
        if (liveDetailBean == null) return null;
        List<LiveRoomDetailBean.VideoAddrs> addrs = liveDetailBean.getVideoAddrs();
        // Only the first address is used, and the result is null when the list is missing or empty
        // or its first entry is null.
        if (addrs == null || addrs.size() == 0 || addrs.get(0) == null) {
            return null;
        }
        return addrs.get(0).getVideoUrl();
    }

    /**
     * 直播地址
     *
     * @return 返回RTMP地址
     */
    public String getRTMPUrl() {
        // Requires a detail that carries a pull address.
        return liveDetailBean.getPullAddr().getPullAddrRTMP();
    }


    public void setPlaybackProgress(int progress) {
        playbackProgress = progress;
    }

    public int getPlaybackProgress() {
        return playbackProgress;
    }

    public long getCountDownSecond() {
        return countDownSecond;
    }

    public void setCountDownSecond(long countDownSecond) {
        this.countDownSecond = countDownSecond;
    }


    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getUserSig() {
        return userSig;
    }

    /**
     * Any running timer is cancelled first, so only one timer calls the listener. Example: 90
     * seconds becomes 90000 ms counted down in 1000 ms steps. The seconds value is read once here,
     * so a later setCountDownSecond does not change a running timer.
     */
    public void startCountDown(CountDownListener listener) {
        Log.e("ZOLIVE", "startCountDown");
        stopCountDownTimer();
        setLiveCountDownListener(listener);
        long millisInFuture = getCountDownSecond();
        countDownTimer = new LiveCountDownTimer(millisInFuture * 1000, 1000);
        countDownTimer.start();
    }

    /**
     * The field is nulled after cancel, so a second call does nothing.
     */
    public void stopCountDownTimer() {
        Log.e("ZOLIVE", "stopCountDownTimer");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setLiveCountDownListener(CountDownListener listener) {
        countDownListener = listener;
    }

    public void removeLiveCountDownListener() {
        countDownListener = null;
    }

    /**
     * The listener field is read on every callback, so a listener that is swapped or removed while
     * the timer runs takes effect from the next tick.
     */
    private class LiveCountDownTimer extends CountDownTimer {


        private LiveCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("ZOLIVE", "MyCountDownTimer onTick millisUntilFinished:" + millisUntilFinished);
            //更新数据
            String formattedTime = TimeFormatter.formattedTime(Math.round(millisUntilFinished / 1000.0));
            if (countDownListener != null) {
                countDownListener.onTick(formattedTime);
            }
        }

        @Override
        public void onFinish() {
            Log.e("ZOLIVE", "MyCountDownTimer onFinish ");

            if (countDownListener != null) {
                countDownListener.onFinish();
            }
        }
    }

    public void release() {
        stopCountDownTimer();
        removeLiveCountDownListener();
    }

    private static class InstanceHolder {
        private static LiveRoomManager instance = new LiveRoomManager();
    }

    /**
     * Gets the formatted remaining time on each tick and one call when the countdown ends.
     */
    public interface CountDownListener {
        void onTick(String formattedTime);

        void onFinish();
    }
}
