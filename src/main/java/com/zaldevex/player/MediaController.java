package com.zaldevex.player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.pili.pldroid.player.IMediaController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.feedback.dialog.F_Dlg_A;
import com.zaldevex.player.utils.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * The player's playback controls: play/pause, a seek bar with the current and total time, a speed
 * button and a portrait/landscape button. It slides in over the bottom of its anchor (the video
 * view) on show() and hides itself after sDefaultTimeout ms. Its methods run their bodies through
 * TraceAspect's around advice (the *Closure classes of this package).
 */
public class MediaController extends FrameLayout implements IMediaController {
    /** Message: hide the controls. OrientationClickListener posts it too. */
    private static final int FADE_OUT = 1;
    /** Message: refresh the bar and the time labels, about once a second. */
    private static final int SHOW_PROGRESS = 2;
    private static int sDefaultTimeout = 3000;

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MediaController.java", MediaController.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshProgress", "com.zaldevex.player.MediaController", "", "", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initController", "com.zaldevex.player.MediaController", "android.content.Context", "context", "", "boolean"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "makeControllerView", "com.zaldevex.player.MediaController", "", "", "", "android.view.View"), 4);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initControllerView", "com.zaldevex.player.MediaController", "android.view.View", "v", "", "void"), 6);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "disableUnsupportedButtons", "com.zaldevex.player.MediaController", "", "", "", "void"), 8);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setProgress", "com.zaldevex.player.MediaController", "", "", "", "long"), 10);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "generateTime", "com.zaldevex.player.MediaController", "long", "position", "", "java.lang.String"), 12);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updatePausePlay", "com.zaldevex.player.MediaController", "", "", "", "void"), 14);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updatePausePlay", "com.zaldevex.player.MediaController", "boolean", "isPlaying", "", "void"), 16);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doPauseResume", "com.zaldevex.player.MediaController", "", "", "", "void"), 18);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.zaldevex.player.MediaController", "", "", "", "void"), 20);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.zaldevex.player.MediaController", "", "", "", "void"), 22);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.zaldevex.player.MediaController", "int", "timeout", "", "void"), 24);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hide", "com.zaldevex.player.MediaController", "", "", "", "void"), 26);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$hide$2", "com.zaldevex.player.MediaController", "android.animation.ValueAnimator", "animation", "", "void"), 28);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$show$1", "com.zaldevex.player.MediaController", "int:android.animation.ValueAnimator", "height:animation", "", "void"), 30);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initControllerView$0", "com.zaldevex.player.MediaController", "[F:[Ljava.lang.String;:android.view.View", "speeds:labels:view", "", "void"), 32);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "com.zaldevex.player.MediaController$OnOrientationListener"), 34);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "int"), 36);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "android.widget.ImageView"), 38);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$102", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController:int", "x0:value", "", "int"), 40);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "android.os.Handler"), 42);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.player.MediaController", "", "", "", "int"), 44);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "com.pili.pldroid.player.IMediaController$MediaPlayerControl"), 46);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "long"), 48);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "boolean"), 50);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "boolean"), 52);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$900", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "void"), 54);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1000", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "void"), 56);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1100", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "android.content.Context"), 58);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$702", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController:boolean", "x0:value", "", "boolean"), 60);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1200", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "boolean"), 62);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1300", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "android.widget.TextView"), 64);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1400", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "long"), 66);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1500", "com.zaldevex.player.MediaController", "long", "position", "", "java.lang.String"), 68);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1600", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "java.lang.Runnable"), 70);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1602", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController:java.lang.Runnable", "x0:value", "", "java.lang.Runnable"), 72);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1700", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "android.view.View"), 74);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1800", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController", "x0", "", "com.zaldevex.player.MediaController$OnClickSpeedAdjustListener"), 76);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1902", "com.zaldevex.player.MediaController", "com.zaldevex.player.MediaController:boolean", "x0:value", "", "boolean"), 78);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Context mContext;
    private Handler mHandler;
    private IMediaController.MediaPlayerControl mPlayer;
    private View mAnchor;
    private View mRoot;
    private ImageView mPauseButton;
    private ImageView mOrientationButton;
    private SeekBar mProgress;
    private TextView mEndTime;
    private TextView mCurrentTime;
    private long mDuration;
    private boolean mShowing;
    private boolean mDragging;
    private boolean mInstantSeeking = true;
    private boolean mUseFastForward;
    private boolean mDisableProgress;
    private int mSpeedIndex;
    /** 1 while portrait (the button offers landscape), 0 while landscape. */
    private int mOrientation = 1;
    private Runnable mLastSeekBarRunnable;
    private OnOrientationListener mOnOrientationListener;
    private OnClickSpeedAdjustListener mOnClickSpeedAdjustListener;
    private OnSetColor mOnSetColor;
    private OnShownListener mOnShownListener;
    private OnHiddenListener mOnHiddenListener;

    public MediaController(Context context) {
        this(context, true, false);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mUseFastForward = true;
        initController(context);
    }

    /**
     * @param useFastForward  shows the speed button
     * @param disableProgress turns seeking off (live streams)
     */
    public MediaController(Context context, boolean useFastForward, boolean disableProgress) {
        super(context);
        mUseFastForward = useFastForward;
        mDisableProgress = disableProgress;
        initController(context);
    }

    static final void refreshProgress_aroundBody0(MediaController self, JoinPoint joinPoint) {
        // Playback has ended: the bar goes to its end and both labels show the duration.
        if (self.mProgress != null) {
            self.mProgress.setProgress(self.mProgress.getMax());
        }
        if (self.mPlayer != null) {
            self.mDuration = self.mPlayer.getDuration();
        }
        if (self.mEndTime != null) {
            self.mEndTime.setText(generateTime(self.mDuration));
        }
        if (self.mCurrentTime != null) {
            self.mCurrentTime.setText(generateTime(self.mDuration));
        }
        self.updatePausePlay(false);
    }

    public void refreshProgress() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect.aspectOf().around(new RefreshProgressClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean initController_aroundBody2(MediaController self, Context context, JoinPoint joinPoint) {
        self.mContext = context;
        self.mHandler = new ControllerHandler(self);
        return true;
    }

    private boolean initController(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, context);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new InitControllerClosure(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final View makeControllerView_aroundBody4(MediaController self, JoinPoint joinPoint) {
        return LayoutInflater.from(self.mContext).inflate(R.layout.zrplayer_media_controller, self, false);
    }

    protected View makeControllerView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            return (View) TraceAspect.aspectOf().around(new MakeControllerViewClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void initControllerView_aroundBody6(MediaController self, View v, JoinPoint joinPoint) {
        self.mPauseButton = (ImageView) v.findViewById(R.id.mediacontroller_play_pause);
        if (self.mPauseButton != null) {
            self.mPauseButton.requestFocus();
            self.mPauseButton.setOnClickListener(new PauseClickListener(self));
        }
        self.mOrientationButton = (ImageView) v.findViewById(R.id.mediacontroller_orientation);
        if (self.mOrientationButton != null) {
            self.mOrientationButton.setImageResource(self.mOrientation == 1 ? R.drawable.icon_video_horizontal : R.drawable.icon_video_port_or);
            self.mOrientationButton.setOnClickListener(new OrientationClickListener(self));
        }
        self.mProgress = (SeekBar) v.findViewById(R.id.mediacontroller_progress);
        if (self.mProgress != null) {
            self.mProgress.setOnSeekBarChangeListener(new SeekListener(self));
            self.mProgress.setMax(1000);
            self.mProgress.setEnabled(!self.mDisableProgress);
            if (self.mOnSetColor != null) {
                self.mOnSetColor.setColor(self.mProgress);
            }
        }
        self.mEndTime = (TextView) v.findViewById(R.id.mediacontroller_time_total);
        self.mCurrentTime = (TextView) v.findViewById(R.id.mediacontroller_time_current);
        TextView speedButton = (TextView) v.findViewById(R.id.mediacontroller_speed);
        if (speedButton != null) {
            // Each tap moves to the next speed: 1.0, 1.25, 0.75, then back to 1.0.
            final float[] speeds = {1.0f, 1.25f, 0.75f};
            final String[] labels = {"1.0X", "1.25X", "0.75X"};
            speedButton.setText(labels[self.mSpeedIndex]);
            speedButton.setVisibility(self.mUseFastForward ? View.VISIBLE : View.GONE);
            speedButton.setOnClickListener(view -> self.lambda$initControllerView$0(speeds, labels, view));
        }
    }

    private void initControllerView(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, v);
            TraceAspect.aspectOf().around(new InitControllerViewClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void disableUnsupportedButtons_aroundBody8(MediaController self, JoinPoint joinPoint) {
        // Seeking is switched off for live streams; the other buttons always work.
        if (self.mProgress != null && self.mDisableProgress) {
            self.mProgress.setEnabled(false);
        }
    }

    private void disableUnsupportedButtons() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            TraceAspect.aspectOf().around(new MediaController$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final long setProgress_aroundBody10(MediaController self, JoinPoint joinPoint) {
        if (self.mPlayer == null || self.mDragging) {
            return 0;
        }
        long position = self.mPlayer.getCurrentPosition();
        long duration = self.mPlayer.getDuration();
        if (self.mProgress != null && duration > 0) {
            // The bar runs from 0 to 1000.
            self.mProgress.setProgress((int) (1000L * position / duration));
        }
        self.mDuration = duration;
        if (self.mEndTime != null) {
            self.mEndTime.setText(generateTime(self.mDuration));
        }
        if (self.mCurrentTime != null) {
            self.mCurrentTime.setText(generateTime(position));
        }
        return position;
    }

    private long setProgress() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            return Conversions.longValue(TraceAspect.aspectOf().around(new SetProgressClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final String generateTime_aroundBody12(long position, JoinPoint joinPoint) {
        // e.g. 75000 gives "01:15" and 3725000 gives "01:02:05".
        int totalSeconds = (int) (position / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds) : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private static String generateTime(long position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, null, null, Conversions.longObject(position));
            return (String) TraceAspect.aspectOf().around(new GenerateTimeClosure(new Object[]{Conversions.longObject(position), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void updatePausePlay_aroundBody14(MediaController self, JoinPoint joinPoint) {
        if (self.mRoot == null || self.mPauseButton == null || self.mPlayer == null) {
            return;
        }
        self.updatePausePlay(self.mPlayer.isPlaying());
    }

    private void updatePausePlay() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            TraceAspect.aspectOf().around(new UpdatePausePlayClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void updatePausePlay_aroundBody16(MediaController self, boolean isPlaying, JoinPoint joinPoint) {
        if (self.mPauseButton == null) {
            return;
        }
        self.mPauseButton.setImageResource(isPlaying ? R.drawable.zrplayer_media_pause : R.drawable.zrplayer_media_play);
    }

    private void updatePausePlay(boolean isPlaying) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.booleanObject(isPlaying));
            TraceAspect.aspectOf().around(new UpdatePausePlayBooleanClosure(new Object[]{this, Conversions.booleanObject(isPlaying), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void doPauseResume_aroundBody18(MediaController self, JoinPoint joinPoint) {
        if (self.mPlayer == null) {
            return;
        }
        if (self.mPlayer.isPlaying()) {
            self.mPlayer.pause();
        } else {
            self.start();
        }
        self.updatePausePlay();
    }

    private void doPauseResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            TraceAspect.aspectOf().around(new DoPauseResumeClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void start_aroundBody20(MediaController self, JoinPoint joinPoint) {
        if (self.mPlayer == null) {
            return;
        }
        // On mobile data, with no saved consent, playback waits for the user to confirm
        // (NetRemindConfirmListener saves the consent, starts and updates the button).
        if (!Utils.isWifi(self.mContext) && !Utils.getNetRemindState(self.mContext)) {
            F_Dlg_A.b02_NoTitleTwoBtn(self.mContext, self.mContext.getString(R.string.str_zrplayer_mobile_net_remind),
                    self.mContext.getString(R.string.str_zrplayer_confirm), self.mContext.getString(R.string.str_zrplayer_cancel),
                    new NetRemindConfirmListener(self)).build().show();
            return;
        }
        self.mPlayer.start();
        self.updatePausePlay();
    }

    public void start() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            TraceAspect.aspectOf().around(new StartClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void show_aroundBody22(MediaController self, JoinPoint joinPoint) {
        self.show(sDefaultTimeout);
    }

    public void show() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
            TraceAspect.aspectOf().around(new ShowClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void show_aroundBody24(MediaController self, int timeout, JoinPoint joinPoint) {
        if (!self.mShowing && self.mAnchor != null) {
            self.setVisibility(View.VISIBLE);
            if (self.mPauseButton != null) {
                self.mPauseButton.requestFocus();
            }
            self.disableUnsupportedButtons();
            final int height = self.getHeight();
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addUpdateListener(animation -> self.lambda$show$1(height, animation));
            animator.addListener(new ShownAnimationListener(self));
            animator.setDuration(200).start();
            if (self.mOnShownListener != null) {
                self.mOnShownListener.onShown();
            }
        }
        self.updatePausePlay();
        self.mHandler.sendEmptyMessage(SHOW_PROGRESS);
        // A timeout of 0 keeps the controls up until hide() is called.
        if (timeout != 0) {
            self.mHandler.removeMessages(FADE_OUT);
            self.mHandler.sendMessageDelayed(self.mHandler.obtainMessage(FADE_OUT), timeout);
        }
    }

    public void show(int timeout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(timeout));
            TraceAspect.aspectOf().around(new ShowTimeoutClosure(new Object[]{this, Conversions.intObject(timeout), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void hide_aroundBody26(MediaController self, JoinPoint joinPoint) {
        if (self.mAnchor == null || !self.mShowing) {
            return;
        }
        self.mHandler.removeMessages(SHOW_PROGRESS);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(self::lambda$hide$2);
        animator.addListener(new HiddenAnimationListener(self));
        animator.setDuration(200).start();
        if (self.mOnHiddenListener != null) {
            self.mOnHiddenListener.onHidden();
        }
    }

    public void hide() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
            TraceAspect.aspectOf().around(new HideClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _lambda$hide$2_aroundBody28(MediaController self, ValueAnimator animation, JoinPoint joinPoint) {
        // Slides down out of view as the value runs from 0 to 1.
        self.setTranslationY(self.getHeight() * (float) animation.getAnimatedValue());
    }

    private void lambda$hide$2(ValueAnimator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, animation);
            TraceAspect.aspectOf().around(new HideLambdaClosure(new Object[]{this, animation, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _lambda$show$1_aroundBody30(MediaController self, int height, ValueAnimator animation, JoinPoint joinPoint) {
        // Slides up from its own height to its place as the value runs from 0 to 1.
        self.setTranslationY(height * (1f - (float) animation.getAnimatedValue()));
    }

    private void lambda$show$1(int height, ValueAnimator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(height), animation);
            TraceAspect.aspectOf().around(new ShowLambdaClosure(new Object[]{this, Conversions.intObject(height), animation, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _lambda$initControllerView$0_aroundBody32(MediaController self, float[] speeds, String[] labels, View view, JoinPoint joinPoint) {
        self.mSpeedIndex = (self.mSpeedIndex + 1) % speeds.length;
        ((TextView) view).setText(labels[self.mSpeedIndex]);
        if (self.mOnClickSpeedAdjustListener != null) {
            self.mOnClickSpeedAdjustListener.onSelectSpeed(speeds[self.mSpeedIndex]);
        }
        self.show(sDefaultTimeout);
    }

    private void lambda$initControllerView$0(float[] speeds, String[] labels, View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{speeds, labels, view});
            TraceAspect.aspectOf().around(new InitControllerViewLambdaClosure(new Object[]{this, speeds, labels, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final OnOrientationListener _access$000_aroundBody34(MediaController x0, JoinPoint joinPoint) {
        return x0.mOnOrientationListener;
    }

    static OnOrientationListener access$000(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, null, null, x0);
            return (OnOrientationListener) TraceAspect.aspectOf().around(new Access0Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final int _access$100_aroundBody36(MediaController x0, JoinPoint joinPoint) {
        return x0.mOrientation;
    }

    static int access$100(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, null, null, x0);
            return Conversions.intValue(TraceAspect.aspectOf().around(new Access100Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final ImageView _access$200_aroundBody38(MediaController x0, JoinPoint joinPoint) {
        return x0.mOrientationButton;
    }

    static ImageView access$200(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, null, null, x0);
            return (ImageView) TraceAspect.aspectOf().around(new Access200Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final int _access$102_aroundBody40(MediaController x0, int value, JoinPoint joinPoint) {
        x0.mOrientation = value;
        return value;
    }

    static int access$102(MediaController x0, int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, null, null, x0, Conversions.intObject(value));
            return Conversions.intValue(TraceAspect.aspectOf().around(new Access102Closure(new Object[]{x0, Conversions.intObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final Handler _access$300_aroundBody42(MediaController x0, JoinPoint joinPoint) {
        return x0.mHandler;
    }

    static Handler access$300(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, null, null, x0);
            return (Handler) TraceAspect.aspectOf().around(new Access300Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final int _access$400_aroundBody44(JoinPoint joinPoint) {
        return sDefaultTimeout;
    }

    static int access$400() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, null, null);
            return Conversions.intValue(TraceAspect.aspectOf().around(new Access400Closure(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final IMediaController.MediaPlayerControl _access$500_aroundBody46(MediaController x0, JoinPoint joinPoint) {
        return x0.mPlayer;
    }

    static IMediaController.MediaPlayerControl access$500(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, null, null, x0);
            return (IMediaController.MediaPlayerControl) TraceAspect.aspectOf().around(new Access500Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final long _access$600_aroundBody48(MediaController x0, JoinPoint joinPoint) {
        return x0.setProgress();
    }

    static long access$600(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, null, null, x0);
            return Conversions.longValue(TraceAspect.aspectOf().around(new Access600Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$700_aroundBody50(MediaController x0, JoinPoint joinPoint) {
        return x0.mDragging;
    }

    static boolean access$700(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, null, null, x0);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new Access700Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$800_aroundBody52(MediaController x0, JoinPoint joinPoint) {
        return x0.mShowing;
    }

    static boolean access$800(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, null, null, x0);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new Access800Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _access$900_aroundBody54(MediaController x0, JoinPoint joinPoint) {
        x0.updatePausePlay();
    }

    static void access$900(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, null, null, x0);
            TraceAspect.aspectOf().around(new Access900Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _access$1000_aroundBody56(MediaController x0, JoinPoint joinPoint) {
        x0.doPauseResume();
    }

    static void access$1000(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, null, null, x0);
            TraceAspect.aspectOf().around(new Access1000Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final Context _access$1100_aroundBody58(MediaController x0, JoinPoint joinPoint) {
        return x0.mContext;
    }

    static Context access$1100(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, null, null, x0);
            return (Context) TraceAspect.aspectOf().around(new Access1100Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$702_aroundBody60(MediaController x0, boolean value, JoinPoint joinPoint) {
        x0.mDragging = value;
        return value;
    }

    static boolean access$702(MediaController x0, boolean value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, null, null, x0, Conversions.booleanObject(value));
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new Access702Closure(new Object[]{x0, Conversions.booleanObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$1200_aroundBody62(MediaController x0, JoinPoint joinPoint) {
        return x0.mInstantSeeking;
    }

    static boolean access$1200(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, null, null, x0);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new Access1200Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final TextView _access$1300_aroundBody64(MediaController x0, JoinPoint joinPoint) {
        return x0.mCurrentTime;
    }

    static TextView access$1300(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, null, null, x0);
            return (TextView) TraceAspect.aspectOf().around(new Access1300Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final long _access$1400_aroundBody66(MediaController x0, JoinPoint joinPoint) {
        return x0.mDuration;
    }

    static long access$1400(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, null, null, x0);
            return Conversions.longValue(TraceAspect.aspectOf().around(new Access1400Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final String _access$1500_aroundBody68(long position, JoinPoint joinPoint) {
        return generateTime(position);
    }

    static String access$1500(long position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, null, null, Conversions.longObject(position));
            return (String) TraceAspect.aspectOf().around(new Access1500Closure(new Object[]{Conversions.longObject(position), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final Runnable _access$1600_aroundBody70(MediaController x0, JoinPoint joinPoint) {
        return x0.mLastSeekBarRunnable;
    }

    static Runnable access$1600(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, null, null, x0);
            return (Runnable) TraceAspect.aspectOf().around(new Access1600Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final Runnable _access$1602_aroundBody72(MediaController x0, Runnable value, JoinPoint joinPoint) {
        x0.mLastSeekBarRunnable = value;
        return value;
    }

    static Runnable access$1602(MediaController x0, Runnable value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, null, null, x0, value);
            return (Runnable) TraceAspect.aspectOf().around(new MediaController$AjcClosure73(new Object[]{x0, value, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final View _access$1700_aroundBody74(MediaController x0, JoinPoint joinPoint) {
        return x0.mAnchor;
    }

    static View access$1700(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, null, null, x0);
            return (View) TraceAspect.aspectOf().around(new MediaController$AjcClosure75(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final OnClickSpeedAdjustListener _access$1800_aroundBody76(MediaController x0, JoinPoint joinPoint) {
        return x0.mOnClickSpeedAdjustListener;
    }

    static OnClickSpeedAdjustListener access$1800(MediaController x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, null, null, x0);
            return (OnClickSpeedAdjustListener) TraceAspect.aspectOf().around(new MediaController$AjcClosure77(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$1902_aroundBody78(MediaController x0, boolean value, JoinPoint joinPoint) {
        x0.mShowing = value;
        return value;
    }

    static boolean access$1902(MediaController x0, boolean value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, null, null, x0, Conversions.booleanObject(value));
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new MediaController$AjcClosure79(new Object[]{x0, Conversions.booleanObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void setMediaPlayer(IMediaController.MediaPlayerControl player) {
        mPlayer = player;
        updatePausePlay();
    }

    /**
     * Builds the controls on first use and lays this controller over the anchor, in the anchor's
     * parent; it stays hidden until show() or a tap on the anchor.
     */
    @Override
    public void setAnchorView(View view) {
        mAnchor = view;
        if (mRoot == null) {
            mRoot = makeControllerView();
            initControllerView(mRoot);
            addView(mRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (getParent() == null && view != null && view.getParent() instanceof ViewGroup) {
            // Right above the anchor, so views laid over the video (a title bar) stay on top.
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.addView(this, parent.indexOfChild(view) + 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setVisibility(View.GONE);
        }
        if (view != null) {
            // A tap on the video brings the controls back once they have hidden.
            view.setOnClickListener(v -> show(sDefaultTimeout));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }
        if (mProgress != null && !mDisableProgress) {
            mProgress.setEnabled(enabled);
        }
        disableUnsupportedButtons();
        super.setEnabled(enabled);
    }

    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        show(sDefaultTimeout);
        return true;
    }

    /** With instant seeking the player follows the bar while it is dragged; else on release. */
    public void setInstantSeeking(boolean seekWhenDragging) {
        mInstantSeeking = seekWhenDragging;
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        mOnOrientationListener = listener;
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener listener) {
        mOnClickSpeedAdjustListener = listener;
    }

    /** The colour callback is applied to the seek bar when the controls are built. */
    public void setOnSetColor(OnSetColor onSetColor) {
        mOnSetColor = onSetColor;
        if (mProgress != null && onSetColor != null) {
            onSetColor.setColor(mProgress);
        }
    }

    public void setOnShownListener(OnShownListener listener) {
        mOnShownListener = listener;
    }

    public void setOnHiddenListener(OnHiddenListener listener) {
        mOnHiddenListener = listener;
    }

    public interface OnOrientationListener {
        void onLandscape();

        void onPortait();
    }

    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();

        void onSelectSpeed(float speed);
    }

    public interface OnSetColor {
        void setColor(SeekBar seekBar);
    }

    public interface OnShownListener {
        void onShown();
    }

    public interface OnHiddenListener {
        void onHidden();
    }

    /** Hides the controls on FADE_OUT; on SHOW_PROGRESS refreshes them and repeats while shown. */
    private static class ControllerHandler extends Handler {
        private final WeakReference<MediaController> controllerRef;

        ControllerHandler(MediaController controller) {
            super(Looper.getMainLooper());
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaController controller = controllerRef.get();
            if (controller == null || MediaController.access$500(controller) == null) {
                return;
            }
            switch (msg.what) {
                case FADE_OUT:
                    controller.hide();
                    break;
                case SHOW_PROGRESS:
                    long pos = MediaController.access$600(controller);
                    if (!MediaController.access$700(controller) && MediaController.access$800(controller)) {
                        // The next refresh lands on the next whole second of playback.
                        sendMessageDelayed(obtainMessage(SHOW_PROGRESS), 1000 - (pos % 1000));
                        MediaController.access$900(controller);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static class PauseClickListener implements View.OnClickListener {
        private final MediaController controller;

        PauseClickListener(MediaController controller) {
            this.controller = controller;
        }

        @Override
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            MediaController.access$1000(controller);
            controller.show(MediaController.access$400());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * While the bar is dragged the controls stay up and the refresh stops; the time label follows
     * the thumb. With instant seeking only the last position asked for within 200 ms is sought.
     */
    private static class SeekListener implements SeekBar.OnSeekBarChangeListener {
        private final MediaController controller;

        SeekListener(MediaController controller) {
            this.controller = controller;
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            MediaController.access$702(controller, true);
            controller.show(3600000);
            MediaController.access$300(controller).removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (!fromUser) {
                return;
            }
            final long newPosition = MediaController.access$1400(controller) * progress / 1000;
            String time = MediaController.access$1500(newPosition);
            if (MediaController.access$1200(controller)) {
                Handler handler = MediaController.access$300(controller);
                handler.removeCallbacks(MediaController.access$1600(controller));
                Runnable seek = () -> MediaController.access$500(controller).seekTo(newPosition);
                MediaController.access$1602(controller, seek);
                handler.postDelayed(seek, 200);
            }
            TextView currentTime = MediaController.access$1300(controller);
            if (currentTime != null) {
                currentTime.setText(time);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            if (!MediaController.access$1200(controller)) {
                MediaController.access$500(controller).seekTo(MediaController.access$1400(controller) * bar.getProgress() / 1000);
            }
            controller.show(MediaController.access$400());
            Handler handler = MediaController.access$300(controller);
            handler.removeMessages(SHOW_PROGRESS);
            MediaController.access$702(controller, false);
            handler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
        }
    }
}
