/*
 * Plays one video from a file path or content Uri in a PLVideoTextureView. The static start and
 * startForResult helpers pack the source and player settings into an Intent. onCreate reads them
 * back, corrects the display for 90 or 270 degree video, builds AVOptions and wires the player
 * listeners and ImMediaController. Playback begins in onResume through start(), which may first
 * ask for confirmation off Wi-Fi, and pauses in onPause. Player events are forwarded to listeners
 * stored by the public setters. On completion the screen sets result AUTO_FINISH_CODE and
 * finishes, and onDestroy reports the stop position before stopping playback.
 */
package com.zaldevex.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.pili.pldroid.player.widget.PLVideoView;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.commonui.feedback.dialog.F_Dlg_A;
import com.zaldevex.commonui.feedback.dialog.FDlgConfirmListener;
import com.zaldevex.player.utils.Utils;
import com.zaldevex.player.utils.VideoUtils;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;

public class ImVideoViewActivity extends BaseActivity {
    private static final String TAG = ImVideoViewActivity.class.getSimpleName();

    private PLVideoTextureView mVideoView;
    private View rv_group;
    private TextView  mRouterText, mRouterText2;
    private View loadingView;
    private ImMediaController mImMediaController;
    /**
     * Source video width and height, filled only when the rotation is 90 or 270 and a size could
     * be read; centerVideo does nothing while either is 0.
     */
    private int width;
    private int height;
    private int mDisplayAspectRatio = PLVideoView.ASPECT_RATIO_FIT_PARENT;
    private boolean mIsLiveStreaming;
    /**
     * True only when both router_title and router_url extras are non-empty; onConfigurationChanged
     * returns at once while it is false.
     */
    private boolean isShowRouter = false;
    private Bundle bundle;
    /**
     * Rotation in degrees read from the video source in onCreate; 90 and 270 take the rotated
     * display path.
     */
    int rota = 0;
    public static final String RESULT_READING_TIME = "zrplayer_reading_time";

