/*
 * Bridge handler that overrides eight JsBridgeHandler methods so that each one's work runs inside
 * TraceAspect's around advice. Each override builds an AspectJ join point from a static part
 * registered in the static initializer. It wraps this handler, its arguments and the join point in
 * a closure and hands that closure to the aspect. The real work sits in the matching static
 * ...Body method, which first calls the parent implementation through a private super... helper
 * and then forwards to the activity or updates its views. Shared state is limited to the owning
 * activity and the optional title layout passed in at construction.
 */
package com.zaldevex.android.manager.webview;

import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class JsBridgeDiDiWebActivity$11 extends JsBridgeHandler
{
    /**
     * Static parts for each traced method. They stay null until ajc$preClinit runs in the static
     * initializer, and every makeJP call below reads one of them.
     */
    private static JoinPoint.StaticPart showTitleBarPoint = null;
    private static JoinPoint.StaticPart openWalletWithSchemeUrlPoint = null;
    private static JoinPoint.StaticPart openWalletHomePoint = null;
    private static JoinPoint.StaticPart selectImagePoint = null;
    private static JoinPoint.StaticPart hideTitlePoint = null;
    private static JoinPoint.StaticPart getLocationPoint = null;
    private static JoinPoint.StaticPart getConnectedWifiPoint = null;
    private static JoinPoint.StaticPart getWifiListPoint = null;
    final JsBridgeDiDiWebActivity activity;
    /**
     * May be null; hideTitleBody checks it before hiding.
     */
    final RelativeLayout titleLayout;

    static
    {
        // Must run before any override builds a join point, because each override reads one of the
        // static parts filled here.
        ajc$preClinit();
    }

    // Registers the static join points of the traced handler methods.
    private static void ajc$preClinit()
    {
        // The Factory ties each static part to a method signature for the join points built in the
        // overrides.
        Factory factory = new Factory("JsBridgeDiDiWebActivity.java", JsBridgeDiDiWebActivity$11.class);
        showTitleBarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "showTitleBar", "com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 624);
        openWalletWithSchemeUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "openWalletWithSchemeUrl", "com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 679);
        openWalletHomePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "openWalletHome", "com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 686);
        selectImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "selectImage", "com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 695);
        hideTitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "hideTitle", "com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity$6", "", "", "", "void"), 701);
        getLocationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getLocation", "com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 709);
        getConnectedWifiPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getConnectedWifi", "com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 715);
        getWifiListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getWifiList", "com.zaldevex.android.manager.webview.JsBridgeDiDiWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 721);
    }

    JsBridgeDiDiWebActivity$11(JsBridgeDiDiWebActivity activity, RelativeLayout titleLayout)
    {
        super();
        this.activity = activity;
        this.titleLayout = titleLayout;
    }

    /**
     * A static method cannot use super, so each ...Body method reaches the parent implementation
     * through one of these private instance helpers.
     */
    private void superGetConnectedWifi(JSONObject params)
    {
        super.getConnectedWifi(params);
    }

    private void superGetLocation(JSONObject params)
    {
        super.getLocation(params);
    }

    private void superGetWifiList(JSONObject params)
    {
        super.getWifiList(params);
    }

    private void superHideTitle()
    {
        super.hideTitle();
    }

    private void superOpenWalletHome(JSONObject params)
    {
        super.openWalletHome(params);
    }

    private void superOpenWalletWithSchemeUrl(JSONObject params)
    {
        super.openWalletWithSchemeUrl(params);
    }

    private void superSelectImage(JSONObject params)
    {
        super.selectImage(params);
    }

    private void superShowTitleBar(JSONObject params)
    {
        super.showTitleBar(params);
    }

    static final void getConnectedWifiBody(JsBridgeDiDiWebActivity$11 handler, JSONObject params, JoinPoint point)
    {
        // Parent behaviour runs first, then the activity's getCurrentConnectedWifi receives the
        // same params.
        handler.superGetConnectedWifi(params);
        handler.activity.getCurrentConnectedWifi(params);
    }

    @Override
    protected void getConnectedWifi(JSONObject params)
    {
        try
        {
            // The join point records this object as both this and target, plus the call's
            // argument, for the aspect to inspect.
            JoinPoint point = Factory.makeJP(getConnectedWifiPoint, this, this, params);
            TraceAspect.aspectOf().around(new DiDiGetConnectedWifiClosure(new Object[] {this, params, point}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            // Anything thrown inside the advice, checked or not, leaves this method unchanged
            // through rethrow, even though the signature declares no exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Same order as getConnectedWifiBody: parent first, then the activity's getCurrentLocation
     * with the same params.
     */
    static final void getLocationBody(JsBridgeDiDiWebActivity$11 handler, JSONObject params, JoinPoint point)
    {
        handler.superGetLocation(params);
        handler.activity.getCurrentLocation(params);
    }

    @Override
    protected void getLocation(JSONObject params)
    {
        try
        {
            JoinPoint point = Factory.makeJP(getLocationPoint, this, this, params);
            TraceAspect.aspectOf().around(new DiDiGetLocationClosure(new Object[] {this, params, point}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void getWifiListBody(JsBridgeDiDiWebActivity$11 handler, JSONObject params, JoinPoint point)
    {
        handler.superGetWifiList(params);
        handler.activity.getCurrentWifiList(params);
    }

    @Override
    protected void getWifiList(JSONObject params)
    {
        try
        {
            JoinPoint point = Factory.makeJP(getWifiListPoint, this, this, params);
            TraceAspect.aspectOf().around(new DiDiGetWifiListClosure(new Object[] {this, params, point}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes no params, so its closure carries only this handler and the join point.
     */
    static final void hideTitleBody(JsBridgeDiDiWebActivity$11 handler, JoinPoint point)
    {
        handler.superHideTitle();
        RelativeLayout layout = handler.titleLayout;
        // The layout comes from the constructor and may be absent. Without it, nothing happens
        // beyond the parent's hideTitle.
        if (layout != null)
        {
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void hideTitle()
    {
        try
        {
            JoinPoint point = Factory.makeJP(hideTitlePoint, this, this);
            TraceAspect.aspectOf().around(new DiDiHideTitleClosure(new Object[] {this, point}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void openWalletHomeBody(JsBridgeDiDiWebActivity$11 handler, JSONObject params, JoinPoint point)
    {
        handler.superOpenWalletHome(params);
        // The url field goes to access$18500 and is also logged at error level under a fixed tag.
        String url = params.getString("url");
        JsBridgeDiDiWebActivity.access$18500(handler.activity, url);
        LogUtils.e("openWalletWithSchemeHome========================", url);
    }

    @Override
    protected void openWalletHome(JSONObject params)
    {
        try
        {
            JoinPoint point = Factory.makeJP(openWalletHomePoint, this, this, params);
            TraceAspect.aspectOf().around(new DiDiOpenWalletHomeClosure(new Object[] {this, params, point}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void openWalletWithSchemeUrlBody(JsBridgeDiDiWebActivity$11 handler, JSONObject params, JoinPoint point)
    {
        handler.superOpenWalletWithSchemeUrl(params);
        // Only the orderId field is used; other fields of params are ignored here.
        String orderId = params.getString("orderId");
        JsBridgeDiDiWebActivity.access$18100(handler.activity, orderId);
    }

    @Override
    protected void openWalletWithSchemeUrl(JSONObject params)
    {
        try
        {
            JoinPoint point = Factory.makeJP(openWalletWithSchemeUrlPoint, this, this, params);
            TraceAspect.aspectOf().around(new DiDiOpenWalletWithSchemeUrlClosure(new Object[] {this, params, point}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void selectImageBody(JsBridgeDiDiWebActivity$11 handler, JSONObject params, JoinPoint point)
    {
        handler.superSelectImage(params);
        // The whole params object is passed on to access$17500.
        JsBridgeDiDiWebActivity.access$17500(handler.activity, params);
    }

    @Override
    protected void selectImage(JSONObject params)
    {
        try
        {
            JoinPoint point = Factory.makeJP(selectImagePoint, this, this, params);
            TraceAspect.aspectOf().around(new DiDiSelectImageClosure(new Object[] {this, params, point}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void showTitleBarBody(JsBridgeDiDiWebActivity$11 handler, JSONObject params, JoinPoint point)
    {
        handler.superShowTitleBar(params);
        // With null params only the parent's showTitleBar runs, and no title or button changes.
        if (params != null)
        {
            String title = params.getString("title");
            // shareParam arrives as a JSON string inside params and is parsed separately. A null
            // result skips the share setup below.
            JSONObject shareParam = JSONObject.parseObject(params.getString("shareParam"));
            LogUtils.d("###", title);
            // When access$19400 is "1" the method stops after logging and leaves the title text
            // and share button as they were. The click handler in $10 treats the same value as the
            // bottom-sheet share mode.
            if (!StringUtils.isEmpty(JsBridgeDiDiWebActivity.access$19400(handler.activity))
                    && JsBridgeDiDiWebActivity.access$19400(handler.activity).equals("1"))
            {
                return;
            }
            // A non-empty access$19900 value takes precedence over the title sent in params.
            if (!StringUtils.isEmpty(JsBridgeDiDiWebActivity.access$19900(handler.activity)))
            {
                JsBridgeDiDiWebActivity.access$20300(handler.activity).setText(JsBridgeDiDiWebActivity.access$19900(handler.activity));
            }
            else
            {
                JsBridgeDiDiWebActivity.access$20300(handler.activity).setText(title);
            }
            // The button is hidden when the title contains a fixed marker and access$20400 is "2";
            // otherwise it is shown only if access$20600 is true. For example, a marker title with
            // access$20400 "1" and access$20600 false ends hidden.
            if (title != null && title.contains("\u8bb0\u5f55")
                    && "2".equals(JsBridgeDiDiWebActivity.access$20400(handler.activity)))
            {
                JsBridgeDiDiWebActivity.access$20500(handler.activity).setVisibility(View.GONE);
            }
            else if (JsBridgeDiDiWebActivity.access$20600(handler.activity))
            {
                JsBridgeDiDiWebActivity.access$20500(handler.activity).setVisibility(View.VISIBLE);
            }
            else
            {
                JsBridgeDiDiWebActivity.access$20500(handler.activity).setVisibility(View.GONE);
            }
            // A share payload overrides the decision above: the button becomes visible even if it
            // was just hidden. Any earlier click listener is replaced by one bound to these share
            // values.
            if (shareParam != null)
            {
                JsBridgeDiDiWebActivity.access$20500(handler.activity).setVisibility(View.VISIBLE);
                String content = shareParam.getString("content");
                String imageUrl = shareParam.getString("imageUrl");
                String shareTitle = shareParam.getString("title");
                String linkUrl = shareParam.getString("linkUrl");
                // Argument order follows the listener's constructor (title, URL, content, image),
                // not the order the fields were read above.
                JsBridgeDiDiWebActivity.access$20500(handler.activity)
                        .setOnClickListener(new JsBridgeDiDiWebActivity$11$1(handler, shareTitle, linkUrl, content, imageUrl));
            }
        }
    }

    @Override
    protected void showTitleBar(JSONObject params)
    {
        try
        {
            JoinPoint point = Factory.makeJP(showTitleBarPoint, this, this, params);
            TraceAspect.aspectOf().around(new DiDiShowTitleBarClosure(new Object[] {this, params, point}).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased, so the original throwable propagates as is. The
        // method never returns, and its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
