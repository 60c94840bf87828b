/*
 * Listener attached to each video tile by setVideoImageBody; it holds that tile's path, flag and
 * view. A tap opens the video at path in the player. A long press offers the delete dialog only
 * when the flag equals the activity's reviserRole and the screen is editable, so tiles drawn with
 * any other flag can be watched but not deleted. Both callbacks pass through TraceAspect's around
 * advice, using join points built from static parts that are made once when the class loads.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.RecordView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MonitorCertificateActivity$7 implements RecordView.OnRecordListener {
    private static JoinPoint.StaticPart onTapPoint = null;
    private static JoinPoint.StaticPart onLongClickPoint = null;
    final MonitorCertificateActivity activity;
    final String path;
    final String flag;
    final RecordView recordView;

    private static void initJoinPoints() {
        Factory factory = new Factory("MonitorCertificateActivity.java", MonitorCertificateActivity$7.class);
        // The strings and numbers describe both callbacks to the aspect and are passed to the
        // factory as they stand.
        onTapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTapListener", "com.zaldevex.android.manager.quality.MonitorCertificateActivity$15", "android.view.View", "view", "", "void"), 853);
        onLongClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLongClickListener", "com.zaldevex.android.manager.quality.MonitorCertificateActivity$15", "android.view.View", "view", "", "void"), 858);
    }

    static {
        // The static block follows the null initializers of both fields, so its assignments are
        // the ones that remain.
        initJoinPoints();
    }

    MonitorCertificateActivity$7(MonitorCertificateActivity activity, String path, String flag, RecordView recordView) {
        this.activity = activity;
        this.path = path;
        this.flag = flag;
        this.recordView = recordView;
    }

    /**
     * path is whatever setVideoImageBody was given: a proof URL from the server, or a local path
     * returned by the recorder or the content query.
     */
    static final void onTapBody(MonitorCertificateActivity$7 listener, View v, JoinPoint joinPoint) {
        MonitorCertificateActivity.accessPlayVideo(listener.activity, listener.path);
    }

    @Override
    public void onTapListener(View v) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateSevenClickInvocation(new Object[]{this, v, Factory.makeJP(onTapPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onLongClickBody(MonitorCertificateActivity$7 listener, View v, JoinPoint joinPoint) {
        // Example: proofs fetched through getCertificate carry the flag "". The comparison
        // "reviser".equals("") is false, so a long press on those tiles does nothing.
        if (listener.activity.reviserRole.equals(listener.flag) && MonitorCertificateActivity.accessIsEditable(listener.activity)) {
            MonitorCertificateActivity.accessDeleteVideoDialog(listener.activity, listener.recordView);
        }
    }

    @Override
    public void onLongClickListener(View v) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateSevenTouchInvocation(new Object[]{this, v, Factory.makeJP(onLongClickPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets any Throwable from the advice escape unchanged; the return type exists only so that
     * callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