    /**
     * Result code set by the completion listener just before finish(), with extra autoFinish =
     * true, so a caller of startForResult receives 403 when playback ran to its end.
     */
    public static final int AUTO_FINISH_CODE = 403;
    private OnVideoSeekCompleted mOnVideoSeekComplete;
    private OnVideoPrepareListener mVideoPrepareListener;
    private OnVideoCompletion mOnVideoCompletion;
    private OnStatusListener onStatusListener;
    private OnDragedListener mOnDragedListener;

    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            // Only code 3 changes the UI, by hiding the loading indicator; the other listed codes
            // are only logged.
            switch (what) {
                case 3:
                    loadingView.setVisibility(View.GONE);
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 340:
                    Log.i(TAG, mVideoView.getMetadata().toString());
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    // Only positive extras overwrite ts, so the field keeps the last positive
                    // value reported for code 10005.
                    if (extra > 0)
                        ts = extra;
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                default:
                    break;
            }
        }
    };
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            // Error code -3 makes this return false and every other code makes it return true; the
            // value goes back to the player library.
            if (errorCode == -3) {
                Log.e(TAG, "IO Error!");
                return false;
            }
            return true;
        }
    };

    /**
     * Each setter stores a single listener, so a later call replaces the earlier one; every
     * callback below skips silently while its listener is null.
     */
    public void setmOnVideoPrepareListener(OnVideoPrepareListener listener) {
        mVideoPrepareListener = listener;
    }

    public void setmOnVideoSeekComplete(OnVideoSeekCompleted listener) {
        mOnVideoSeekComplete = listener;
    }

    private PLOnSeekCompleteListener plOnSeekCompleteListener = new PLOnSeekCompleteListener() {
        @Override
        public void onSeekComplete() {
            if (mOnVideoSeekComplete != null && mVideoView != null) {
                mOnVideoSeekComplete.onSeekCompleted(mVideoView.getCurrentPosition());
            }
        }
    };
    private PLOnPreparedListener mOnPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            // The listener gets the total duration read from the view, not the preparedTime
            // argument.
            if (mVideoPrepareListener != null && mVideoView != null) {
                long duration = mVideoView.getDuration();
                mVideoPrepareListener.onPrepared(duration);
            }
        }
    };
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i(TAG, "Play Completed !");
            // Only on-demand playback refreshes the controller's progress before the screen
            // closes.
            if (!mIsLiveStreaming) {
                mImMediaController.refreshProgress();
            }
            if (mOnVideoCompletion != null && mVideoView != null) {
                mOnVideoCompletion.onCompletion(mVideoView.getCurrentPosition());
            }
            // The result is set before finish() so it reaches an activity that used
            // startForResult; a caller of start() gets nothing back.
            Intent intent = new Intent();
            intent.putExtra("autoFinish", true);
            setResult(AUTO_FINISH_CODE, intent);
            LogUtils2.d("IM Message","setResult   success");
            finish();

        }
    };
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.i(TAG, "onBufferingUpdate: " + percent);
        }
    };
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    private PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            // Frame data arrives only when the video-data-callback extra was true in onCreate;
            // frames of format 2 are checked for the ts64 marker at bytes 19 to 22.
            Log.i(TAG, "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + ts);
            // 检测是否带有 SEI 数据
            if (format == 2 &&
                    new String(Arrays.copyOfRange(data, 19, 23)).equals("ts64")) {
                // Bytes 23 to 30 become 16 hex characters parsed in base 16, e.g. 00 00 00 00 00
                // 00 01 F4 gives 00000000000001F4, which is 500.
                long timestamp = Long.valueOf(bytesToHex(Arrays.copyOfRange(data, 23, 31)), 16);
                Log.i(TAG, " timestamp: " + timestamp);
            }
        }
    };

    private PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channel, int datawidth, long ts) {
            Log.i(TAG, "onAudioFrameAvailable: " + size + ", " + samplerate + ", " + channel + ", " + datawidth + ", " + ts);
        }
    };
    /**
     * Last positive extra of info code 10005, written only by mOnInfoListener.
     */
    private int ts;
    /**
     * Maps the controller's three speed buttons to fixed rates 1.0, 1.25 and 0.75; each does
     * nothing if the view is null.
     */
    private ImMediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new ImMediaController.OnClickSpeedAdjustListener() {
        // 切换播放速度
        @Override
        public void onClickNormal() {
            if (mVideoView != null)
                mVideoView.setPlaySpeed(1.0f);
        }

        @Override
        public void onClickFaster() {
            if (mVideoView != null)
                mVideoView.setPlaySpeed(1.25f);
        }

        @Override
        public void onClickSlower() {
            if (mVideoView != null)
                mVideoView.setPlaySpeed(0.75f);
        }

    };

    private View.OnDragListener mOnDragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Only the start of a drag is reported, with the playback position at that moment;
            // returning false for ACTION_DRAG_STARTED tells Android this listener wants no further
            // events of that drag.
            if (dragEvent.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                if (mOnDragedListener != null && mVideoView != null) {
                    long currentPosition = mVideoView.getCurrentPosition();
                    mOnDragedListener.onDrag(currentPosition);
                }
            }

            return false;
        }
    };

    public void setOnVideoCompletion(OnVideoCompletion listener) {
        this.mOnVideoCompletion = listener;
    }

    public void setOnStatusListener(OnStatusListener onPlayListener) {
        this.onStatusListener = onPlayListener;
    }

    public void setDragListener(OnDragedListener onDragedListener) {
        this.mOnDragedListener = onDragedListener;
    }

    /**
     * Uses screen orientation 1, reading time 0 and no content Uri, so onCreate plays from the
     * path.
     */
    public static void start(Context context, String path) {
        start(context, path, 1, 0);
    }


    public static void start(Context context, String path, int screenOrientation, int readingTime) {
        start(context, path, null, screenOrientation, readingTime);
    }


    /**
     * Packs the extras onCreate reads: mediaCodec 2 and liveStreaming 0 select on-demand playback,
     * and videoUri replaces videoPath only when DensityUtils2.isAndroidQ() is true and the Uri is
     * non-empty.
     */
    public static void start(Context context, String path, String uri, int screenOrientation, int readingTime) {
        Intent intent = new Intent(context, ImVideoViewActivity.class);
        intent.putExtra("videoUri", uri);
        intent.putExtra("videoPath", path);
        intent.putExtra("mediaCodec", 2);
        intent.putExtra("liveStreaming", 0);
        intent.putExtra("cache", true);
        intent.putExtra("loop", true);
        // Starting an activity from a non-Activity context such as an Application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("screenOrientation", screenOrientation);
        intent.putExtra("readingTime", readingTime);
        context.startActivity(intent);
    }


    public static void startForResult(Activity context, String path, int requestCode) {
        startForResult(context, path, 1, 0, requestCode);
    }

    public static void startForResult(Activity context, String path, int screenOrientation, int readingTime, int requestCode) {

        startForResult(context, path, null, screenOrientation, readingTime, requestCode);
    }

    /**
     * Same extras as start(), but the caller must be an Activity so it can receive
     * AUTO_FINISH_CODE; no task flag is needed.
     */
    public static void startForResult(Activity context, String path, String uri, int screenOrientation, int readingTime, int requestCode) {
        Intent intent = new Intent(context, ImVideoViewActivity.class);
        intent.putExtra("videoUri", uri);
        intent.putExtra("videoPath", path);
        intent.putExtra("mediaCodec", 2);
        intent.putExtra("liveStreaming", 0);
        intent.putExtra("cache", true);
        intent.putExtra("loop", true);
        intent.putExtra("screenOrientation", screenOrientation);
        intent.putExtra("readingTime", readingTime);
        context.startActivityForResult(intent, requestCode);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zrplayer_activity_video_play);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String videoPath = getIntent().getStringExtra("videoPath");
        String videoUri = getIntent().getStringExtra("videoUri");
        // A missing extra counts as live because the default is 1; both start helpers pass 0.
        boolean isLiveStreaming = getIntent().getIntExtra("liveStreaming", 1) == 1;
        mIsLiveStreaming = isLiveStreaming;
        rv_group = findViewById(R.id.rv_group);
        mVideoView = (PLVideoTextureView) findViewById(R.id.video_view);
        mRouterText = (TextView) findViewById(R.id.activity_normal_center_txt);
        mRouterText2 = (TextView)findViewById(R.id.land_activity_normal_center_txt);
        loadingView = findViewById(R.id.loadingImg);
        // loadingView is handed to the player as its buffering indicator, and mOnInfoListener also
        // hides it on info code 3.
        mVideoView.setBufferingIndicator(loadingView);
        //获取视频旋转角度
        // 适配Android10，uri不为空时使用uri
        if (DensityUtils2.isAndroidQ() && !TextUtils.isEmpty(videoUri)) {
            rota = VideoUtils.getVideoRoration(mContext, Uri.parse(videoUri));
        } else {
            rota = VideoUtils.getVideoRoration(videoPath);
        }

        // For 90 or 270 the view is turned by 360 - rota, so 90 gives 270 and 270 gives 90, and
        // re-centered after layout; every other angle uses PAVED_PARENT.
        if (rota == 90 || rota == 270){
            //竖屏
            int[] VideoSize;
            if (DensityUtils2.isAndroidQ() && !TextUtils.isEmpty(videoUri)) {
                VideoSize = VideoUtils.getVideoSize(mContext, Uri.parse(videoUri));
            } else {
                VideoSize =  VideoUtils.getVideoSize(videoPath);
            }
            // If no size was read, neither orientation nor aspect ratio is set, and width and
            // height stay 0 so centerVideo never moves the view.
            if (VideoSize != null){
                width = VideoSize [0];
                height = VideoSize [1];
                //保持竖屏显示
                mVideoView.setDisplayOrientation(360 - rota);
                // The listener is never removed, so the video is re-centered on every layout pass
                // of rv_group, including the one after the view gets its real size.
                rv_group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (width != 0 | height != 0) {
                            centerVideo();
                        }
                    }
                });
                mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_FIT_PARENT);
            }
        }else {
            //横屏
            mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
        }

        String routerTitle = getIntent().getStringExtra("router_title");
        String routerParams = getIntent().getStringExtra("router_url");
        mRouterText2.setVisibility(View.GONE);
        // The router title views appear only when both extras are present; a missing params Bundle
        // becomes an empty one.
        if (TextUtils.isEmpty(routerTitle) || TextUtils.isEmpty(routerParams)) {
            isShowRouter = false;
            mRouterText.setVisibility(View.GONE);
        } else {
            bundle = getIntent().getBundleExtra("params");
            if (bundle == null) {
                bundle = new Bundle();
            }
            isShowRouter = true;
            mRouterText.setVisibility(View.VISIBLE);
            mRouterText.setText(routerTitle);
            mRouterText2.setText(routerTitle);

            mRouterText2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            mRouterText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }

        AVOptions options = new AVOptions();

        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        // The codec value is passed through unchanged; both start helpers set 2.
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        options.setInteger("mediacodec", codec);
        options.setInteger("live-streaming", isLiveStreaming ? 1 : 0);
        // disable-log true sets log level 5, otherwise 0.
        int logLevel = getIntent().getBooleanExtra("disable-log", false) ? 5 : 0;
        options.setInteger("log-level", logLevel);

        if (getIntent().getBooleanExtra("video-data-callback", false)) {
            options.setInteger("video-data-callback", 1);
        }
        if (getIntent().getBooleanExtra("audio-data-callback", false)) {
            options.setInteger("audio-data-callback", 1);
        }

        // start-pos is read in seconds and converted to milliseconds, e.g. 30 becomes 30000; live
        // streams skip it.
        if (!isLiveStreaming) {
            int startPos = getIntent().getIntExtra("start-pos", 0);
            options.setInteger("start-position", startPos * 1000);
        }

        // After configuring, don't forget the setAVOptions
        mVideoView.setAVOptions(options);

        // Set some listeners
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mVideoView.setOnPreparedListener(mOnPreparedListener);
        mVideoView.setOnCompletionListener(mOnCompletionListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnVideoFrameListener(mOnVideoFrameListener);
        mVideoView.setOnAudioFrameListener(mOnAudioFrameListener);
        mVideoView.setOnSeekCompleteListener(plOnSeekCompleteListener);

        // Same source choice as the rotation probe above, so the played source is the one whose
        // rotation and size were read.
        if (DensityUtils2.isAndroidQ() && !TextUtils.isEmpty(videoUri)) {
            Utils.setUri(mVideoView, Uri.parse(videoUri));
        } else {
            Utils.setPath(mVideoView, videoPath);
        }
        // Looping stays off whatever the loop extra says, so the end of playback reaches
        // mOnCompletionListener, which closes the screen.
        mVideoView.setLooping(false);

        mImMediaController = new ImMediaController(this, !isLiveStreaming, isLiveStreaming);
        mImMediaController.setOnDragListener(mOnDragListener);
        mImMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);

        mVideoView.setMediaController(mImMediaController);

        // The on-screen back button goes through onBackPressed, like a hardware back press outside
        // full mode.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts here rather than in onCreate, so it resumes after every return from the
        // background, subject to the network check in start().
        start();
    }

    /**
     * Fits the stored video size inside the view without upscaling, then offsets the view to
     * center it. E.g. video 1080x1000 in a 720x1280 view: only the width overflows, scale =
     * 720/1080 = 0.667, giving 720x666, so translationY = 640 - 333 = 307 and translationX = 360 -
     * 360 = 0. A video smaller on both sides keeps scale 1.
     */
    private void centerVideo() {
        if (width == 0 || height == 0) {
            return;
        }
        int videoWidth = width;
        int videoHeight = height;

        int imageViewWidth = mVideoView.getWidth();
        int imageViewHeight = mVideoView.getHeight();
        float scale = 1;
        //1、视频宽度大于控件宽度，高度不超过控件高度：按宽度缩放
        if ((videoWidth > imageViewWidth) && (videoHeight <= imageViewHeight)) {
            scale = imageViewWidth * 1f / videoWidth;
        }
        //2、视频高度大于控件高度，宽度不超过控件宽度：按高度缩放
        if ((videoHeight > imageViewHeight) && (videoWidth <= imageViewWidth)) {
            scale = imageViewHeight * 1f / videoHeight;
        }
        //3、视频宽高都大于控件，视频等比缩放，视频最大限度占满全屏
        if ((videoWidth > imageViewWidth) && (videoHeight > imageViewHeight)) {
            scale = Math.min(imageViewWidth * 1f / videoWidth, imageViewHeight * 1f / videoHeight);
        }

        int newVideoWidth = (int) (videoWidth * scale);
        int newVideoHeight = (int) (videoHeight * scale);

        // 居中显示
        mVideoView.setTranslationY((imageViewHeight / 2) - (newVideoHeight / 2));
        // Both halves use integer division before subtracting, so odd sizes can shift the result
        // by a pixel.
        mVideoView.setTranslationX((imageViewWidth / 2) - (newVideoWidth / 2));
    }

    /**
     * On Wi-Fi playback starts at once. Otherwise, if the saved remind state is false, a confirm
     * dialog is shown and only its confirm button starts playback; if true, a toast warns about
     * mobile data and playback starts.
     */
    public void start() {
        if (!Utils.isWifi(this)) {
            if (!Utils.getNetRemindState(mContext)) {
                F_Dlg_A.newBuilder(ImVideoViewActivity.this)
                        .setContent(getString(R.string.str_zrplayer_mobile_net_remind))
                        .setBtnConfirmText(getString(R.string.str_zrplayer_confirm))
                        .setBtnCancelText(getString(R.string.str_zrplayer_cancel))
                        .setOnConfirmClickListener(new FDlgConfirmListener() {
                            @Override
                            public void onConfirmClick() {
                                mVideoView.start();
                            }
                        }).build().show();
                // Returning here keeps the video stopped until the user confirms; cancelling
                // leaves it not started.
                return;
            } else {
                ToastHelper.showToast("您当前处于非WI-FI环境下,播放视频将消耗您的流量!");
            }

        }
        mVideoView.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a playing video; onResume calls start() again to continue.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Resetting the remind state makes the next playback off Wi-Fi ask for confirmation again.
        Utils.updateNetRemindState(mContext, false);
        // The stop position is read before stopPlayback is called.
        if (onStatusListener != null & mVideoView != null) {
            onStatusListener.onStop(mVideoView.getCurrentPosition());
        }

        mVideoView.stopPlayback();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Without a router title both title views stay hidden, so rotation changes nothing.
        if (!isShowRouter) return;
        // Landscape shows the land_ title view and portrait the normal one; any other orientation
        // leaves visibility as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏

            mRouterText2.setVisibility(View.VISIBLE);
            mRouterText.setVisibility(View.GONE);

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            mRouterText2.setVisibility(View.GONE);
            mRouterText.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Converts each byte to two uppercase hex digits, high nibble first. Masking with 0xFF turns
     * the signed byte into 0..255, e.g. (byte)0xAB is -85, becomes 171, and gives A (171 >>> 4 =
     * 10) then B (171 & 0x0F = 11); without the mask the shift would index past the table.
     */
    private String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in the controller's full mode only forces portrait and clears the flag; the
        // activity's default handling in super.onKeyDown is skipped for that press.
        if (keyCode == KeyEvent.KEYCODE_BACK && mImMediaController.isFullFlag()) {
            ImVideoViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mImMediaController.setFullFlag(false);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // Method bodies the around-advice closures of this screen run (state: activity or context
    // first, join point last). Each runs the method its name gives.
    static final void start_aroundBody0(Context context, String path, JoinPoint joinPoint) {
        // No forwarder reads its JoinPoint argument; static ones pass their arguments straight to
        // the matching helper.
        start(context, path);
    }

    static final void start_aroundBody2(Context context, String path, int screenOrientation, int readingTime, JoinPoint joinPoint) {
        start(context, path, screenOrientation, readingTime);
    }

    static final void start_aroundBody4(Context context, String path, String uri, int screenOrientation, int readingTime, JoinPoint joinPoint) {
        start(context, path, uri, screenOrientation, readingTime);
    }

    static final void startForResult_aroundBody6(Activity context, String path, int requestCode, JoinPoint joinPoint) {
        startForResult(context, path, requestCode);
    }

    static final void startForResult_aroundBody8(Activity context, String path, int screenOrientation, int readingTime, int requestCode, JoinPoint joinPoint) {
        startForResult(context, path, screenOrientation, readingTime, requestCode);
    }

    static final void startForResult_aroundBody10(Activity context, String path, String uri, int screenOrientation, int readingTime, int requestCode, JoinPoint joinPoint) {
        startForResult(context, path, uri, screenOrientation, readingTime, requestCode);
    }

    /**
     * Instance forwarders call through self, so the lifecycle overrides still run their super
     * calls first.
     */
    static final void onCreate_aroundBody12(ImVideoViewActivity self, Bundle savedInstanceState, JoinPoint joinPoint) {
        self.onCreate(savedInstanceState);
    }

    static final void onResume_aroundBody14(ImVideoViewActivity self, JoinPoint joinPoint) {
        self.onResume();
    }

    static final void centerVideo_aroundBody16(ImVideoViewActivity self, JoinPoint joinPoint) {
        self.centerVideo();
    }

    static final void start_aroundBody18(ImVideoViewActivity self, JoinPoint joinPoint) {
        self.start();
    }

    static final void onPause_aroundBody20(ImVideoViewActivity self, JoinPoint joinPoint) {
        self.onPause();
    }

    static final void onDestroy_aroundBody22(ImVideoViewActivity self, JoinPoint joinPoint) {
        self.onDestroy();
    }

    static final void onConfigurationChanged_aroundBody24(ImVideoViewActivity self, Configuration newConfig, JoinPoint joinPoint) {
        self.onConfigurationChanged(newConfig);
    }

    static final String bytesToHex_aroundBody26(ImVideoViewActivity self, byte[] bytes, JoinPoint joinPoint) {
        return self.bytesToHex(bytes);
    }

    static final boolean onKeyDown_aroundBody28(ImVideoViewActivity self, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        return self.onKeyDown(keyCode, event);
    }



    /**
     * Receives the total duration from getDuration when the player reports it is prepared.
     */
    public interface OnVideoPrepareListener {
        void onPrepared(long duration);
    }

    /**
     * Receives the playback position after each seek finishes.
     */
    public interface OnVideoSeekCompleted {
        void onSeekCompleted(long ts);
    }

    /**
     * Receives the final position just before the screen sets AUTO_FINISH_CODE and finishes.
     */
    public interface OnVideoCompletion {
        void onCompletion(long currentPosition);
    }

    /**
     * onStop is called from onDestroy with the last position, before playback stops.
     */
    public interface OnStatusListener {

        void onStart();

        void onPause();

        void onStop(long ts);

    }

    /**
     * Called when a drag starts on the media controller, with the playback position at that
     * moment.
     */
    public interface OnDragedListener {

        void onDrag(long currentPosition);
    }

}
