/*
 * Handles the WeChat pay callback. On creation it builds an IWXAPI and hands it the launching
 * intent, and on a new intent it hands over the new one. In both cases this activity is the event
 * handler that receives onReq and onResp. Every lifecycle and callback method builds a JoinPoint
 * from a static part and passes TraceAspect's around advice a closure carrying the activity, the
 * argument and the point; the real work sits in static handle... methods. Every path through
 * handlePayResp finishes the activity, with a toast first when the payment was cancelled or
 * failed.
 */
package com.zaldevex.android.manager.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static JoinPoint.StaticPart createPoint;
    private static JoinPoint.StaticPart newIntentPoint;
    private static JoinPoint.StaticPart payReqPoint;
    private static JoinPoint.StaticPart payRespPoint;
    /**
     * Only handleCreate sets this field, and handleNewIntent dereferences it. It therefore relies
     * on the create body having run first, an order the activity lifecycle enforces.
     */
    private IWXAPI api;

    private static void initJoinPoints() {
        Factory factory = new Factory("WXPayEntryActivity.java", WXPayEntryActivity.class);
        // Each static part records one intercepted method. The modifier string differs for
        // onNewIntent because that override is protected while the others are public.
        createPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.zaldevex.android.manager.wxapi.WXPayEntryActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 24);
        newIntentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onNewIntent", "com.zaldevex.android.manager.wxapi.WXPayEntryActivity", "android.content.Intent", "intent", "", "void"), 31);
        payReqPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReq", "com.zaldevex.android.manager.wxapi.WXPayEntryActivity", "com.tencent.mm.opensdk.modelbase.BaseReq", "req", "", "void"), 38);
        payRespPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResp", "com.zaldevex.android.manager.wxapi.WXPayEntryActivity", "com.tencent.mm.opensdk.modelbase.BaseResp", "resp", "", "void"), 42);
    }

    /**
     * Calls the superclass onCreate first, as Activity requires. It then builds the API with the
     * given app id string and lets it dispatch the launching intent, which may call back into
     * onReq or onResp on this same activity.
     */
    static final void handleCreate(WXPayEntryActivity activity, Bundle bundle, JoinPoint point) {
        activity.superOnCreate(bundle);
        activity.api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        activity.api.handleIntent(activity.getIntent(), activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            JoinPoint point = Factory.makeJP(createPoint, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, bundle, point};
            aspect.around(new WxPayEntryBundleClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleNewIntent(WXPayEntryActivity activity, Intent intent, JoinPoint point) {
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first started the activity. The API then dispatches the new intent just as handleCreate
        // did.
        activity.superOnNewIntent(intent);
        activity.setIntent(intent);
        activity.api.handleIntent(intent, activity);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint point = Factory.makeJP(newIntentPoint, this, this, intent);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, intent, point};
            aspect.around(new WxPayEntryIntentClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        try {
            JoinPoint point = Factory.makeJP(payReqPoint, this, this, req);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, req, point};
            aspect.around(new WxPayEntryRequestClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handlePayReq(WXPayEntryActivity activity, BaseReq req, JoinPoint point) {
    }

    /**
     * Only type 5 responses are checked by errCode; any other type closes the activity without a
     * message.
     */
    static final void handlePayResp(WXPayEntryActivity activity, BaseResp resp, JoinPoint point) {
        if (resp.getType() == 5) {
            // errCode 0 closes the activity quietly and leaves any success handling to other code.
            if (resp.errCode == 0) {
                activity.finish();
            } else if (resp.errCode == -2) {
                Toast.makeText(activity, "您已取消付款!", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } else {
            activity.finish();
        }

    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            JoinPoint point = Factory.makeJP(payRespPoint, this, this, resp);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, resp, point};
            // The advice receives the activity, response and point in that order, the layout the
            // static handlers expect.
            aspect.around(new WxPayEntryResponseClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static advice bodies reach the superclass implementations.
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void superOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    static {
        // Prepares the four static parts at class load, so onCreate always finds createPoint set.
        initJoinPoints();
    }
}
