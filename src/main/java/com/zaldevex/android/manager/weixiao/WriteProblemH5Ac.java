/*
 * Launcher screen that builds a dictation-page URL from employee, exam and manage-mode extras and
 * hands it to the inherited start helper, then finishes itself. Along with the URL it passes the
 * title, title type and history flag. onCreate routes through TraceAspect using
 * WriteProblemOnCreateClosure, and the static onCreateAdvice does the work, reaching the parent
 * onCreate through superOnCreate. The static part it uses is set once by the static initializer.
 */
package com.zaldevex.android.manager.weixiao;

import android.os.Bundle;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WriteProblemH5Ac extends JsBridgeWebActivity {
    private static JoinPoint.StaticPart onCreateStaticPart = null;

    private String baseUrl = "http://tspecial.app.example/2019/dist/listing_dictation/index.html?";
    private String empCode;
    private String fullUrl;
    private String title;
    private int titleType;
    private int showHistory;
    private boolean manageMode;
    private int examId;

    public WriteProblemH5Ac() {
    }

    // Routed through the trace aspect; the actual body is onCreateAdvice.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint.StaticPart staticPart = onCreateStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            WriteProblemOnCreateClosure closure = new WriteProblemOnCreateClosure(new Object[]{this, savedInstanceState, joinPoint});
            // The advice body runs only if the aspect proceeds through this closure.
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreateAdvice(WriteProblemH5Ac activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Must precede the intent reads; Android throws if the parent onCreate is never reached.
        activity.superOnCreate(savedInstanceState);
        activity.baseUrl = "https://special.app.example/2019/listing_dictation/index.html?";
        activity.empCode = activity.getIntent().getStringExtra("empCode");
        // examId, showHistory and titleType default to 0, and isManage to false, when their extras
        // are absent.
        activity.examId = activity.getIntent().getIntExtra("examId", 0);
        activity.showHistory = activity.getIntent().getIntExtra("showHistory", 0);

        activity.title = activity.getIntent().getStringExtra("title");
        activity.titleType = activity.getIntent().getIntExtra("titleType", 0);

        activity.manageMode = activity.getIntent().getBooleanExtra("isManage", false);
        // Ints and booleans print as digits and true or false: empCode E7, examId 12 and isManage
        // true give empCode=E7&examId=12&isManage=true after the base; a missing empCode becomes
        // the text null.
        activity.fullUrl = activity.baseUrl + "empCode=" + activity.empCode + "&examId=" + activity.examId + "&isManage=" + activity.manageMode;
        start(activity, activity.title, activity.fullUrl, false, "", "", false, activity.titleType, activity.showHistory);
        // Finishing in the same onCreate keeps this launcher off the back stack.
        activity.finish();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("WriteProblemH5Ac.java", WriteProblemH5Ac.class);
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.weixiao.WriteProblemH5Ac", "android.os.Bundle", "savedInstanceState", "", "void"), 31);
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
