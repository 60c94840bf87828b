/*
 * Receives callbacks from the WeChat SDK through the ShareSDK handler activity: messages WeChat
 * sends to the app, plus open SDK requests and responses. Each public callback builds a JoinPoint
 * from a static part prepared once at class load. It wraps this activity, the argument and the
 * point in a closure and passes it to TraceAspect's around advice. The work itself lives in static
 * methods that take those same three values. The shown handlers open the app for an incoming
 * message, toast an app-extension info string, and post a share-success event on EventBus after a
 * successful mini program response.
 */
package com.zaldevex.android.manager.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.gallera.commonlib.bean.WxShareEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
    /**
     * There is one static part per intercepted callback. The static block at the end of the class
     * fills them at class load, before any instance can use them.
     */
    private static JoinPoint.StaticPart getMessagePoint;
    private static JoinPoint.StaticPart showMessagePoint;
    private static JoinPoint.StaticPart reqPoint;
    private static JoinPoint.StaticPart respPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("WXEntryActivity.java", WXEntryActivity.class);
        // Each static part records the callback's name, declaring type, parameter type and name,
        // and void return type, so the join point can describe that call.
        getMessagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGetMessageFromWXReq", "com.zaldevex.android.manager.wxapi.WXEntryActivity", "cn.sharesdk.wechat.utils.WXMediaMessage", "msg", "", "void"), 38);
        showMessagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShowMessageFromWXReq", "com.zaldevex.android.manager.wxapi.WXEntryActivity", "cn.sharesdk.wechat.utils.WXMediaMessage", "msg", "", "void"), 55);
        reqPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReq", "com.zaldevex.android.manager.wxapi.WXEntryActivity", "com.tencent.mm.opensdk.modelbase.BaseReq", "baseReq", "", "void"), 65);
        respPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResp", "com.zaldevex.android.manager.wxapi.WXEntryActivity", "com.tencent.mm.opensdk.modelbase.BaseResp", "resp", "", "void"), 69);
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage message) {
        try {
            // The message goes both into the join point and into the closure state, at index 1
            // after the activity; the point itself sits last at index 2.
            JoinPoint point = Factory.makeJP(getMessagePoint, this, this, message);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, message, point};
            aspect.around(new WxEntryShareMessageClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This method is static, so the activity arrives as an explicit argument. A null message does
     * nothing; otherwise the package manager's launch intent for this app's own package is
     * started, bringing the app forward from WeChat.
     */
    static final void launchApp(WXEntryActivity activity, WXMediaMessage message, JoinPoint point) {
        if (message != null) {
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            activity.startActivity(launchIntent);
        }

    }

    /**
     * Toasts extInfo only when the message carries a WXAppExtendObject; null messages and other
     * media types are ignored. For example, an extInfo of "abc" shows a short toast reading "abc".
     */
    static final void showAppExtInfo(WXEntryActivity activity, WXMediaMessage message, JoinPoint point) {
        if (message != null && message.mediaObject != null && message.mediaObject instanceof WXAppExtendObject) {
            WXAppExtendObject extendObject = (WXAppExtendObject)message.mediaObject;
            Toast.makeText(activity, extendObject.extInfo, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage message) {
        try {
            JoinPoint point = Factory.makeJP(showMessagePoint, this, this, message);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, message, point};
            aspect.around(new WxEntryMessageClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        try {
            JoinPoint point = Factory.makeJP(reqPoint, this, this, req);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, req, point};
            aspect.around(new WxEntryRequestClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleReq(WXEntryActivity activity, BaseReq req, JoinPoint point) {
    }

    /**
     * resp must be non-null, because its type is read first. Only type 19 responses are cast to
     * WXLaunchMiniProgram.Resp, so no other type reaches the cast.
     */
    static final void handleMiniProgramResp(WXEntryActivity activity, BaseResp resp, JoinPoint point) {
        if (resp.getType() == 19) {
            WXLaunchMiniProgram.Resp miniProgramResp = (WXLaunchMiniProgram.Resp)resp;
            String extMsg = miniProgramResp.extMsg;
            // errCode 0 posts WxShareEntity(true) to the default EventBus. Any other code posts
            // nothing, so subscribers only ever hear of successes.
            if (miniProgramResp.errCode == 0) {
                EventBus.getDefault().post(new WxShareEntity(true));
            }
        }

    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            // The response is captured in both the join point and the closure state, in the same
            // order as the other callbacks use: activity, argument, point.
            JoinPoint point = Factory.makeJP(respPoint, this, this, resp);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = new Object[]{this, resp, point};
            aspect.around(new WxEntryResponseClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs at class load, so the four static parts exist before any callback. Those fields
        // have no initializers, so placing this block at the end cannot reset them.
        initJoinPoints();
    }
}
