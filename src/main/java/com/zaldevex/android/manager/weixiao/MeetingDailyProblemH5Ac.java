/*
 * Launcher screen that builds a daily-question URL from a token extra and hands it to the
 * inherited start helper, then finishes itself. Along with the URL it passes the title, title type
 * and history flag. onCreate routes through TraceAspect using MeetingDailyProblemOnCreateClosure,
 * and the static onCreateAdvice does the work, reaching the parent onCreate through superOnCreate.
 * The static part it needs is set once by the static initializer.
 */
package com.zaldevex.android.manager.weixiao;

import android.os.Bundle;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MeetingDailyProblemH5Ac extends JsBridgeWebActivity {
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private String baseUrl = "https://special.app.example/2018/weixiao-daily-question/index.html?";
    private int showHistory;
    private String fullUrl;
    private String title;
    private int titleType;
    private String token;

    public MeetingDailyProblemH5Ac() {
    }

    // Routed through the trace aspect; the actual body is onCreateAdvice.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint.StaticPart staticPart = onCreateStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            MeetingDailyProblemOnCreateClosure closure = new MeetingDailyProblemOnCreateClosure(new Object[]{this, savedInstanceState, joinPoint});
            // The advice body runs only if the aspect proceeds through this closure.
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreateAdvice(MeetingDailyProblemH5Ac activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Runs before any intent reads; Android throws if an activity's onCreate never reaches the
        // parent implementation.
        activity.superOnCreate(savedInstanceState);
        activity.baseUrl = "https://special.app.example/2020/daily_question/index.html?tk=";
        activity.token = activity.getIntent().getStringExtra("token");
        activity.title = activity.getIntent().getStringExtra("title");
        activity.titleType = activity.getIntent().getIntExtra("titleType", 0);
        // Both int extras default to 0 when absent; showHistory is forwarded as start's last
        // argument.
        activity.showHistory = activity.getIntent().getIntExtra("showHistory", 0);
        // The base ends with the tk query key, so token abc becomes its value; a missing token
        // appends the text null.
        activity.fullUrl = activity.baseUrl + activity.token;
        start(activity, activity.title, activity.fullUrl, false, "", "", false, activity.titleType, activity.showHistory);
        // Finishing in the same onCreate keeps this launcher off the back stack.
        activity.finish();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MeetingDailyProblemH5Ac.java", MeetingDailyProblemH5Ac.class);
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.weixiao.MeetingDailyProblemH5Ac", "android.os.Bundle", "savedInstanceState", "", "void"), 41);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        // Lets the static advice call the parent onCreate, which it cannot do with super.
        super.onCreate(savedInstanceState);
    }

    static {
        // Sets onCreateStaticPart at class initialization, before any onCreate builds a join
        // point.
        initStaticParts();
    }
}
