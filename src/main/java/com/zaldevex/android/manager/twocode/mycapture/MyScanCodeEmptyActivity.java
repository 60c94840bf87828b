/*
 * Opens MyCaptureActivity as soon as it is created, then acts on the scanned text and finishes.
 * Text containing flag is parsed as a ScanCodeBean. A cas flag starts an access-token request and
 * the activity finishes from its callback. Any other non-empty flag opens a web route with a URL
 * built from target, the app token and the id. Invalid input just finishes. Text without flag is
 * handed to ActivityNavigator.startNewsignConfirmActivity. onCreate, onActivityResult and
 * requestAccessToken each pack their arguments into a closure for TraceAspect's around advice, and
 * the static bodies reach the superclass through the super helpers.
 */
package com.zaldevex.android.manager.twocode.mycapture;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.CasAccessToken;
import com.zaldevex.android.manager.bean.ScanCodeBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.ManagerRequest;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MyScanCodeEmptyActivity extends BaseActivity {

    static {
        // The pointcut fields have no initializers, so the values set here are kept after the
        // class finishes initializing.
        initJoinPoints();
    }

    /**
     * Shared by startCaptureActivity and handleScanResult; a reply under any other request code
     * just finishes.
     */
    private static int scanRequestCode = 1106;
    private static JoinPoint.StaticPart onActivityResultPointcut;
    private static JoinPoint.StaticPart onCreatePointcut;
    private static JoinPoint.StaticPart requestAccessTokenPointcut;

    private static void initJoinPoints() {
        Factory jpFactory = new Factory("MyScanCodeEmptyActivity.java", MyScanCodeEmptyActivity.class);
        onCreatePointcut = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.twocode.mycapture.MyScanCodeEmptyActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 33);
        onActivityResultPointcut = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "onActivityResult", "com.zaldevex.android.manager.twocode.mycapture.MyScanCodeEmptyActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 56);
        requestAccessTokenPointcut = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("2", "requestAccessToken", "com.zaldevex.android.manager.twocode.mycapture.MyScanCodeEmptyActivity", "java.lang.String:java.lang.String", "msgId:service", "", "void"), 107);
    }

    /**
     * Superclass setup runs first, then the scanner is launched at once under scanRequestCode.
     */
    static final void startCaptureActivity(MyScanCodeEmptyActivity _this, Bundle savedInstanceState, JoinPoint joinPoint) {
        _this.superOnCreate(savedInstanceState);
        Intent intent = new Intent(_this, MyCaptureActivity.class);
        ZxingConfig zxingConfig = new ZxingConfig();
        zxingConfig.setShowbottomLayout(true);
        zxingConfig.setShowAlbum(true);
        zxingConfig.setShowFlashLight(true);
        zxingConfig.setDecodeBarCode(false);
        intent.putExtra("autoEnlarged", true);
        intent.putExtra("zxingConfig", zxingConfig);
        _this.startActivityForResult(intent, scanRequestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePointcut, this, this, savedInstanceState);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The array order (activity, bundle, join point) is what the closure reads back by
            // index.
            ProceedingJoinPoint conversion = new ScanEmptyOnCreateClosure(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648);
            aspectOf.around(conversion);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Every branch finishes at once, except a cas code, which leaves finishing to the callback in
     * fetchAccessToken.
     */
    static final void handleScanResult(MyScanCodeEmptyActivity _this, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        _this.superOnActivityResult(requestCode, resultCode, data);
        if (requestCode == scanRequestCode) {
            // -1 is the value of Activity.RESULT_OK; the capture screen's back button sends 1106
            // and so drops through to finish.
            if (resultCode == -1) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    // Empty or missing content ends the scan with nothing opened.
                    if (!StringUtils.isEmpty(content)) {
                        // This is a plain substring test: any text with flag in it, JSON or not,
                        // takes the parsing path, and text that cannot be parsed finishes.
                        if (content.contains("flag")) {
                            ScanCodeBean bean;
                            try {
                                // fastjson reports parse failures as RuntimeException subclasses,
                                // which end the activity here.
                                bean = JSONObject.parseObject(content, ScanCodeBean.class);
                            } catch (RuntimeException e) {
                                _this.finish();
                                return;
                            }
                            String flag = bean.getFlag();
                            String target = bean.getTarget();
                            // An empty flag skips all routing and reaches the finish below.
                            if (!StringUtils.isEmpty(flag)) {
                                // Every flag needs param, for msgId and service or for id, so a
                                // missing param finishes.
                                if (bean.getParam() == null) {
                                    _this.finish();
                                    return;
                                }
                                // No finish here: the activity stays open until the token request
                                // calls back.
                                if ("cas".equals(flag)) {
                                    _this.requestAccessToken(bean.getParam().getMsgId(), bean.getParam().getService());
                                    return;
                                }
                                String id = bean.getParam().getId();
                                String url;
                                // Example: target page?a=1 with id 7 and token T gives
                                // page?a=1&token=T&id=7, while target page gives
                                // page?token=T&id=7.
                                if (!StringUtils.isEmpty(target) && target.contains("?")) {
                                    url = target + "&token=" + UserPreferences.getAppToken() + "&id=" + id;
                                } else {
                                    url = target + "?token=" + UserPreferences.getAppToken() + "&id=" + id;
                                }

                                Bundle bundle = new Bundle();
                                bundle.putString("url", url);

                                // A newBridge flag selects the first route; any other flag selects
                                // the second.
                                ActivityRouter.open(_this.context, "newBridge".equals(flag) ? "zaldevexCustomer://zrManagerModule/keeperCommonWeb" : "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                                _this.finish();
                                return;
                            }
                            _this.finish();
                            return;
                        }
                        Intent i = new Intent();
                        Bundle mBundle = new Bundle();
                        mBundle.putString("result", content);
                        i.putExtras(mBundle);
                        // The raw scanned text goes straight to the confirm screen.
                        ActivityNavigator.startNewsignConfirmActivity(_this, content);
                        _this.finish();
                    } else {
                        _this.finish();
                    }
                    return;
                }
                _this.finish();
                return;
            }
            _this.finish();
            return;
        }
        _this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Join point arguments and closure state are Object arrays, so the two codes are boxed
            // with Conversions.intObject.
            JoinPoint joinPoint = Factory.makeJP(onActivityResultPointcut, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The order (activity, requestCode, resultCode, data, join point) must match what the
            // closure unpacks.
            ProceedingJoinPoint conversion = new ScanEmptyResultClosure(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint}).linkClosureAndJoinPoint(69648);
            aspectOf.around(conversion);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends msgId to ManagerRequest.requestAccessToken. The activity stays open until a callback
     * runs, and both onSuccess and onFailure finish it.
     */
    static final void fetchAccessToken(final MyScanCodeEmptyActivity _this, String msgId, String service, JoinPoint joinPoint) {
        ManagerRequest.requestAccessToken(_this, msgId, new ContextCallback<CasAccessToken>(_this.context, new ResponseParser2<>(CasAccessToken.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CasAccessToken accessToken) {
                super.onSuccess(statusCode, accessToken);
                // A null token object or an empty token opens nothing, but the activity still
                // finishes below.
                if (accessToken != null && !StringUtils.isEmpty(accessToken.getAccessToken())) {
                    ActivityNavigator.startScanCodeLoginActivity(_this, accessToken.getAccessToken());
                }
                _this.finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // A failure finishes without opening the login screen.
                _this.finish();
            }
        });
    }

    /**
     * Private wrapper whose join point carries msgId and service; within this class it is called
     * only from handleScanResult for cas codes.
     */
    private void requestAccessToken(String msgId, String service) {
        try {
            JoinPoint joinPoint = Factory.makeJP(requestAccessTokenPointcut, this, this, msgId, service);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The order (activity, msgId, service, join point) must match what the closure reads
            // by index.
            ProceedingJoinPoint conversion = new ScanEmptyStringsClosure(new Object[]{this, msgId, service, joinPoint}).linkClosureAndJoinPoint(69648);
            aspectOf.around(conversion);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不经包装地重新抛出环绕通知中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is unchecked, so
        // checked exceptions pass through undeclared.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
