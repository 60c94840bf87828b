/*
 * Wraps a PLMediaPlayer as a process-wide singleton that plays one URL at a time and forwards
 * player events to a single PlayerCallback2. getInstance stores the static context, and init
 * builds the AVOptions and requests audio focus. getInstance then creates the player, and
 * initPlayer attaches the listeners and a phone-call listener. The instance methods act on the
 * static instance field rather than on this, and onDestroy, onClickStop and clear release it and
 * set it to null. The stored url lets restartPlayer prepare the last source again after a stop.
 */
package com.gallera.commonlib.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.io.IOException;

public class MediaPlayerHelper extends PLMediaPlayer {
    public MediaPlayerHelper(Context ctx) {
        super(ctx);
    }

    public MediaPlayerHelper(Context ctx, AVOptions options) {
        super(ctx, options);
    }

    private static MediaPlayerHelper instance;

    /**
     * Receives every player event. It must be set before a source is prepared, because each
     * listener calls it without a null check.
     */
    private PlayerCallback2 mediaInterface;

    /**
     * Set by onClickStop and cleared in onPrepared. While it is true, onClickPlay prepares the url
     * again instead of resuming.
     */
    private boolean stopped = false;

    private String url, code;

    /**
     * Set by the overloads that take listenThirtySceond. onInfo clears it after firing
     * onThirtySecond once.
     */
    private boolean thirtySecondPending = false;

    /**
     * True when the last setSuppotContinueUrl call named the source already loaded, in which case
     * nothing was prepared again.
     */
    private boolean sameSourceContinue = false;

    /**
     * -2 means no resource id has been recorded yet. setSuppotContinueUrl compares ids only after
     * this changes.
     */
    private int sourceId = -2;

    private static Context appContext;

    private TelephonyManager telephonyManager;

    private PhoneStateListener phoneStateListener;

    /**
     * Marks that the phone listener, not the user, paused playback, so only that pause is undone
     * when the call ends.
     */
    private boolean pausedByCall = false;

    private static AVOptions options;

