/*
 * Wraps a texture-based video player, a placeholder image, a play button and a buffering spinner
 * into one layout, inflated in the constructor. A source is set through setVideoPath or
 * setVideoUri, and playback begins through the play button, start or startVideo. Each of these
 * paths checks the network first: on Wi-Fi it plays at once; off Wi-Fi it plays with a toast if
 * the stored reminder state allows, and otherwise shows a dialog whose confirm button turns that
 * state on and calls startVideo again. Player events (prepared, seek complete, completion, error,
 * size change, info) are logged, tracked or forwarded to optional listeners. stopPlayback clears
 * the reminder state and the first-start flag, and marks the view released so the same source can
 * be loaded again.
 */
package com.zaldevex.player;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commlib.ziroomtrack.TrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog;
import com.zaldevex.commonui.feedback.dialog.F_Dlg_A;
import com.zaldevex.player.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ZrVideoView extends RelativeLayout {

    private String imgUrl;
    /**
     * Holds the extra value of the last info event with code 10004; getReadingTime returns it, and
     * it is 0 until that event arrives.
     */
    private int ts;
    private ZrPLVideoTextureView vidoe_video;
    private ImageView vidoe_btn_play;
    private SimpleDraweeView vidoe_video_img;
    private ProgressBar loading_video;
    private OnStatusListener onStatusListener;
    private OnPlayListner onPlayListner;
    private AVOptions options;
    private String path;
    private Uri uri;
    /**
     * Set by stopPlayback and cleared by setVideoPath or setVideoUri; while true, passing the same
     * path or URI again reloads it instead of being skipped.
     */
    private boolean isRelease = false;
    /**
     * True until the first start after construction or stopPlayback, so the loading spinner is
     * forced visible only on that start.
     */
    private boolean isFirstStart = true;
    private OnPlayBtnInterceptListner onPlayBtnInterceptListner;
    private OnVideoPrepareListener mOnVideoPrepareListener;
    private OnVideoSeekCompleted mOnVideoSeekComplete;
    private OnVideoCompletion mOnVideoCompletion;
    /**
     * Time of the last tap that started playback, used for the two-second tap guard; it starts at
     * 0, so the first tap always passes.
     */
    private long time;

    public ZrVideoView(Context context) {
        this(context, null);
    }

    public ZrVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZrVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated children to this view, which is why findViewById on this finds
        // them.
        LayoutInflater.from(context).inflate(R.layout.sdk_pl_video_view, this, true);
        vidoe_video = (ZrPLVideoTextureView) findViewById(R.id.vidoe_video);
        vidoe_video_img = (SimpleDraweeView) findViewById(R.id.vidoe_video_img);
        vidoe_btn_play = (ImageView) findViewById(R.id.vidoe_btn_play);
        loading_video = (ProgressBar) findViewById(R.id.loading_video);
        options = new AVOptions();
        vidoe_video.setAVOptions(options);
        vidoe_video.setDisplayAspectRatio(2);
        // Looping is on from the start; setLooping can change it later.
        vidoe_video.setLooping(true);

        vidoe_btn_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no path or URI the tap is only tracked and nothing plays.
                if (TextUtils.isEmpty(path) && uri == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Example: a tap at 1000 ms starts playback, and a tap at 2500 ms is dropped
                // because 1500 < 2000. time is only updated when playback starts, so taps that
                // open the dialog are not limited.
                if ((System.currentTimeMillis() - time) < 2 * 1000) return;//防止快速点击
                // A listener returning true consumes the tap before any network check.
                if (onPlayBtnInterceptListner != null && onPlayBtnInterceptListner.onClick()) return;
                if (Utils.isWifi(getContext())) {
                    time = System.currentTimeMillis();
                    // startVideo repeats the Wi-Fi check; it passes here because the connection is
                    // Wi-Fi, or because the reminder state was already on.
                    startVideo();
                } else {
                    if (Utils.getNetRemindState(getContext())) {
                        ToastHelper.showToast("您当前处于非WI-FI环境下,播放视频将消耗您的流量!");
                        time = System.currentTimeMillis();
                        startVideo();
                    } else
                        F_Dlg_A.newBuilder(getContext())
                                .setContent(getContext().getString(R.string.video_wifi_hint))
                                .setBtnConfirmText(getContext().getString(R.string.video_wifi_go_on))
                                .setBtnCancelText(getContext().getString(R.string.common_cancel))
                                .setOnConfirmClickListener(new ConfirmListener()).build().show();
                }
            }
        });

        // The player toggles this progress bar itself while buffering.
        vidoe_video.setBufferingIndicator(loading_video);
        vidoe_video.setDisplayAspectRatio(0);
        vidoe_video.setOnSeekCompleteListener(new PLOnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                if (mOnVideoSeekComplete != null && vidoe_video != null) {
                    long currentPosition = vidoe_video.getCurrentPosition();
                    mOnVideoSeekComplete.onSeekCompleted(currentPosition);
                }
            }
        });
        vidoe_video.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int i) {
                if (mOnVideoPrepareListener != null && vidoe_video != null) {
                    long duration = vidoe_video.getDuration();
                    mOnVideoPrepareListener.onPrepared(duration);

                }
            }
        });
        vidoe_video.setOnVideoSizeChangedListener(new PLOnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                // Centers the texture by offsetting half the size difference, using integer
                // division.
                vidoe_video.setTranslationX((getWidth() - width) / 2);
                vidoe_video.setTranslationY((getHeight() - height) / 2);

                float ratioWidth = getWidth() * 1.0f / (width * 1.0f);
                float ratioHeight = getHeight() * 1.0f / (height * 1.0f);
                // Takes the larger ratio so the video covers both axes. Example: view 1080x600
                // with video 720x480 gives ratios 1.5 and 1.25, so both axes scale by 1.5 and the
                // height overflows.
                float ratio = ratioWidth > ratioHeight ? ratioWidth : ratioHeight;

                vidoe_video.setScaleX(ratio);
                vidoe_video.setScaleY(ratio);
            }
        });

        vidoe_video.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                LogUtils2.i("sjj-player","onCompletion: "+", @"+ZrVideoView.this.hashCode());
                if (mOnVideoCompletion != null && vidoe_video != null) {
                    long duration = vidoe_video.getDuration();
                    mOnVideoCompletion.onCompletion(duration);
                }
            }
        });

        vidoe_video.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int i) {
                // Logs the error code with this instance's hash, then sends a tracking event
                // carrying the path and the code.
                LogUtils2.i("sjj-player","onError: "+i+", @"+ZrVideoView.this.hashCode());
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("path", path);
                    jsonObject.put("error", i);
                    TrackHelper.trackEvent("ArchPlayerError", jsonObject);
                } catch (JSONException e) {
                }
                // Returns false after reporting; JSON errors while building the event are ignored.
                return false;
            }
        });

    }

    public void setOnPlayBtnInterceptListner(OnPlayBtnInterceptListner onPlayBtnInterceptListner) {
        this.onPlayBtnInterceptListner = onPlayBtnInterceptListner;
    }

    public void setOnPlayListner(OnPlayListner onPlayListner) {
        this.onPlayListner = onPlayListner;
    }

    public void setOnStatusListener(OnStatusListener onStatusListener) {
        this.onStatusListener = onStatusListener;
    }

    public void setmOnVideoPrepareListener(OnVideoPrepareListener mOnVideoPrepareListener) {
        this.mOnVideoPrepareListener = mOnVideoPrepareListener;
    }

    public void setmOnVideoSeekComplete(OnVideoSeekCompleted mOnVideoSeekComplete) {
        this.mOnVideoSeekComplete = mOnVideoSeekComplete;
    }

    public void setOnVideoCompletion(OnVideoCompletion mOnVideoCompletion) {
        this.mOnVideoCompletion = mOnVideoCompletion;
    }

    public void setVideoPath(String path) {
        // Empty paths are ignored, and an unchanged path is skipped unless stopPlayback ran since
        // it was set.
        if (TextUtils.isEmpty(path)) return;
        if (!isRelease && path.equals(this.path)) return;
        this.path = path;
        this.isRelease = false;
        Utils.setPath(vidoe_video, path);
    }

    public void setVideoUri(Uri uri) {
        if (uri == null) return;
        // URIs are compared by their string form, and the first URI ever set always passes because
        // the stored one is null.
        if (!isRelease && this.uri != null && uri.toString().equals(this.uri.toString())) return;
        this.uri = uri;
        this.isRelease = false;
        Utils.setUri(vidoe_video, uri);
    }

    public PLVideoTextureView getVideoView() {
        return vidoe_video;
    }

    public void start(String path) {
        setVideoPath(path);
        start();
    }

    public void start() {
        startVideo();
    }

    public void startVideo() {
        // A path set through setVideoPath or start(String), or a URI set through setVideoUri,
        // passes this check.
        if (TextUtils.isEmpty(path) && uri == null) return;
        // The empty Wi-Fi branch falls through to playback.
        if (Utils.isWifi(getContext())) {
        } else {
            if (Utils.getNetRemindState(getContext())) {
                ToastHelper.showToast("您当前处于非WI-FI环境下,播放视频将消耗您的流量!");
            } else {
                // The positive button turns the reminder state on and calls startVideo again,
                // which then takes the toast branch and plays; the negative button only dismisses.
                new AlertDialog.Builder(getContext())
                        .setCancelable(true)
                        .setMessage("您当前处于非WI-FI环境下,播放视频将消耗您的流量，是否继续播放?")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setPositiveButton("继续播放", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                VdsAgent.onClick(this, dialog, whichButton);
                                dialog.dismiss();
                                Utils.updateNetRemindState(getContext(), true);
                                startVideo();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
                            }
                        }).create().show();
                // Returns so that playback waits for the user's choice.
                return;
            }
        }

        // The play button is hidden on every start, while the spinner is shown only on the first
        // start.
        vidoe_btn_play.setVisibility(GONE);
        if (isFirstStart) {
            loading_video.setVisibility(VISIBLE);
            isFirstStart = false;
        }
        // Listeners are notified right after start is requested, before the player has reported
        // anything.
        vidoe_video.start();
        if (onPlayListner != null)
            onPlayListner.onStart();

        if (onStatusListener != null)
            onStatusListener.onStart();

        // A new info listener is set on every start and replaces the previous one.
        vidoe_video.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // Only these three codes are logged.
                if (what == 702 ||
                        what == 10002 ||
                        what == 3) {
                    LogUtils2.i("sjj-player", "onInfo: " + what + ", @" + ZrVideoView.this.hashCode());
                }
                // Code 10004 hides the placeholder and stores extra in ts; code 3 only hides the
                // placeholder.
                if (what == 10004) {
                    vidoe_video_img.setVisibility(GONE);
                    ts = extra;
                } else if (what == 3) {
                    vidoe_video_img.setVisibility(GONE);
                }
            }
        });
    }

    public void setVolume(float leftVolume, float rightVolume) {
        vidoe_video.setVolume(leftVolume, rightVolume);
    }

    public void setLooping(boolean looping) {
        vidoe_video.setLooping(looping);
    }

    /**
     * Shows the play button again and notifies the status listener before pausing the player.
     */
    public void pause() {
        vidoe_btn_play.setVisibility(VISIBLE);
        if (onStatusListener != null)
            onStatusListener.onPause();
        vidoe_video.pause();
    }

    public void setPlaceImg(String url) {
        if (TextUtils.isEmpty(url)) return;
        // Skips a repeated URL; a new URL makes the placeholder visible again, even after info
        // events hid it.
        if (url.equals(this.imgUrl)) return;
        this.imgUrl = url;
        vidoe_video_img.setVisibility(VISIBLE);
        Uri uri = Uri.parse(url);
        vidoe_video_img.setImageURI(uri);
    }


    /**
     * Reports the current position to the status listener before stopping, while it can still be
     * read.
     */
    public void stopPlayback() {
        if (onStatusListener != null && vidoe_video != null) {
            long currentPosition = vidoe_video.getCurrentPosition();
            onStatusListener.onStop(currentPosition);
        }
        if (vidoe_video != null)vidoe_video.stopPlayback();
        // Clearing the reminder state makes the next off-Wi-Fi start ask again.
        Utils.updateNetRemindState(getContext(),false);
        isRelease = true;
        isFirstStart = true;
    }

    public int getReadingTime() {
        return ts;
    }

    public void setReadingTime(int readingTime) {
        // Seeks to the given value; the seek-complete callback set in the constructor then reports
        // the position reached.
        vidoe_video.seekTo(readingTime);
    }

    /**
     * Confirm handler for the play button's dialog: it turns on the reminder state and then starts
     * playback; cancel does nothing.
     */
    private class ConfirmListener implements BaseZaldevexDialog.OnButtonClickClickListener {
        @Override
        public void onClick(View v, boolean isConfirm) {
            if (isConfirm) {
                Utils.updateNetRemindState(getContext(), true);
                startVideo();
            }
        }
    }

    public void openCache() {
    }

    public interface OnPlayListner {
        public void onStart();
    }

    /**
     * onStop receives the position read just before playback stops.
     */
    public interface OnStatusListener {
        void onStart();

        void onPause();

        void onStop(long p);
    }

    /**
     * Returning true stops the play button from starting playback.
     */
    public interface OnPlayBtnInterceptListner {
        boolean onClick();
    }

    /**
     * Receives the duration read when the player reports it is prepared.
     */
    public interface OnVideoPrepareListener {
        void onPrepared(long l);
    }

    /**
     * Although the parameter is named duration, it receives the current position after the seek.
     */
    public interface OnVideoSeekCompleted {
        void onSeekCompleted(long duration);
    }

    /**
     * Receives the duration read when playback completes.
     */
    public interface OnVideoCompletion {
        void onCompletion(long duration);
    }

}
