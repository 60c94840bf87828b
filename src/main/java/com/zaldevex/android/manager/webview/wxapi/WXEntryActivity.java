/*
 * Receives request and response callbacks through IWXAPIEventHandler and routes each through
 * TraceAspect. Each callback builds a join point from a static part prepared once by the class's
 * static initializer. It then wraps the activity, argument and join point in a matching closure
 * and passes the linked closure to the aspect's around advice. The onReqAdvice or onRespAdvice
 * body runs only when the aspect proceeds through that closure.
 */
package com.zaldevex.android.manager.webview.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.main.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Null until initStaticParts runs from the static block, which sits after these declarations
     * so their null initializers cannot overwrite the assigned values.
     */
    private static JoinPoint.StaticPart onReqStaticPart = null;
    private static JoinPoint.StaticPart onRespStaticPart = null;

    public WXEntryActivity() {
    }

    // Routed through the trace aspect; the actual body is onReqAdvice.
    @Override
    public void onReq(BaseReq baseReq) {
        try {
            JoinPoint.StaticPart staticPart = onReqStaticPart;
            // The activity is passed as both this and target, and baseReq as the only argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, baseReq);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Array order must match the casts in WXEntryOnReqClosure.run: activity, request, join
            // point.
            WXEntryOnReqClosure closure = new WXEntryOnReqClosure(new Object[]{this, baseReq, joinPoint});
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or body, checked or not, propagates unchanged even
            // though onReq declares no exceptions.
            throw rethrow(throwable);
        }
    }

    static final void onReqAdvice(WXEntryActivity activity, BaseReq baseReq, JoinPoint joinPoint) {
    }

    // Routed through the trace aspect; the actual body is onRespAdvice.
    @Override
    public void onResp(BaseResp baseResp) {
        try {
            JoinPoint.StaticPart staticPart = onRespStaticPart;
            // Same shape as onReq: activity as this and target, baseResp as the only argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, baseResp);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match WXEntryOnRespClosure.run's casts.
            WXEntryOnRespClosure closure = new WXEntryOnRespClosure(new Object[]{this, baseResp, joinPoint});
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onRespAdvice(WXEntryActivity activity, BaseResp baseResp, JoinPoint joinPoint) {
    }

    private static void initStaticParts() {
        Factory factory = new Factory("WXEntryActivity.java", WXEntryActivity.class);
        // Signature strings describe onReq: modifier flag 1 for public, one BaseReq parameter, no
        // declared exceptions, void return.
        onReqStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReq", "com.zaldevex.android.manager.webview.wxapi.WXEntryActivity", "com.tencent.mm.opensdk.modelbase.BaseReq", "baseReq", "", "void"), 13);
        onRespStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResp", "com.zaldevex.android.manager.webview.wxapi.WXEntryActivity", "com.tencent.mm.opensdk.modelbase.BaseResp", "baseResp", "", "void"), 18);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the method never
        // returns, and its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    static {
        // Runs once when the class initializes, so both static parts are set before any instance
        // can receive a callback.
        initStaticParts();
    }
}