    public void setMyMediaInterface(PlayerCallback2 myMediaInterface) {
        this.mediaInterface = myMediaInterface;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * 获取MediaPlayer对象
     */
    public static MediaPlayerHelper getInstance(Context context) {
        if (instance == null) {
            // init reads appContext, so appContext must be assigned before init runs.
            appContext = context;
            synchronized (MediaPlayerHelper.class) {
                init();
                instance = new MediaPlayerHelper(context, options);
                // initPlayer configures the player through the static field, so it can run only
                // after the assignment above.
                instance.initPlayer();
            }
        }
        return instance;
    }

    public void initPlayer() {
        /* setup MediaPlayer */
        // 循环播放
        instance.setLooping(false);
        // 准备回调
        instance.setOnPreparedListener(preparedListener);
        // 播放完成监听
        instance.setOnCompletionListener(completionListener);
        // 播放错误监听
        instance.setOnErrorListener(errorListener);
        // 播放中监听
        instance.setOnInfoListener(infoListener);
        // 缓冲监听
        instance.setOnBufferingUpdateListener(bufferingListener);
        // A partial wake lock keeps the CPU running during playback while the screen is off.
        instance.setWakeMode(appContext, PowerManager.PARTIAL_WAKE_LOCK);

        initPhoneStateListener();
    }

    /**
     * 准备回调
     */
    private PLOnPreparedListener preparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int i) {
            // 准备完毕，准备缓冲大小
            mediaInterface.onLoadingFinsh();
            // Playback starts as soon as preparation finishes, so every setUrl variant plays
            // without a separate start call. Clearing stopped makes onClickPlay resume instead of
            // preparing the url again.
            instance.start();
            stopped = false;
        }
    };

    /**
     * 播放信息监听
     */
    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                    mediaInterface.onLoading();
                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_RENDERING_START:
                    mediaInterface.onLoadingFinsh();
                    break;
                // For info code 10005, extra is passed to onPlayTime on every event. When extra is
                // strictly between 30000 and 40000 and thirtySecondPending is set, onThirtySecond
                // also fires once. Example: extra 30500 fires it and clears the flag, and a later
                // 31500 only reaches onPlayTime.
                case 10005:
                    if (30000 < extra && extra < 40000) {
                        // 听30秒
                        if (thirtySecondPending) {
                            mediaInterface.onThirtySecond(extra);
                            thirtySecondPending = false;
                        }
                    }
                    // 这里播放的时间
                    mediaInterface.onPlayTime(extra);
                    break;
            }
        }
    };

    /**
     * 视频缓冲监听
     */
    private PLOnBufferingUpdateListener bufferingListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int precent) {
            mediaInterface.onProgress(precent);
        }
    };

    /**
     * 播放完成监听
     */
    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            mediaInterface.onPlayCompleted();
        }
    };

    /**
     * 错误监听
     */
    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            switch (errorCode) {
                // IO errors return false. Every other code returns true after its toast.
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    ToastHelper.showToast("IO Error !");
                    return false;
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                    ToastHelper.showToast("failed to open player !");
                    break;
                case PLOnErrorListener.ERROR_CODE_SEEK_FAILED:
                    ToastHelper.showToast("failed to seek !");
                    break;
                default:
                    ToastHelper.showToast("unknown error !");
                    break;
            }
            return true;
        }
    };


    public static void init() {
        options = new AVOptions();
        options.setInteger(AVOptions.KEY_TIMEOUT, 10000);
        // 解码方式:0 软解 1 硬解，这里强制使用软解码
        options.setInteger(AVOptions.KEY_MEDIACODEC, 0);
        options.setInteger(AVOptions.KEY_START_POSITION, 0);
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested for STREAM_MUSIC with no listener. onDestroy abandons it with a null
        // listener.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }


    /**
     * Each overload records different state before loading. This one records only url, the next
     * also code, and the third sourceId and the thirty-second flag. An IOException from
     * setDataSource is printed and the source is not prepared.
     */
    public void setUrl(String url, boolean continueSupport) {
        this.url = url;
        try {
            instance.setDataSource(url);
            instance.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setUrl(String url, String contentId, boolean continueSupport) {
        this.code = contentId;
        this.url = url;
        try {
            instance.setDataSource(url);
            instance.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setUrl(String url, int resourceID, boolean listenThirtySceond) {
        this.sourceId = resourceID;
        this.url = url;
        this.thirtySecondPending = listenThirtySceond;
        try {
            instance.setDataSource(url);
            instance.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 支持重复播放的Url
     */
    public void setSuppotContinueUrl(String url, int resourceID, boolean listenThirtySceond) {
        // Example: after id 7 is loaded, a second call with 7 returns here without preparing
        // anything and sets sameSourceContinue. A call with 8 clears the flag and loads the new
        // url.
        if (this.sourceId != -2) {
            if (this.sourceId == resourceID) {
                this.sameSourceContinue = true;
                return;
            } else {
                this.sameSourceContinue = false;
            }
        }
        this.sourceId = resourceID;
        this.url = url;
        this.thirtySecondPending = listenThirtySceond;
        try {
            instance.setDataSource(url);
            instance.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        super.start();
    }

    public long getPlayCurrentTime(int resourceId) {
        // Returns the player's RTMP audio timestamp only for the current source id. Any other id
        // gets 0.
        if (resourceId == sourceId) {
            return instance.getRtmpAudioTimestamp();
        }
        return 0;
    }

    private void initPhoneStateListener() {
        telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service no call handling is installed, and removePhoneStateListener
        // later does nothing.
        if (telephonyManager == null) {
            return;
        }

        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                super.onCallStateChanged(state, phoneNumber);

                // On off-hook the player pauses only if it is playing. On idle, start is called
                // only if the pause came from the call.
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (instance != null && instance.isPlaying()) {
                            instance.pause();
                            pausedByCall = true;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (instance != null && pausedByCall) {
                            // 开始播放
                            instance.start();
                        }
                        pausedByCall = false;
                        break;
                }
            }
        };

        //设置监听
        try {
            // A failure here is printed, and playback continues without call handling.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removePhoneStateListener() {
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
            // Clearing both fields turns a second call into a no-op.
            telephonyManager = null;
            phoneStateListener = null;
        }
    }


    /**
     * When the player was released, this rebuilds it with the same options and listeners as
     * initPlayer, but it registers no new phone listener. It then prepares the last url, and
     * onPrepared starts it.
     */
    private void restartPlayer() {
        if (instance == null) {
            instance = new MediaPlayerHelper(appContext, options);
            // 循环播放
            instance.setLooping(false);
            // 准备回调
            instance.setOnPreparedListener(preparedListener);
            // 播放完成监听
            instance.setOnCompletionListener(completionListener);
            // 播放错误监听
            instance.setOnErrorListener(errorListener);
            // 播放中监听
            instance.setOnInfoListener(infoListener);
            // 缓冲监听
            instance.setOnBufferingUpdateListener(bufferingListener);
            instance.setWakeMode(appContext, PowerManager.PARTIAL_WAKE_LOCK);
        }
        try {
            instance.setDataSource(url);
            instance.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 生命销毁
     */
    public void onDestroy() {
        // Unregisters the call listener first, then releases the player and abandons focus. The
        // next getInstance starts over, including init and a new focus request.
        removePhoneStateListener();
        if (instance != null) {
            instance.release();
        }
        instance = null;
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * 开始播放
     */
    public void onClickPlay() {
        // After a stop or release the source must be prepared again, so restartPlayer loads url.
        // Otherwise start just resumes.
        if (stopped || instance == null) {
            restartPlayer();
        } else {
            instance.start();
        }
    }

    /**
     * 暂停播放
     */
    public void onClickPause(View v) {
        if (instance != null) {
            instance.pause();
        }
    }

    /**
     * 恢复播放
     */
    public void onClickResume(View v) {
        if (instance != null) {
            instance.start();
        }
    }

    /**
     * 停止播放
     */
    public void onClickStop(View v) {
        if (instance != null) {
            instance.stop();
            instance.release();
        }
        // Marks the stop so that the next onClickPlay prepares the url again through
        // restartPlayer.
        stopped = true;
        instance = null;
    }

    /**
     * 清除播放器
     */
    public void clear() {
        // Releases the player without setting stopped. onClickPlay still prepares the url again,
        // because instance is null.
        if (instance != null) {
            instance.stop();
            instance.release();
            instance = null;
        }
    }

    /**
     * Onprepared and audio-rendering start both call onLoadingFinsh, and buffering start calls
     * onLoading. Buffering updates call onProgress, completion calls onPlayCompleted, and info
     * code 10005 drives onPlayTime and onThirtySecond.
     */
    public interface PlayerCallback2 {
        void onThirtySecond(long time);

        void onPlayCompleted();

        void onPlayTime(long time);

        void onLoading();

        void onLoadingFinsh();

        void onProgress(int percent);
    }

}
