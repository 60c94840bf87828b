/*
 * Plays one video file in a full-screen player and can save it, with every entry point routed
 * through TraceAspect's around advice. Each advised method builds a JoinPoint from a static part
 * prepared in the class initializer. It wraps its arguments in a matching AroundClosure and hands
 * that closure to TraceAspect.around. The closure's run then calls the static _aroundBody method
 * that does the real work. The path arrives as the "path" intent extra written by start, is kept
 * in mPath, and drives the MediaVideoView, which exists only when that extra was present.
 */
package com.zaldevex.shortvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.zaldevex.TraceAspect;
import com.zaldevex.shortvideo.utils.Utils;
import com.zaldevex.shortvideo.view.MediaVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VideoPlayActivity extends Activity {

    /**
     * Assigned only in onCreate's non-null-path branch; stays null otherwise.
     */
    private MediaVideoView video_view;
    /**
     * Read from the intent in onCreate and reused by the save handler; null if the launching
     * intent had no "path" extra.
     */
    private String mPath;

    /**
     * Static join point parts, one per advised method: 0 start, 1 onCreate, 2 onPause, 3
     * onDestroy, 4 onClickSave; all are filled by ajc$preClinit before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Runs once at class load, so every advised method finds its static part already built.
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        // Each makeMethodSig call records modifiers, name, declaring type, parameter types and
        // names, exception types and return type, so the aspect can describe the method it
        // intercepts.
        Factory factory = new Factory("VideoPlayActivity.java", VideoPlayActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "start", "com.zaldevex.shortvideo.VideoPlayActivity", "android.content.Context:java.lang.String", "activity:path", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onCreate", "com.zaldevex.shortvideo.VideoPlayActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 38);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onPause", "com.zaldevex.shortvideo.VideoPlayActivity", "", "", "", "void"), 54);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onDestroy", "com.zaldevex.shortvideo.VideoPlayActivity", "", "", "", "void"), 60);
        ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClickSave", "com.zaldevex.shortvideo.VideoPlayActivity", "android.view.View", "v", "", "void"), 65);
    }

    /**
     * Public launcher that packs the context and path into a closure so TraceAspect can wrap
     * start_aroundBody0; the join point has null this and target because the method is static.
     */
    public static void start(Context context, String path) {
        try {
            org.aspectj.lang.JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null, context, path);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new VideoPlayActivity$AjcClosure1(new Object[]{context, path, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the body leaves unchanged, checked ones included.
            throw rethrow$(throwable);
        }
    }

    /**
     * Real body of start; the JoinPoint argument is carried for the advice and is not read here.
     */
    static final void start_aroundBody0(Context context, String path, JoinPoint joinPoint) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("path", path);

        // A non-Activity context, such as an application context, has no task to join, so Android
        // requires FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // this is passed twice because it is both the executing object and the target of the
            // join point.
            org.aspectj.lang.JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new VideoPlayActivity$AjcClosure3(new Object[]{this, savedInstanceState, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onCreate_aroundBody2(VideoPlayActivity videoPlayActivity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Goes through a private helper because this static method cannot call super.onCreate on
        // the instance, and Android requires that super call.
        videoPlayActivity.superOnCreate(savedInstanceState);
        
        // Same "path" key that start writes; null when the activity was opened without it.
        videoPlayActivity.mPath = videoPlayActivity.getIntent().getStringExtra("path");

        if (videoPlayActivity.mPath != null) {
            // The layout is set only when there is something to play, so video_view is assigned
            // only on this branch.
            videoPlayActivity.setContentView(R.layout.vod_media_video_view);
            videoPlayActivity.video_view = (MediaVideoView) videoPlayActivity.findViewById(R.id.video_view);
            videoPlayActivity.video_view.setNeedFull(true);
            videoPlayActivity.video_view.setPath(videoPlayActivity.mPath);
            videoPlayActivity.video_view.start();
        } else {
            // Without a path the activity stays open with no content view and only shows a short
            // toast.
            Toast.makeText(videoPlayActivity, "视频路径为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        try {
            org.aspectj.lang.JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new VideoPlayActivity$AjcClosure5(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onPause_aroundBody4(VideoPlayActivity videoPlayActivity, JoinPoint joinPoint) {
        // The super call goes through a helper for the same reason as in onCreate.
        videoPlayActivity.superOnPause();
        // the player only exists when a path was passed in
        if (videoPlayActivity.video_view != null) {
            videoPlayActivity.video_view.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            org.aspectj.lang.JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new VideoPlayActivity$AjcClosure7(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onDestroy_aroundBody6(VideoPlayActivity videoPlayActivity, JoinPoint joinPoint) {
        videoPlayActivity.superOnDestroy();
        if (videoPlayActivity.video_view != null) {
            // Frees the player when the activity is destroyed; skipped when onCreate had no path.
            videoPlayActivity.video_view.release();
        }
    }

    /**
     * Click handler taking the clicked View, routed through the aspect like the lifecycle methods.
     */
    public void onClickSave(View v) {
        try {
            org.aspectj.lang.JoinPoint makeJP = Factory.makeJP(ajc$tjp_4, this, this, v);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new VideoPlayActivity$AjcClosure9(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    
    static final void onClickSave_aroundBody8(VideoPlayActivity videoPlayActivity, View v, JoinPoint joinPoint) {
        // Passes the activity and the stored path to Utils.save; mPath is passed as it is, even
        // when null.
        Utils.save(videoPlayActivity, videoPlayActivity.mPath);
    }

    // rethrows checked throwables from the advice without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast is unchecked and the
        // original throwable is thrown unwrapped; the RuntimeException return type lets callers
        // write throw rethrow$(...), which ends the catch block.
        throw (T) thrown;
    }

    /**
     * Bridge to the framework's onCreate for the static body method; Android throws
     * SuperNotCalledException if this super call is skipped.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Same bridge for onPause; it runs before the player is paused.
     */
    private void superOnPause() {
        super.onPause();
    }

    /**
     * Same bridge for onDestroy; it runs before the player is released.
     */
    private void superOnDestroy() {
        super.onDestroy();
    }
}
