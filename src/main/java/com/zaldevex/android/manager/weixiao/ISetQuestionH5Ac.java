/*
 * Launcher screen that builds a question-page URL from intent extras and hands it, with the title
 * and title type, to the inherited start helper, then finishes itself. onCreate goes through
 * TraceAspect with ISetQuestionOnCreateClosure, and the static onCreateAdvice does the work.
 * Because a static method cannot use super, the advice reaches the parent onCreate through
 * superOnCreate. The join point static part is set once by the static initializer.
 */
package com.zaldevex.android.manager.weixiao;

import android.os.Bundle;
import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ISetQuestionH5Ac extends JsBridgeWebActivity {
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private String baseUrl = "https://special.app.example/2018/weixiao-daily-question/index.html?";
    private String fullUrl;
    private String title;
    private int titleType;
    private String cityCode;
    private String meetingCode;
    private String userCode;
    private String stepCode;

    public ISetQuestionH5Ac() {
    }

    // Routed through the trace aspect; the actual body is onCreateAdvice.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint.StaticPart staticPart = onCreateStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            ISetQuestionOnCreateClosure closure = new ISetQuestionOnCreateClosure(new Object[]{this, savedInstanceState, joinPoint});
            // The advice body runs only if the aspect proceeds through this closure.
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCreateAdvice(ISetQuestionH5Ac activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Must come first: Android throws if an activity's onCreate never reaches the parent
        // implementation.
        activity.superOnCreate(savedInstanceState);
        activity.baseUrl = "https://special.app.example/2019/listing_dictation/question.html?";
        // TextUtils.isEmpty treats a missing (null) and an empty extra alike, and either falls
        // back to the stored user preference.
        if (TextUtils.isEmpty(activity.getIntent().getStringExtra("cityCode"))) {
            activity.cityCode = UserPreferences.getCityCode();
        } else {
            activity.cityCode = activity.getIntent().getStringExtra("cityCode");
        }

        activity.title = activity.getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent.
        activity.titleType = activity.getIntent().getIntExtra("titleType", 0);
        activity.meetingCode = activity.getIntent().getStringExtra("meetingCode");
        activity.userCode = activity.getIntent().getStringExtra("userCode");
        activity.stepCode = activity.getIntent().getStringExtra("stepCode");
        // Extras are appended as is, and an absent one becomes the text null: userCode u1 with no
        // meetingCode or stepCode gives userCode=u1&meetingCode=null&stepCode=null after the base.
        activity.fullUrl = activity.baseUrl + "userCode=" + activity.userCode + "&meetingCode=" + activity.meetingCode + "&stepCode=" + activity.stepCode;
        // The last argument is fixed at 0 here, where the sibling launchers pass their showHistory
        // extra.
        start(activity, activity.title, activity.fullUrl, false, "", "", false, activity.titleType, 0);
        // Finishing in the same onCreate keeps this launcher off the back stack once it has handed
        // off.
        activity.finish();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ISetQuestionH5Ac.java", ISetQuestionH5Ac.class);
        // Modifier flag 4 marks onCreate as protected, matching its declaration.
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.weixiao.ISetQuestionH5Ac", "android.os.Bundle", "savedInstanceState", "", "void"), 38);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge so the static advice can reach the parent onCreate through the super chain.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static {
        // Runs at class initialization, before any instance's onCreate reads the static part.
        initStaticParts();
    }
}
