/*
 * Pass-through screen. On create it reads the url extra, logs it and hands it to the inherited
 * start helper with fixed extra arguments, then finishes itself at once, so this instance never
 * stays on screen. onCreate passes through TraceAspect's around advice like the other activities
 * here, with the work kept in the static onCreateBody.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StaffCarefulInfoH5Activity extends JsBridgeWebActivity {
    private static JoinPoint.StaticPart onCreatePoint = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StaffCarefulInfoH5Activity.java", StaffCarefulInfoH5Activity.class);
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.recommend.StaffCarefulInfoH5Activity", "android.os.Bundle", "savedInstanceState", "", "void"), 12);
    }

    static final void onCreateBody(StaffCarefulInfoH5Activity staffCarefulInfoH5Activity, Bundle bundle, JoinPoint joinPoint) {
        staffCarefulInfoH5Activity.superOnCreate(bundle);
        // getStringExtra gives null when the intent carries no url; the log then shows ---null and
        // null is passed on to start.
        String url = staffCarefulInfoH5Activity.getIntent().getStringExtra("url");
        LogUtils.e("StaffCarefulInfoH5Activity---", "---" + url);
        start(staffCarefulInfoH5Activity, url, true, "", "");
        // Finishing right after start removes this activity, so going back does not return to it.
        staffCarefulInfoH5Activity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePoint, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, bundle, joinPoint};
            aspect.around(new StaffCarefulInfoOnCreateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
