package com.zaldevex.player;

import android.animation.ValueAnimator;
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
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.commonui.feedback.dialog.F_Dlg_A;
import com.zaldevex.player.utils.Utils;
import com.zaldevex.player.utils.VideoUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Full-screen video player: plays a file or a stream (path or, on Android 10, uri) with the
 * player's MediaController; the title bar follows the controls, the orientation button switches
 * portrait/landscape, and on mobile data playback waits for the user's consent. finish() hands
 * back how far the video was watched (RESULT_READING_TIME, ms). Its methods run their bodies
 * through TraceAspect's around advice (ZrVideoViewActivity$AjcClosureN).
 */
public class ZrVideoViewActivity extends BaseActivity {
    private static final String TAG = ZrVideoViewActivity.class.getSimpleName();
    public static final String RESULT_READING_TIME = "zrplayer_reading_time";
    public static final int AUTO_FINISH_CODE = 403;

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
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZrVideoViewActivity.java", ZrVideoViewActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start4SeekBar", "com.zaldevex.player.ZrVideoViewActivity", "android.content.Context:java.lang.String:int:int", "context:path:seekColorId:seekThumb", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start4SeekBar", "com.zaldevex.player.ZrVideoViewActivity", "android.content.Context:java.lang.String:int:int:int:int", "context:path:screenOrientation:readingTime:seekColorId:seekThumb", "", "void"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start4SeekBar", "com.zaldevex.player.ZrVideoViewActivity", "android.content.Context:java.lang.String:java.lang.String:int:int:int:int", "context:path:uri:screenOrientation:readingTime:seekColorId:seekThumb", "", "void"), 4);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.zaldevex.player.ZrVideoViewActivity", "android.content.Context:java.lang.String", "context:path", "", "void"), 6);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.zaldevex.player.ZrVideoViewActivity", "android.content.Context:java.lang.String:int:int", "context:path:screenOrientation:readingTime", "", "void"), 8);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.zaldevex.player.ZrVideoViewActivity", "android.content.Context:java.lang.String:java.lang.String:int:int", "context:path:uri:screenOrientation:readingTime", "", "void"), 10);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startForResult", "com.zaldevex.player.ZrVideoViewActivity", "android.app.Activity:java.lang.String:int:int:int", "context:path:screenOrientation:readingTime:requestCode", "", "void"), 12);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startForResult", "com.zaldevex.player.ZrVideoViewActivity", "android.app.Activity:java.lang.String:java.lang.String:int:int:int", "context:path:uri:screenOrientation:readingTime:requestCode", "", "void"), 14);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.player.ZrVideoViewActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 16);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSeekBarColor", "com.zaldevex.player.ZrVideoViewActivity", "int:int", "seekColorId:seekThumb", "", "void"), 18);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showTitle", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 20);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hideTitle", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 22);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMediaControllerShow", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 24);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMediaControllerHidden", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 26);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScreenOrientationChange", "com.zaldevex.player.ZrVideoViewActivity", "int", "orientation", "", "void"), 28);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 30);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 32);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showNotWifiTipsDialog", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 34);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 36);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 38);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfigurationChanged", "com.zaldevex.player.ZrVideoViewActivity", "android.content.res.Configuration", "newConfig", "", "void"), 40);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 42);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finish", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 44);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bytesToHex", "com.zaldevex.player.ZrVideoViewActivity", "[B", "bytes", "", "java.lang.String"), 46);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showController", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 48);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideController", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 50);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWindowFocusChanged", "com.zaldevex.player.ZrVideoViewActivity", "boolean", "hasFocus", "", "void"), 52);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWindowFocusChanged", "com.zaldevex.player.ZrVideoViewActivity", "boolean", "hasFocus", "", "void"), 54);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setFullScreen", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 56);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$hideTitle$3", "com.zaldevex.player.ZrVideoViewActivity", "android.animation.ValueAnimator", "animation", "", "void"), 58);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showTitle$2", "com.zaldevex.player.ZrVideoViewActivity", "android.animation.ValueAnimator", "animation", "", "void"), 60);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$1", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 62);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreate$0", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "void"), 64);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "android.os.Bundle"), 66);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "android.view.View"), 68);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "android.content.Context"), 70);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "com.zaldevex.player.ZrPLVideoTextureView"), 72);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.player.ZrVideoViewActivity", "", "", "", "java.lang.String"), 74);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "android.view.View"), 76);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$602", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity:int", "x0:value", "", "int"), 78);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "com.zaldevex.player.ZrVideoViewActivity$OnVideoSeekCompleted"), 80);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "com.zaldevex.player.ZrVideoViewActivity$OnVideoPrepareListener"), 82);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$900", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "com.zaldevex.player.ZrVideoViewActivity$OnVideoCompletion"), 84);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1000", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "boolean"), 86);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1100", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "com.zaldevex.player.MediaController"), 88);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1200", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "com.zaldevex.player.ZrVideoViewActivity$OnDragedListener"), 90);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1300", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity:[B", "x0:bytes", "", "java.lang.String"), 92);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1400", "com.zaldevex.player.ZrVideoViewActivity", "com.zaldevex.player.ZrVideoViewActivity", "x0", "", "com.zaldevex.player.ZrVideoViewActivity$OnStatusListener"), 94);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private ZrPLVideoTextureView mVideoView;
    private View mTitleBar;
    private TextView mRouterText;
    private TextView mRouterText2;
    private View loadingView;
    private MediaController mMediaController;
    private int mDisplayAspectRatio = PLVideoView.ASPECT_RATIO_PAVED_PARENT;
    private boolean mIsLiveStreaming;
    private boolean isShowRouter;
    private Bundle bundle;
    private int ts;
    private OnVideoSeekCompleted mOnVideoSeekComplete;
    private OnVideoPrepareListener mVideoPrepareListener;
    private OnVideoCompletion mOnVideoCompletion;
    private OnStatusListener onStatusListener;
    private OnDragedListener mOnDragedListener;

    static final void start4SeekBar_aroundBody0(Context context, String path, int seekColorId, int seekThumb, JoinPoint joinPoint) {
        start4SeekBar(context, path, 1, 0, seekColorId, seekThumb);
    }

    public static void start4SeekBar(Context context, String path, int seekColorId, int seekThumb) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{context, path, Conversions.intObject(seekColorId), Conversions.intObject(seekThumb)});
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure1(new Object[]{context, path, Conversions.intObject(seekColorId), Conversions.intObject(seekThumb), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void start4SeekBar_aroundBody2(Context context, String path, int screenOrientation, int readingTime, int seekColorId, int seekThumb, JoinPoint joinPoint) {
        start4SeekBar(context, path, null, screenOrientation, readingTime, seekColorId, seekThumb);
    }

    public static void start4SeekBar(Context context, String path, int screenOrientation, int readingTime, int seekColorId, int seekThumb) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{context, path, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime), Conversions.intObject(seekColorId), Conversions.intObject(seekThumb)});
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure3(new Object[]{context, path, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime), Conversions.intObject(seekColorId), Conversions.intObject(seekThumb), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void start4SeekBar_aroundBody4(Context context, String path, String uri, int screenOrientation, int readingTime, int seekColorId, int seekThumb, JoinPoint joinPoint) {
        Intent intent = new Intent(context, ZrVideoViewActivity.class);
        intent.putExtra("videoUri", uri);
        intent.putExtra("videoPath", path);
        intent.putExtra("mediaCodec", 2);
        intent.putExtra("liveStreaming", 0);
        intent.putExtra("cache", true);
        intent.putExtra("loop", true);
        intent.putExtra("screenOrientation", screenOrientation);
        intent.putExtra("readingTime", readingTime);
        // The seek bar takes these two drawables (progress and thumb) in onCreate.
        intent.putExtra("seekColorId", seekColorId);
        intent.putExtra("seekThumb", seekThumb);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start4SeekBar(Context context, String path, String uri, int screenOrientation, int readingTime, int seekColorId, int seekThumb) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{context, path, uri, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime), Conversions.intObject(seekColorId), Conversions.intObject(seekThumb)});
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure5(new Object[]{context, path, uri, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime), Conversions.intObject(seekColorId), Conversions.intObject(seekThumb), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void start_aroundBody6(Context context, String path, JoinPoint joinPoint) {
        // Defaults to portrait and a start position of 0.
        start(context, path, 1, 0);
    }

    public static void start(Context context, String path) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, context, path);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure7(new Object[]{context, path, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void start_aroundBody8(Context context, String path, int screenOrientation, int readingTime, JoinPoint joinPoint) {
        start(context, path, null, screenOrientation, readingTime);
    }

    public static void start(Context context, String path, int screenOrientation, int readingTime) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, new Object[]{context, path, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime)});
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure9(new Object[]{context, path, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void start_aroundBody10(Context context, String path, String uri, int screenOrientation, int readingTime, JoinPoint joinPoint) {
        Intent intent = new Intent(context, ZrVideoViewActivity.class);
        intent.putExtra("videoUri", uri);
        intent.putExtra("videoPath", path);
        intent.putExtra("mediaCodec", 2);
        intent.putExtra("liveStreaming", 0);
        intent.putExtra("cache", true);
        intent.putExtra("loop", true);
        intent.putExtra("screenOrientation", screenOrientation);
        intent.putExtra("readingTime", readingTime);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String path, String uri, int screenOrientation, int readingTime) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[]{context, path, uri, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime)});
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure11(new Object[]{context, path, uri, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void startForResult_aroundBody12(Activity context, String path, int screenOrientation, int readingTime, int requestCode, JoinPoint joinPoint) {
        startForResult(context, path, null, screenOrientation, readingTime, requestCode);
    }

    public static void startForResult(Activity context, String path, int screenOrientation, int readingTime, int requestCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, null, null, new Object[]{context, path, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime), Conversions.intObject(requestCode)});
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure13(new Object[]{context, path, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime), Conversions.intObject(requestCode), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void startForResult_aroundBody14(Activity context, String path, String uri, int screenOrientation, int readingTime, int requestCode, JoinPoint joinPoint) {
        Intent intent = new Intent(context, ZrVideoViewActivity.class);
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

    public static void startForResult(Activity context, String path, String uri, int screenOrientation, int readingTime, int requestCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, null, null, new Object[]{context, path, uri, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime), Conversions.intObject(requestCode)});
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure15(new Object[]{context, path, uri, Conversions.intObject(screenOrientation), Conversions.intObject(readingTime), Conversions.intObject(requestCode), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onCreate_aroundBody16(ZrVideoViewActivity self, Bundle savedInstanceState, JoinPoint joinPoint) {
        self.superOnCreate(savedInstanceState);
        self.setContentView(R.layout.zrplayer_activity_video_view);
        self.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = self.getIntent();
        String videoPath = intent.getStringExtra("videoPath");
        String videoUri = intent.getStringExtra("videoUri");
        // The missing-extra default is 1 (live), while the start helpers always send 0.
        boolean isLiveStreaming = intent.getIntExtra("liveStreaming", 1) == 1;
        self.mIsLiveStreaming = isLiveStreaming;
        self.mTitleBar = self.findViewById(R.id.zrplayer_title_bar);
        self.mVideoView = (ZrPLVideoTextureView) self.findViewById(R.id.video_view);
        self.mRouterText = (TextView) self.findViewById(R.id.activity_normal_center_txt);
        self.mRouterText2 = (TextView) self.findViewById(R.id.land_activity_normal_center_txt);
        self.loadingView = self.findViewById(R.id.loadingImg);
        self.mVideoView.setBufferingIndicator(self.loadingView);
        // Android 10 reads the file through its uri when one is given.
        boolean useUri = DensityUtils2.isAndroidQ() && !TextUtils.isEmpty(videoUri);
        int rotation = useUri ? VideoUtils.getVideoRoration(self.mContext, Uri.parse(videoUri)) : VideoUtils.getVideoRoration(videoPath);
        // Only 90 and 270 swap the frame's axes: those are turned back upright and fitted, the
        // others fill the view.
        if (rotation == 90 || rotation == 270) {
            self.mVideoView.setDisplayOrientation(360 - rotation);
            self.mDisplayAspectRatio = PLVideoView.ASPECT_RATIO_FIT_PARENT;
        } else {
            self.mDisplayAspectRatio = PLVideoView.ASPECT_RATIO_PAVED_PARENT;
        }
        self.mVideoView.setDisplayAspectRatio(self.mDisplayAspectRatio);

        String routerTitle = intent.getStringExtra("router_title");
        String routerUrl = intent.getStringExtra("router_url");
        self.mRouterText2.setVisibility(View.GONE);
        if (TextUtils.isEmpty(routerTitle) || TextUtils.isEmpty(routerUrl)) {
            self.isShowRouter = false;
            self.mRouterText.setVisibility(View.GONE);
        } else {
            self.bundle = intent.getBundleExtra("params");
            if (self.bundle == null) {
                self.bundle = new Bundle();
            }
            self.isShowRouter = true;
            self.mRouterText.setVisibility(View.VISIBLE);
            self.mRouterText.setText(routerTitle);
            self.mRouterText2.setText(routerTitle);
            self.mRouterText.setOnClickListener(new ZrVideoViewActivity$1(self, routerUrl));
            self.mRouterText2.setOnClickListener(new ZrVideoViewActivity$2(self, routerUrl));
        }

        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("mediacodec", intent.getIntExtra("mediaCodec", 0));
        options.setInteger("live-streaming", isLiveStreaming ? 1 : 0);
        options.setInteger("log-level", intent.getBooleanExtra("disable-log", false) ? 5 : 0);
        // readingTime is where (ms) a recorded video starts; live streams ignore it.
        int readingTime = intent.getIntExtra("readingTime", 0);
        if (!isLiveStreaming && readingTime > 0) {
            options.setInteger("start-position", readingTime);
        }
        self.mVideoView.setAVOptions(options);
        self.mVideoView.setOnInfoListener(new InfoListener(self));
        self.mVideoView.setOnErrorListener(new ErrorListener());
        self.mVideoView.setOnPreparedListener(new PreparedListener(self));
        self.mVideoView.setOnCompletionListener(new CompletionListener(self));
        self.mVideoView.setOnSeekCompleteListener(new SeekCompleteListener(self));
        self.mVideoView.setOnVideoFrameListener(new VideoFrameListener(self));
        if (useUri) {
            Utils.setUri(self.mVideoView, Uri.parse(videoUri));
        } else {
            Utils.setPath(self.mVideoView, videoPath);
        }
        self.mVideoView.setLooping(false);

        // The controller gets !live as its first flag (speed button) and live as its second
        // (no seeking).
        self.mMediaController = new MediaController(self, !isLiveStreaming, isLiveStreaming);
        self.mMediaController.setOnDragListener(new DragListener(self));
        self.mMediaController.setOnClickSpeedAdjustListener(new ZrVideoViewActivity$19(self));
        self.mMediaController.setOnOrientationListener(new ZrVideoViewActivity$3(self));
        self.mMediaController.setOnShownListener(self::onMediaControllerShow);
        self.mMediaController.setOnHiddenListener(self::onMediaControllerHidden);
        self.mVideoView.setMediaController(self.mMediaController);
        int seekColorId = intent.getIntExtra("seekColorId", 0);
        int seekThumb = intent.getIntExtra("seekThumb", 0);
        if (seekColorId != 0 && seekThumb != 0) {
            self.setSeekBarColor(seekColorId, seekThumb);
        }
        self.findViewById(R.id.img_back).setOnClickListener(new ZrVideoViewActivity$4(self));
        // 0 asks for landscape, anything else stays portrait.
        if (intent.getIntExtra("screenOrientation", 1) == 0) {
            self.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            self.mVideoView.post(self::lambda$onCreate$1);
        }
        self.mVideoView.post(self::lambda$onCreate$0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure17(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void setSeekBarColor_aroundBody18(ZrVideoViewActivity self, int seekColorId, int seekThumb, JoinPoint joinPoint) {
        self.mMediaController.setOnSetColor(new ZrVideoViewActivity$5(self, seekColorId, seekThumb));
    }

    public void setSeekBarColor(int seekColorId, int seekThumb) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(seekColorId), Conversions.intObject(seekThumb));
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure19(new Object[]{this, Conversions.intObject(seekColorId), Conversions.intObject(seekThumb), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void showTitle_aroundBody20(ZrVideoViewActivity self, JoinPoint joinPoint) {
        self.mTitleBar.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(self::lambda$showTitle$2);
        animator.setDuration(200).start();
    }

    private void showTitle() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure21(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void hideTitle_aroundBody22(ZrVideoViewActivity self, JoinPoint joinPoint) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(self::lambda$hideTitle$3);
        animator.addListener(new ZrVideoViewActivity$6(self));
        animator.setDuration(200).start();
    }

    private void hideTitle() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure23(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onMediaControllerShow_aroundBody24(ZrVideoViewActivity self, JoinPoint joinPoint) {
        // The title bar comes and goes with the controls.
        self.showTitle();
    }

    public void onMediaControllerShow() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure25(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onMediaControllerHidden_aroundBody26(ZrVideoViewActivity self, JoinPoint joinPoint) {
        self.hideTitle();
    }

    public void onMediaControllerHidden() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure27(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onScreenOrientationChange_aroundBody28(ZrVideoViewActivity self, int orientation, JoinPoint joinPoint) {
        // 0 is landscape (full screen, video fills the screen), 1 is portrait.
        if (orientation == 0) {
            self.setFullScreen();
            self.mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_FIT_PARENT);
        } else {
            self.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            self.mVideoView.setDisplayAspectRatio(self.mDisplayAspectRatio);
        }
    }

    public void onScreenOrientationChange(int orientation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(orientation));
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure29(new Object[]{this, Conversions.intObject(orientation), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onResume_aroundBody30(ZrVideoViewActivity self, JoinPoint joinPoint) {
        self.superOnResume();
        self.start();
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure31(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void start_aroundBody32(ZrVideoViewActivity self, JoinPoint joinPoint) {
        // On mobile data with no saved consent, playback waits for the dialog.
        if (!Utils.isWifi(self) && !Utils.getNetRemindState(self.mContext)) {
            self.showNotWifiTipsDialog();
            return;
        }
        self.mVideoView.start();
    }

    public void start() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure33(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void showNotWifiTipsDialog_aroundBody34(ZrVideoViewActivity self, JoinPoint joinPoint) {
        // Cancel leaves the screen; confirm saves the consent and plays. Back does nothing.
        F_Dlg_A dialog = F_Dlg_A.b02_NoTitleTwoBtn(self, self.getString(R.string.str_zrplayer_mobile_net_remind),
                self.getString(R.string.str_zrplayer_confirm), self.getString(R.string.str_zrplayer_cancel),
                new ZrVideoViewActivity$7(self)).build();
        dialog.setOnKeyListener(new ZrVideoViewActivity$8(self));
        dialog.show();
    }

    private void showNotWifiTipsDialog() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure35(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onPause_aroundBody36(ZrVideoViewActivity self, JoinPoint joinPoint) {
        self.superOnPause();
        if (self.mVideoView != null && self.mVideoView.isPlaying()) {
            self.mVideoView.pause();
            if (self.onStatusListener != null) {
                self.onStatusListener.onPause();
            }
        }
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure37(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onDestroy_aroundBody38(ZrVideoViewActivity self, JoinPoint joinPoint) {
        self.superOnDestroy();
        if (self.onStatusListener != null && self.mVideoView != null) {
            self.onStatusListener.onStop(self.mVideoView.getCurrentPosition());
        }
        self.mVideoView.stopPlayback();
        self.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure39(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onConfigurationChanged_aroundBody40(ZrVideoViewActivity self, Configuration newConfig, JoinPoint joinPoint) {
        self.superOnConfigurationChanged(newConfig);
        // The two router labels are switched only when a router title and URL were both given.
        if (!self.isShowRouter) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            self.mRouterText2.setVisibility(View.VISIBLE);
            self.mRouterText.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            self.mRouterText2.setVisibility(View.GONE);
            self.mRouterText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, newConfig);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure41(new Object[]{this, newConfig, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onBackPressed_aroundBody42(ZrVideoViewActivity self, JoinPoint joinPoint) {
        // In landscape, Back returns to portrait instead of leaving.
        if (self.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            self.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            self.onScreenOrientationChange(1);
            return;
        }
        self.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure43(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void finish_aroundBody44(ZrVideoViewActivity self, JoinPoint joinPoint) {
        // The caller gets back how far (ms) the video was watched.
        if (self.mVideoView != null) {
            Intent data = new Intent();
            data.putExtra(RESULT_READING_TIME, self.mVideoView.getCurrentPosition());
            self.setResult(Activity.RESULT_OK, data);
        }
        self.superFinish();
    }

    @Override
    public void finish() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure45(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final String bytesToHex_aroundBody46(ZrVideoViewActivity self, byte[] bytes, JoinPoint joinPoint) {
        // Each byte becomes two uppercase hex digits, e.g. 0x0A gives "0A".
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    private String bytesToHex(byte[] bytes) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, bytes);
            return (String) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure47(new Object[]{this, bytes, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void showController_aroundBody48(ZrVideoViewActivity self, JoinPoint joinPoint) {
        self.mMediaController.show();
    }

    public void showController() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure49(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void hideController_aroundBody50(ZrVideoViewActivity self, JoinPoint joinPoint) {
        self.mMediaController.hide();
    }

    public void hideController() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure51(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /**
     * True while the controls are up (shown and waiting for their timed hide), so a screen that
     * covers them can hide them and bring them back afterwards.
     */
    public boolean isControllerPendingShow() {
        return mMediaController != null && mMediaController.isShowing();
    }

    static final void onWindowFocusChanged_aroundBody52(ZrVideoViewActivity self, boolean hasFocus, JoinPoint joinPoint) {
        self.superOnWindowFocusChanged(hasFocus);
        ZrVideoViewActivity.onWindowFocusChanged_aroundBody54(self, hasFocus, joinPoint);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, Conversions.booleanObject(hasFocus));
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure53(new Object[]{this, Conversions.booleanObject(hasFocus), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onWindowFocusChanged_aroundBody54(ZrVideoViewActivity self, boolean hasFocus, JoinPoint joinPoint) {
        // Landscape keeps the full-screen flags whenever the window gets the focus back.
        if (hasFocus && self.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            self.setFullScreen();
        }
    }

    static final void setFullScreen_aroundBody56(ZrVideoViewActivity self, JoinPoint joinPoint) {
        self.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void setFullScreen() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure57(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _lambda$hideTitle$3_aroundBody58(ZrVideoViewActivity self, ValueAnimator animation, JoinPoint joinPoint) {
        self.mTitleBar.setTranslationY(-self.mTitleBar.getHeight() * (float) animation.getAnimatedValue());
    }

    private void lambda$hideTitle$3(ValueAnimator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, animation);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure59(new Object[]{this, animation, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _lambda$showTitle$2_aroundBody60(ZrVideoViewActivity self, ValueAnimator animation, JoinPoint joinPoint) {
        self.mTitleBar.setTranslationY(-self.mTitleBar.getHeight() * (1f - (float) animation.getAnimatedValue()));
    }

    private void lambda$showTitle$2(ValueAnimator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, animation);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure61(new Object[]{this, animation, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _lambda$onCreate$1_aroundBody62(ZrVideoViewActivity self, JoinPoint joinPoint) {
        // Posted from onCreate: a landscape start goes full screen once the window is up.
        self.onScreenOrientationChange(0);
    }

    private void lambda$onCreate$1() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure63(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _lambda$onCreate$0_aroundBody64(ZrVideoViewActivity self, JoinPoint joinPoint) {
        // Posted from onCreate: the controls show once the video view is laid out.
        self.showController();
    }

    private void lambda$onCreate$0() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this);
            TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure65(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final Bundle _access$000_aroundBody66(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.bundle;
    }

    static Bundle access$000(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, null, null, x0);
            return (Bundle) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure67(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final View _access$100_aroundBody68(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.mTitleBar;
    }

    static View access$100(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, null, null, x0);
            return (View) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure69(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final Context _access$200_aroundBody70(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.mContext;
    }

    static Context access$200(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, null, null, x0);
            return (Context) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure71(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final ZrPLVideoTextureView _access$300_aroundBody72(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.mVideoView;
    }

    static ZrPLVideoTextureView access$300(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, null, null, x0);
            return (ZrPLVideoTextureView) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure73(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final String _access$400_aroundBody74(JoinPoint joinPoint) {
        return TAG;
    }

    static String access$400() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, null, null);
            return (String) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure75(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final View _access$500_aroundBody76(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.loadingView;
    }

    static View access$500(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, null, null, x0);
            return (View) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure77(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final int _access$602_aroundBody78(ZrVideoViewActivity x0, int value, JoinPoint joinPoint) {
        x0.ts = value;
        return value;
    }

    static int access$602(ZrVideoViewActivity x0, int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, null, null, x0, Conversions.intObject(value));
            return Conversions.intValue(TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure79(new Object[]{x0, Conversions.intObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final OnVideoSeekCompleted _access$700_aroundBody80(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.mOnVideoSeekComplete;
    }

    static OnVideoSeekCompleted access$700(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, null, null, x0);
            return (OnVideoSeekCompleted) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure81(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final OnVideoPrepareListener _access$800_aroundBody82(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.mVideoPrepareListener;
    }

    static OnVideoPrepareListener access$800(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, null, null, x0);
            return (OnVideoPrepareListener) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure83(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final OnVideoCompletion _access$900_aroundBody84(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.mOnVideoCompletion;
    }

    static OnVideoCompletion access$900(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, null, null, x0);
            return (OnVideoCompletion) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure85(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$1000_aroundBody86(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.mIsLiveStreaming;
    }

    static boolean access$1000(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, null, null, x0);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure87(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final MediaController _access$1100_aroundBody88(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.mMediaController;
    }

    static MediaController access$1100(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, null, null, x0);
            return (MediaController) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure89(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final OnDragedListener _access$1200_aroundBody90(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.mOnDragedListener;
    }

    static OnDragedListener access$1200(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, null, null, x0);
            return (OnDragedListener) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure91(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final String _access$1300_aroundBody92(ZrVideoViewActivity x0, byte[] bytes, JoinPoint joinPoint) {
        return x0.bytesToHex(bytes);
    }

    static String access$1300(ZrVideoViewActivity x0, byte[] bytes) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, null, null, x0, bytes);
            return (String) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure93(new Object[]{x0, bytes, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final OnStatusListener _access$1400_aroundBody94(ZrVideoViewActivity x0, JoinPoint joinPoint) {
        return x0.onStatusListener;
    }

    static OnStatusListener access$1400(ZrVideoViewActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, null, null, x0);
            return (OnStatusListener) TraceAspect.aspectOf().around(new ZrVideoViewActivity$AjcClosure95(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    public void setmOnVideoPrepareListener(OnVideoPrepareListener listener) {
        mVideoPrepareListener = listener;
    }

    public void setmOnVideoSeekComplete(OnVideoSeekCompleted listener) {
        mOnVideoSeekComplete = listener;
    }

    public void setOnVideoCompletion(OnVideoCompletion listener) {
        this.mOnVideoCompletion = listener;
    }

    public void setOnStatusListener(OnStatusListener onPlayListener) {
        this.onStatusListener = onPlayListener;
    }

    public void setDragListener(OnDragedListener onDragedListener) {
        this.mOnDragedListener = onDragedListener;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private void superOnConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private void superFinish() {
        super.finish();
    }

    private void superOnWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public interface OnVideoPrepareListener {
        void onPrepared(long duration);
    }

    public interface OnVideoSeekCompleted {
        void onSeekCompleted(long ts);
    }

    public interface OnVideoCompletion {
        void onCompletion(long currentPosition);
    }

    public interface OnStatusListener {
        void onStart();

        void onPause();

        void onStop(long ts);
    }

    public interface OnDragedListener {
        void onDrag(long currentPosition);
    }

    private static class InfoListener implements PLOnInfoListener {
        private final ZrVideoViewActivity activity;

        InfoListener(ZrVideoViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInfo(int what, int extra) {
            Log.i(ZrVideoViewActivity.access$400(), "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 3:
                    // First video frame: the loading view goes and playback has started.
                    ZrVideoViewActivity.access$500(activity).setVisibility(View.GONE);
                    OnStatusListener statusListener = ZrVideoViewActivity.access$1400(activity);
                    if (statusListener != null) {
                        statusListener.onStart();
                    }
                    break;
                case 340:
                    Log.i(ZrVideoViewActivity.access$400(), ZrVideoViewActivity.access$300(activity).getMetadata().toString());
                    break;
                case 10005:
                    // Only positive audio timestamps are kept.
                    if (extra > 0) {
                        ZrVideoViewActivity.access$602(activity, extra);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static class ErrorListener implements PLOnErrorListener {
        @Override
        public boolean onError(int errorCode) {
            Log.e(ZrVideoViewActivity.access$400(), "Error happened, errorCode = " + errorCode);
            if (errorCode == -3) {
                Log.e(ZrVideoViewActivity.access$400(), "IO Error!");
                return false;
            }
            return true;
        }
    }

    /** Reports the duration from the view, not the preparedTime argument. */
    private static class PreparedListener implements PLOnPreparedListener {
        private final ZrVideoViewActivity activity;

        PreparedListener(ZrVideoViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPrepared(int preparedTime) {
            OnVideoPrepareListener listener = ZrVideoViewActivity.access$800(activity);
            if (listener != null) {
                listener.onPrepared(ZrVideoViewActivity.access$300(activity).getDuration());
            }
        }
    }

    private static class CompletionListener implements PLOnCompletionListener {
        private final ZrVideoViewActivity activity;

        CompletionListener(ZrVideoViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompletion() {
            Log.i(ZrVideoViewActivity.access$400(), "Play Completed !");
            if (!ZrVideoViewActivity.access$1000(activity)) {
                ZrVideoViewActivity.access$1100(activity).refreshProgress();
            }
            OnVideoCompletion listener = ZrVideoViewActivity.access$900(activity);
            if (listener != null) {
                listener.onCompletion(ZrVideoViewActivity.access$300(activity).getCurrentPosition());
            }
        }
    }

    /** Reports the position after the seek, not the requested target. */
    private static class SeekCompleteListener implements PLOnSeekCompleteListener {
        private final ZrVideoViewActivity activity;

        SeekCompleteListener(ZrVideoViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSeekComplete() {
            OnVideoSeekCompleted listener = ZrVideoViewActivity.access$700(activity);
            if (listener != null) {
                listener.onSeekCompleted(ZrVideoViewActivity.access$300(activity).getCurrentPosition());
            }
        }
    }

    private static class VideoFrameListener implements PLOnVideoFrameListener {
        private final ZrVideoViewActivity activity;

        VideoFrameListener(ZrVideoViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            // SEI data: bytes 19..22 read "ts64", then 8 bytes of hex timestamp.
            if (format == 2 && data.length >= 31 && "ts64".equals(new String(data, 19, 4, StandardCharsets.US_ASCII))) {
                long timestamp = Long.valueOf(ZrVideoViewActivity.access$1300(activity, Arrays.copyOfRange(data, 23, 31)), 16);
                Log.i(ZrVideoViewActivity.access$400(), " timestamp: " + timestamp);
            }
        }
    }

    private static class DragListener implements View.OnDragListener {
        private final ZrVideoViewActivity activity;

        DragListener(ZrVideoViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            if (dragEvent.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                OnDragedListener listener = ZrVideoViewActivity.access$1200(activity);
                if (listener != null) {
                    listener.onDrag(ZrVideoViewActivity.access$300(activity).getCurrentPosition());
                }
            }
            return false;
        }
    }
}
