/*
 * Extends the bridge handler that answers calls from the web page, adding activity-side work for
 * title bar, wallet, image selection, location and Wi-Fi requests. Each overriding method hands
 * its arguments and a join point to TraceAspect's around advice. The matching static ...Body
 * method first runs the parent's version through a private super... helper, because a static
 * method cannot use super, and then calls into the activity. Join point metadata is built once in
 * the static initializer. The activity and header layout given at construction are shared by every
 * body method.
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

class WalletJsBridgeHandler extends JsBridgeHandler {
    /**
     * Each is assigned by initJoinPoints from the static block and read only when building the
     * join point for its matching method.
     */
    private static JoinPoint.StaticPart showTitleBarPoint = null;
    private static JoinPoint.StaticPart openWalletWithSchemeUrlPoint = null;
    private static JoinPoint.StaticPart openWalletHomePoint = null;
    private static JoinPoint.StaticPart selectImagePoint = null;
    private static JoinPoint.StaticPart hideTitlePoint = null;
    private static JoinPoint.StaticPart getLocationPoint = null;
    private static JoinPoint.StaticPart getConnectedWifiPoint = null;
    private static JoinPoint.StaticPart getWifiListPoint = null;
    /**
     * Activity whose views, share settings and helpers the body methods read and drive.
     */
    final JsBridgeWebActivity activity;
    /**
     * Header layout hidden by hideTitle; stored without a null check, and hideTitleBody tolerates
     * null.
     */
    final RelativeLayout layout;

    static {
        // Runs when the class is initialized, before any instance exists, so no join point is
        // built from an unset field.
        initJoinPoints();
    }

    // Join point metadata handed to the tracing aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("JsBridgeWebActivity.java", WalletJsBridgeHandler.class);
        showTitleBarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "showTitleBar", "com.zaldevex.android.manager.webview.JsBridgeWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 634);
        openWalletWithSchemeUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "openWalletWithSchemeUrl", "com.zaldevex.android.manager.webview.JsBridgeWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 689);
        openWalletHomePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "openWalletHome", "com.zaldevex.android.manager.webview.JsBridgeWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 696);
        selectImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "selectImage", "com.zaldevex.android.manager.webview.JsBridgeWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 705);
        hideTitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "hideTitle", "com.zaldevex.android.manager.webview.JsBridgeWebActivity$6", "", "", "", "void"), 711);
        getLocationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getLocation", "com.zaldevex.android.manager.webview.JsBridgeWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 719);
        getConnectedWifiPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getConnectedWifi", "com.zaldevex.android.manager.webview.JsBridgeWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 725);
        getWifiListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getWifiList", "com.zaldevex.android.manager.webview.JsBridgeWebActivity$6", "com.alibaba.fastjson.JSONObject", "params", "", "void"), 731);
    }

    WalletJsBridgeHandler(JsBridgeWebActivity jsBridgeWebActivity, RelativeLayout relativeLayout) {
        this.activity = jsBridgeWebActivity;
        this.layout = relativeLayout;
    }

    private void superShowTitleBar(JSONObject jSONObject) {
        super.showTitleBar(jSONObject);
    }

    @Override // com.zaldevex.android.manager.webview.JsBridgeHandler
    protected void showTitleBar(JSONObject jSONObject) {
        try {
            // Work goes to the aspect's around advice with this handler, the params and a new join
            // point. Any Throwable from it, checked or not, is rethrown through sneakyThrow
            // unwrapped.
            TraceAspect.aspectOf().around(new AjcClosure0(new Object[]{this, jSONObject, Factory.makeJP(showTitleBarPoint, this, this, jSONObject)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The parent's handling runs first, even when params is null, in which case nothing else
     * happens.
     */
    static final void showTitleBarBody(final WalletJsBridgeHandler walletJsBridgeHandler, JSONObject jSONObject, JoinPoint joinPoint) {
        walletJsBridgeHandler.superShowTitleBar(jSONObject);
        if (jSONObject != null) {
            // A missing title gives null, which the contains check below guards against.
            String string = jSONObject.getString("title");
            // shareParam arrives as a JSON string inside params and is parsed into its own object
            // here.
            JSONObject parseObject = JSONObject.parseObject(jSONObject.getString("shareParam"));
            LogUtils.d("###", string);
            // With share flag "1", nothing below runs, so the title text, icon visibility and icon
            // listener stay as they were.
            if (!StringUtils.isEmpty(JsBridgeWebActivity.getShareFlag(walletJsBridgeHandler.activity)) && JsBridgeWebActivity.getShareFlag(walletJsBridgeHandler.activity).equals("1")) {
                return;
            }
            // The activity's share title wins over the page title. A share title of "Fees" shows
            // "Fees" whatever the page sends, while an empty share title shows the params title.
            if (StringUtils.isEmpty(JsBridgeWebActivity.getShareTitle(walletJsBridgeHandler.activity))) {
                JsBridgeWebActivity.getTitleTextView(walletJsBridgeHandler.activity).setText(string);
            } else {
                JsBridgeWebActivity.getTitleTextView(walletJsBridgeHandler.activity).setText(JsBridgeWebActivity.getShareTitle(walletJsBridgeHandler.activity));
            }
            // A title containing "记录" with share type "2" hides the icon, even
            // when isShowShare is true.
            if (string != null && string.contains("记录") && "2".equals(JsBridgeWebActivity.getShareType(walletJsBridgeHandler.activity))) {
                JsBridgeWebActivity.getShareIconView(walletJsBridgeHandler.activity).setVisibility(View.GONE);
            } else if (JsBridgeWebActivity.isShowShare(walletJsBridgeHandler.activity)) {
                JsBridgeWebActivity.getShareIconView(walletJsBridgeHandler.activity).setVisibility(View.VISIBLE);
            } else {
                JsBridgeWebActivity.getShareIconView(walletJsBridgeHandler.activity).setVisibility(View.GONE);
            }
            // A shareParam object always makes the icon visible, overriding
            // the branch above. It also replaces the click listener with one that shares the
            // page-supplied fields.
            if (parseObject != null) {
                JsBridgeWebActivity.getShareIconView(walletJsBridgeHandler.activity).setVisibility(View.VISIBLE);
                // A key missing from shareParam comes through as null and is passed to the
                // listener as such.
                String string2 = parseObject.getString("content");
                String string3 = parseObject.getString("imageUrl");
                String string4 = parseObject.getString("title");
                String string5 = parseObject.getString("linkUrl");
                // The new listener replaces whatever click handling the icon had until it is set
                // again.
                JsBridgeWebActivity.getShareIconView(walletJsBridgeHandler.activity).setOnClickListener(new ShareBottomClickListener(walletJsBridgeHandler, string4, string5, string2, string3));
            }
        }
    }

    private void superOpenWalletWithSchemeUrl(JSONObject jSONObject) {
        super.openWalletWithSchemeUrl(jSONObject);
    }

    @Override // com.zaldevex.android.manager.webview.JsBridgeHandler
    protected void openWalletWithSchemeUrl(JSONObject jSONObject) {
        try {
            TraceAspect.aspectOf().around(new AjcClosure2(new Object[]{this, jSONObject, Factory.makeJP(openWalletWithSchemeUrlPoint, this, this, jSONObject)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void openWalletWithSchemeUrlBody(WalletJsBridgeHandler walletJsBridgeHandler, JSONObject jSONObject, JoinPoint joinPoint) {
        // Params must be non-null, since "orderId" is read from it right after the parent call. A
        // missing key passes null to the activity.
        walletJsBridgeHandler.superOpenWalletWithSchemeUrl(jSONObject);
        JsBridgeWebActivity.toCallH5Wallet(walletJsBridgeHandler.activity, jSONObject.getString("orderId"));
    }

    private void superOpenWalletHome(JSONObject jSONObject) {
        super.openWalletHome(jSONObject);
    }

    @Override // com.zaldevex.android.manager.webview.JsBridgeHandler
    protected void openWalletHome(JSONObject jSONObject) {
        try {
            TraceAspect.aspectOf().around(new AjcClosure4(new Object[]{this, jSONObject, Factory.makeJP(openWalletHomePoint, this, this, jSONObject)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void openWalletHomeBody(WalletJsBridgeHandler walletJsBridgeHandler, JSONObject jSONObject, JoinPoint joinPoint) {
        walletJsBridgeHandler.superOpenWalletHome(jSONObject);
        // Params must be non-null. The "url" value is handed to the activity and then logged at
        // error level.
        String string = jSONObject.getString("url");
        JsBridgeWebActivity.openWalletWithSchemeHome(walletJsBridgeHandler.activity, string);
        LogUtils.e("openWalletWithSchemeHome========================", string);
    }

    private void superSelectImage(JSONObject jSONObject) {
        super.selectImage(jSONObject);
    }

    @Override // com.zaldevex.android.manager.webview.JsBridgeHandler
    protected void selectImage(JSONObject jSONObject) {
        try {
            TraceAspect.aspectOf().around(new AjcClosure6(new Object[]{this, jSONObject, Factory.makeJP(selectImagePoint, this, this, jSONObject)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void selectImageBody(WalletJsBridgeHandler walletJsBridgeHandler, JSONObject jSONObject, JoinPoint joinPoint) {
        walletJsBridgeHandler.superSelectImage(jSONObject);
        // The whole params object is passed on unchanged for the activity to interpret.
        JsBridgeWebActivity.toSelectImage(walletJsBridgeHandler.activity, jSONObject);
    }

    private void superHideTitle() {
        super.hideTitle();
    }

    @Override // com.zaldevex.android.manager.webview.JsBridgeHandler
    protected void hideTitle() {
        try {
            // hideTitle takes no params, so only the handler and its join point are handed to the
            // advice.
            TraceAspect.aspectOf().around(new AjcClosure8(new Object[]{this, Factory.makeJP(hideTitlePoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void hideTitleBody(WalletJsBridgeHandler walletJsBridgeHandler, JoinPoint joinPoint) {
        walletJsBridgeHandler.superHideTitle();
        // GONE hides the whole header and frees its space in the parent layout. A null layout
        // makes this a no-op after the parent call.
        RelativeLayout relativeLayout = walletJsBridgeHandler.layout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    private void superGetLocation(JSONObject jSONObject) {
        super.getLocation(jSONObject);
    }

    @Override // com.zaldevex.android.manager.webview.JsBridgeHandler
    protected void getLocation(JSONObject jSONObject) {
        try {
            TraceAspect.aspectOf().around(new AjcClosure10(new Object[]{this, jSONObject, Factory.makeJP(getLocationPoint, this, this, jSONObject)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void getLocationBody(WalletJsBridgeHandler walletJsBridgeHandler, JSONObject jSONObject, JoinPoint joinPoint) {
        walletJsBridgeHandler.superGetLocation(jSONObject);
        // The location request is answered by the activity; this handler adds nothing after the
        // parent call.
        walletJsBridgeHandler.activity.getCurrentLocation(jSONObject);
    }

    private void superGetConnectedWifi(JSONObject jSONObject) {
        super.getConnectedWifi(jSONObject);
    }

    @Override // com.zaldevex.android.manager.webview.JsBridgeHandler
    protected void getConnectedWifi(JSONObject jSONObject) {
        try {
            TraceAspect.aspectOf().around(new AjcClosure12(new Object[]{this, jSONObject, Factory.makeJP(getConnectedWifiPoint, this, this, jSONObject)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void getConnectedWifiBody(WalletJsBridgeHandler walletJsBridgeHandler, JSONObject jSONObject, JoinPoint joinPoint) {
        walletJsBridgeHandler.superGetConnectedWifi(jSONObject);
        // Same shape as getLocationBody: parent first, then the activity's connected Wi-Fi lookup
        // with the same params.
        walletJsBridgeHandler.activity.getCurrentConnectedWifi(jSONObject);
    }

    private void superGetWifiList(JSONObject jSONObject) {
        super.getWifiList(jSONObject);
    }

    @Override // com.zaldevex.android.manager.webview.JsBridgeHandler
    protected void getWifiList(JSONObject jSONObject) {
        try {
            TraceAspect.aspectOf().around(new AjcClosure14(new Object[]{this, jSONObject, Factory.makeJP(getWifiListPoint, this, this, jSONObject)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void getWifiListBody(WalletJsBridgeHandler walletJsBridgeHandler, JSONObject jSONObject, JoinPoint joinPoint) {
        walletJsBridgeHandler.superGetWifiList(jSONObject);
        // Parent first, then the activity's Wi-Fi list lookup with the unchanged params.
        walletJsBridgeHandler.activity.getCurrentWifiList(jSONObject);
    }

    // Rethrows whatever the aspect throws without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
