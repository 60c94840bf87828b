package com.zaldevex.android.manager.webview;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperownerreport.c.OnResultListener;
import com.gallera.housekeeperownerreport.model.ShareContentModel;
import com.jaltero.baselibrary.webview.BridgeWebView;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.WechatMiniProgramShareDialog;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The native side of the web screens' JS bridge. loadUrl registers every function below on the
 * BridgeWebView under its own name (a page calls {@code ZRJsBridge.call("callPhone",
 * '{"phone":"10086"}', "")}); callHandler dispatches a call by name. The protected functions
 * without a body of their own here (showTitleBar, hideTitle, selectImage, getConnectedWifi,
 * getWifiList, openWalletHome, openWalletWithSchemeUrl) are the screen's part: each web activity
 * overrides them, calling the base first. Results go back to the page through doCallH5. Like the
 * rest of the app, every function runs through TraceAspect's around advice into its static
 * ...Body method.
 */
public class JsBridgeHandler {
    private static final String TAG = "JsBridgeHandler";
    public static final int REQUEST_CODE_IMAGE = 0x3101;
    public static final int REQUEST_CODE_FILE = 0x3102;
    public static final int REQUEST_CODE_CAMERA = 0x3103;
    public static final int REQUEST_CODE_SCAN = 0x3104;
    /** The extra of the scanner's answer that holds the decoded text. */
    static final String SCAN_RESULT = "codedContent";

    /** The names the page may call. */
    static final String[] FUNCTIONS = {
            "showTitleBar", "setTitleBar", "hideTitle", "selectImage", "chooseImage", "uploadFile",
            "getLocation", "getConnectedWifi", "getWifiList", "openWalletHome", "openWalletWithSchemeUrl",
            "callPhone", "closePage", "goBack", "refreshPage", "reloadPage", "hideLoading", "downloadFile",
            "finishWithResult", "openNativePage", "previewImage", "saveImage", "scanCode", "shareToWechat",
            "startNavigation", "shareMiniProgram"
    };

    private static JoinPoint.StaticPart loadUrlPoint;
    private static JoinPoint.StaticPart onWebViewReadyPoint;
    private static JoinPoint.StaticPart injectBridgeScriptPoint;
    private static JoinPoint.StaticPart callHandlerPoint;
    private static JoinPoint.StaticPart setTitleBarPoint;
    private static JoinPoint.StaticPart getLocationPoint;
    private static JoinPoint.StaticPart chooseImagePoint;
    private static JoinPoint.StaticPart uploadFilePoint;
    private static JoinPoint.StaticPart handleImageUriPoint;
    private static JoinPoint.StaticPart handleFileUriPoint;
    private static JoinPoint.StaticPart createCaptureFilePoint;
    private static JoinPoint.StaticPart callPhonePoint;
    private static JoinPoint.StaticPart closePagePoint;
    private static JoinPoint.StaticPart goBackPoint;
    private static JoinPoint.StaticPart refreshPagePoint;
    private static JoinPoint.StaticPart reloadPagePoint;
    private static JoinPoint.StaticPart hideLoadingPoint;
    private static JoinPoint.StaticPart downloadFilePoint;
    private static JoinPoint.StaticPart finishWithResultPoint;
    private static JoinPoint.StaticPart openNativePagePoint;
    private static JoinPoint.StaticPart previewImagePoint;
    private static JoinPoint.StaticPart saveImagePoint;
    private static JoinPoint.StaticPart saveBitmapPoint;
    private static JoinPoint.StaticPart scanCodePoint;
    private static JoinPoint.StaticPart shareToWechatPoint;
    private static JoinPoint.StaticPart shareContentToFriendsPoint;
    private static JoinPoint.StaticPart shareContentToTimelinePoint;
    private static JoinPoint.StaticPart startNavigationPoint;
    private static JoinPoint.StaticPart onShareDialogClickPoint;
    private static JoinPoint.StaticPart showShareDialogPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("JsBridgeHandler.java", JsBridgeHandler.class);
        String self = "com.zaldevex.android.manager.webview.JsBridgeHandler";
        String json = "com.alibaba.fastjson.JSONObject";
        loadUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadUrl", self, "android.content.Context:com.jaltero.baselibrary.webview.BridgeWebView:java.lang.String", "context:webView:url", "", "void"), 0);
        onWebViewReadyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWebViewReady", self, "android.webkit.WebView", "view", "", "void"), 0);
        injectBridgeScriptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "injectBridgeScript", self, "android.webkit.WebView", "view", "", "void"), 0);
        callHandlerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callHandler", self, "java.lang.String:" + json, "method:params", "", "void"), 0);
        setTitleBarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setTitleBar", self, json, "params", "", "void"), 0);
        getLocationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getLocation", self, json, "params", "", "void"), 0);
        chooseImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "chooseImage", self, json, "params", "", "void"), 0);
        uploadFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "uploadFile", self, json, "params", "", "void"), 0);
        handleImageUriPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "handleImageUri", self, "java.lang.String:android.net.Uri", "callback:uri", "", "void"), 0);
        handleFileUriPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "handleFileUri", self, "java.lang.String:android.net.Uri", "callback:uri", "", "void"), 0);
        createCaptureFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "createCaptureFile", self, "", "", "", "java.io.File"), 0);
        callPhonePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "callPhone", self, json, "params", "", "void"), 0);
        closePagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "closePage", self, "", "", "", "void"), 0);
        goBackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "goBack", self, "", "", "", "void"), 0);
        refreshPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "refreshPage", self, "", "", "", "void"), 0);
        reloadPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "reloadPage", self, "", "", "", "void"), 0);
        hideLoadingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "hideLoading", self, "", "", "", "void"), 0);
        downloadFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "downloadFile", self, json, "params", "", "void"), 0);
        finishWithResultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "finishWithResult", self, json, "params", "", "void"), 0);
        openNativePagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "openNativePage", self, json, "params", "", "void"), 0);
        previewImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "previewImage", self, json, "params", "", "void"), 0);
        saveImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "saveImage", self, json, "params", "", "void"), 0);
        saveBitmapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "saveBitmap", self, "android.graphics.Bitmap:java.lang.String", "bitmap:name", "", "java.io.File"), 0);
        scanCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "scanCode", self, json, "params", "", "void"), 0);
        shareToWechatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "shareToWechat", self, json, "params", "", "void"), 0);
        shareContentToFriendsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "shareContentToFriends", self, "com.gallera.housekeeperownerreport.model.ShareContentModel:java.util.List", "model:picPaths", "", "void"), 0);
        shareContentToTimelinePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "shareContentToTimeline", self, "com.gallera.housekeeperownerreport.model.ShareContentModel:java.util.List", "model:picPaths", "", "void"), 0);
        startNavigationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "startNavigation", self, json, "params", "", "void"), 0);
        onShareDialogClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", self + "$ShareDialogClick", "android.view.View", "view", "", "void"), 0);
        showShareDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResult", self + "$ShareCoverReady", "java.util.List", "paths", "", "void"), 0);
    }

    private Context context;
    private BridgeWebView webView;
    private String firstUrl;
    private View loadingView;
    /** Page callbacks waiting for a picked image, a picked file or a scan. */
    private String imageCallback;
    private String fileCallback;
    private String scanCallback;
    private File captureFile;

    // ---------------------------------------------------------------- set-up

    /**
     * Remembers the screen and the web view, registers the bridge functions on it and loads url.
     */
    public void loadUrl(Context context, BridgeWebView webView, String url) {
        around(new LoadBridgeUrlCall(new Object[]{this, context, webView, url,
                Factory.makeJP(loadUrlPoint, this, this, new Object[]{context, webView, url})}));
    }

    static final void loadUrlBody(final JsBridgeHandler handler, Context context, BridgeWebView webView, String url, JoinPoint joinPoint) {
        handler.context = context;
        handler.webView = webView;
        handler.firstUrl = url;
        for (final String name : FUNCTIONS) {
            webView.registerHandler(name, new BridgeWebView.BridgeHandler() {
                @Override
                public void handler(String data, BridgeWebView.CallBackFunction function) {
                    JSONObject params = TextUtils.isEmpty(data) ? new JSONObject() : JSONObject.parseObject(data);
                    handler.callHandler(name, params);
                }
            });
        }
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The screen's web view client calls this when a page has finished loading. */
    public void onWebViewReady(WebView view) {
        around(new WebViewReadyCall(new Object[]{this, view, Factory.makeJP(onWebViewReadyPoint, this, this, view)}));
    }

    static final void onWebViewReadyBody(JsBridgeHandler handler, WebView view, JoinPoint joinPoint) {
        handler.injectBridgeScript(view);
    }

    /**
     * Gives the page window.callNative(name, data, callbackName), a shorthand for ZRJsBridge.call
     * that turns data into JSON.
     */
    protected void injectBridgeScript(WebView view) {
        around(new InjectBridgeCall(new Object[]{this, view, Factory.makeJP(injectBridgeScriptPoint, this, this, view)}));
    }

    static final void injectBridgeScriptBody(JsBridgeHandler handler, WebView view, JoinPoint joinPoint) {
        if (view == null) {
            return;
        }
        view.loadUrl("javascript:(function(){if(window.callNative||!window." + BridgeWebView.BRIDGE_NAME + "){return;}"
                + "window.callNative=function(n,d,cb){" + BridgeWebView.BRIDGE_NAME
                + ".call(n,JSON.stringify(d||{}),cb||'');};})();");
    }

    public Context getContext() {
        return context;
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    /** A view the screen shows while the page works; hideLoading hides it. */
    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    /** Calls the page function with data (turned into JSON). */
    public void doCallH5(String function, Object data) {
        if (webView != null) {
            webView.doCallH5(function, data);
        }
    }

    // ---------------------------------------------------------------- dispatch

    /** Runs the bridge function named method; unknown names are logged and dropped. */
    public void callHandler(String method, JSONObject params) {
        around(new StringJsonCall(new Object[]{this, method, params,
                Factory.makeJP(callHandlerPoint, this, this, method, params)}));
    }

    static final void callHandlerBody(JsBridgeHandler handler, String method, JSONObject params, JoinPoint joinPoint) {
        LogUtils2.d(TAG, "callHandler " + method + " " + params);
        if (method == null) {
            return;
        }
        switch (method) {
            case "showTitleBar": handler.showTitleBar(params); break;
            case "setTitleBar": handler.setTitleBar(params); break;
            case "hideTitle": handler.hideTitle(); break;
            case "selectImage": handler.selectImage(params); break;
            case "chooseImage": handler.chooseImage(params); break;
            case "uploadFile": handler.uploadFile(params); break;
            case "getLocation": handler.getLocation(params); break;
            case "getConnectedWifi": handler.getConnectedWifi(params); break;
            case "getWifiList": handler.getWifiList(params); break;
            case "openWalletHome": handler.openWalletHome(params); break;
            case "openWalletWithSchemeUrl": handler.openWalletWithSchemeUrl(params); break;
            case "callPhone": handler.callPhone(params); break;
            case "closePage": handler.closePage(); break;
            case "goBack": handler.goBack(); break;
            case "refreshPage": handler.refreshPage(); break;
            case "reloadPage": handler.reloadPage(); break;
            case "hideLoading": handler.hideLoading(); break;
            case "downloadFile": handler.downloadFile(params); break;
            case "finishWithResult": handler.finishWithResult(params); break;
            case "openNativePage": handler.openNativePage(params); break;
            case "previewImage": handler.previewImage(params); break;
            case "saveImage": handler.saveImage(params); break;
            case "scanCode": handler.scanCode(params); break;
            case "shareToWechat": handler.shareToWechat(params); break;
            case "startNavigation": handler.startNavigation(params); break;
            case "shareMiniProgram": handler.shareMiniProgram(params); break;
            default:
                LogUtils2.w(TAG, "no bridge function " + method);
        }
    }

    // ---------------------------------------------------------------- the screen's part

    /** Title and share settings of the page; the base only takes the title as the screen's title. */
    protected void showTitleBar(JSONObject params) {
        if (params != null && context instanceof Activity && !TextUtils.isEmpty(params.getString("title"))) {
            ((Activity) context).setTitle(params.getString("title"));
        }
    }

    protected void hideTitle() {
        LogUtils2.d(TAG, "hideTitle");
    }

    protected void selectImage(JSONObject params) {
        LogUtils2.d(TAG, "selectImage " + params);
    }

    protected void getConnectedWifi(JSONObject params) {
        LogUtils2.d(TAG, "getConnectedWifi " + params);
    }

    protected void getWifiList(JSONObject params) {
        LogUtils2.d(TAG, "getWifiList " + params);
    }

    protected void openWalletHome(JSONObject params) {
        LogUtils2.d(TAG, "openWalletHome " + params);
    }

    protected void openWalletWithSchemeUrl(JSONObject params) {
        LogUtils2.d(TAG, "openWalletWithSchemeUrl " + params);
    }

    protected void getLocation(JSONObject params) {
        around(new GetLocationCall(new Object[]{this, params, Factory.makeJP(getLocationPoint, this, this, params)}));
    }

    static final void getLocationBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        LogUtils2.d(TAG, "getLocation " + params);
    }

    /** The same as showTitleBar, under the name newer pages use. */
    protected void setTitleBar(JSONObject params) {
        around(new SetTitleBarCall(new Object[]{this, params, Factory.makeJP(setTitleBarPoint, this, this, params)}));
    }

    static final void setTitleBarBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        handler.showTitleBar(params);
    }

    // ---------------------------------------------------------------- pictures and files

    /**
     * {"sourceType":"camera"} takes a photo, anything else picks one from the gallery; the page
     * function named by "callback" gets {"uri": ...}.
     */
    protected void chooseImage(JSONObject params) {
        around(new ChooseImageCall(new Object[]{this, params, Factory.makeJP(chooseImagePoint, this, this, params)}));
    }

    static final void chooseImageBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        if (!(handler.context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) handler.context;
        handler.imageCallback = params == null ? null : params.getString("callback");
        if (params != null && "camera".equals(params.getString("sourceType"))) {
            handler.captureFile = handler.createCaptureFile();
            Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fs.file_provider", handler.captureFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startForResult(activity, intent, REQUEST_CODE_CAMERA);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startForResult(activity, intent, REQUEST_CODE_IMAGE);
    }

    /** Picks a file; the page function named by "callback" gets {"uri": ...}. */
    protected void uploadFile(JSONObject params) {
        around(new UploadFileCall(new Object[]{this, params, Factory.makeJP(uploadFilePoint, this, this, params)}));
    }

    static final void uploadFileBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        if (!(handler.context instanceof Activity)) {
            return;
        }
        handler.fileCallback = params == null ? null : params.getString("callback");
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startForResult((Activity) handler.context, intent, REQUEST_CODE_FILE);
    }

    /**
     * The screen hands its activity results here; returns true when the result was one this
     * handler asked for.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean ok = resultCode == Activity.RESULT_OK;
        switch (requestCode) {
            case REQUEST_CODE_IMAGE:
                if (ok && data != null) {
                    handleImageUri(imageCallback, data.getData());
                }
                return true;
            case REQUEST_CODE_CAMERA:
                if (ok && captureFile != null) {
                    handleImageUri(imageCallback, Uri.fromFile(captureFile));
                }
                return true;
            case REQUEST_CODE_FILE:
                if (ok && data != null) {
                    handleFileUri(fileCallback, data.getData());
                }
                return true;
            case REQUEST_CODE_SCAN:
                if (ok && data != null && !TextUtils.isEmpty(scanCallback)) {
                    JSONObject result = new JSONObject();
                    result.put("result", data.getStringExtra(SCAN_RESULT));
                    doCallH5(scanCallback, result);
                }
                return true;
            default:
                return false;
        }
    }

    protected void handleImageUri(String callback, Uri uri) {
        around(new ImageUriCall(new Object[]{this, callback, uri, Factory.makeJP(handleImageUriPoint, this, this, callback, uri)}));
    }

    static final void handleImageUriBody(JsBridgeHandler handler, String callback, Uri uri, JoinPoint joinPoint) {
        answerUri(handler, callback, uri);
    }

    protected void handleFileUri(String callback, Uri uri) {
        around(new FileUriCall(new Object[]{this, callback, uri, Factory.makeJP(handleFileUriPoint, this, this, callback, uri)}));
    }

    static final void handleFileUriBody(JsBridgeHandler handler, String callback, Uri uri, JoinPoint joinPoint) {
        answerUri(handler, callback, uri);
    }

    private static void answerUri(JsBridgeHandler handler, String callback, Uri uri) {
        if (TextUtils.isEmpty(callback) || uri == null) {
            return;
        }
        JSONObject result = new JSONObject();
        result.put("uri", uri.toString());
        handler.doCallH5(callback, result);
    }

    /** A new, empty picture file under the app's pictures folder, for the camera to write. */
    protected File createCaptureFile() {
        return (File) aroundValue(new CreateCaptureFileCall(new Object[]{this, Factory.makeJP(createCaptureFilePoint, this, this)}));
    }

    static final File createCaptureFileBody(JsBridgeHandler handler, JoinPoint joinPoint) {
        File dir = handler.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = handler.context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** Saves {"url": ...}'s picture into the app's pictures folder and says whether it worked. */
    protected void saveImage(JSONObject params) {
        around(new SaveImageCall(new Object[]{this, params, Factory.makeJP(saveImagePoint, this, this, params)}));
    }

    static final void saveImageBody(final JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        final String url = params == null ? null : params.getString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                File saved = null;
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        saved = handler.saveBitmap(bitmap, "IMG_" + System.currentTimeMillis() + ".jpg");
                    }
                } catch (Exception e) {
                    LogUtils2.e(TAG, "saveImage " + e);
                }
                final boolean ok = saved != null;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.showToast(ok ? "图片已保存" : "图片保存失败");
                    }
                });
            }
        }).start();
    }

    /** Writes bitmap as a JPEG named name into the app's pictures folder; null when that fails. */
    protected File saveBitmap(Bitmap bitmap, String name) {
        return (File) aroundValue(new SaveBitmapCall(new Object[]{this, bitmap, name, Factory.makeJP(saveBitmapPoint, this, this, bitmap, name)}));
    }

    static final File saveBitmapBody(JsBridgeHandler handler, Bitmap bitmap, String name, JoinPoint joinPoint) {
        File dir = handler.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = handler.context.getFilesDir();
        }
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            LogUtils2.e(TAG, "saveBitmap " + e);
            return null;
        }
        handler.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    /** Shows {"url": ...} (or the "index" entry of "urls") in a picture viewer. */
    protected void previewImage(JSONObject params) {
        around(new PreviewImageCall(new Object[]{this, params, Factory.makeJP(previewImagePoint, this, this, params)}));
    }

    static final void previewImageBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        if (params == null) {
            return;
        }
        String url = params.getString("url");
        JSONArray urls = params.getJSONArray("urls");
        if (TextUtils.isEmpty(url) && urls != null && !urls.isEmpty()) {
            int index = params.getIntValue("index");
            url = urls.getString(index >= 0 && index < urls.size() ? index : 0);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "image/*");
        handler.startActivity(intent);
    }

    /** Hands {"url": ...} to the system download manager. */
    protected void downloadFile(JSONObject params) {
        around(new DownloadFileCall(new Object[]{this, params, Factory.makeJP(downloadFilePoint, this, this, params)}));
    }

    static final void downloadFileBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        String url = params == null ? null : params.getString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager manager = (DownloadManager) handler.context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request;
        try {
            request = new DownloadManager.Request(Uri.parse(url));
        } catch (IllegalArgumentException e) {
            LogUtils2.w(TAG, "cannot download " + url + " " + e);
            return;
        }
        String name = params.getString("fileName");
        if (!TextUtils.isEmpty(name)) {
            request.setTitle(name);
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        manager.enqueue(request);
        ToastHelper.showToast("开始下载");
    }

    // ---------------------------------------------------------------- page and screen

    protected void closePage() {
        around(new ClosePageCall(new Object[]{this, Factory.makeJP(closePagePoint, this, this)}));
    }

    static final void closePageBody(JsBridgeHandler handler, JoinPoint joinPoint) {
        if (handler.context instanceof Activity) {
            ((Activity) handler.context).finish();
        }
    }

    /** One page back in the web view, or closes the screen on its first page. */
    protected void goBack() {
        around(new GoBackCall(new Object[]{this, Factory.makeJP(goBackPoint, this, this)}));
    }

    static final void goBackBody(JsBridgeHandler handler, JoinPoint joinPoint) {
        if (handler.webView != null && handler.webView.canGoBack()) {
            handler.webView.goBack();
        } else {
            handler.closePage();
        }
    }

    /** Reloads the page shown now. */
    protected void refreshPage() {
        around(new RefreshPageCall(new Object[]{this, Factory.makeJP(refreshPagePoint, this, this)}));
    }

    static final void refreshPageBody(JsBridgeHandler handler, JoinPoint joinPoint) {
        if (handler.webView != null) {
            handler.webView.reload();
        }
    }

    /** Loads again the page the screen was opened with. */
    protected void reloadPage() {
        around(new ReloadPageCall(new Object[]{this, Factory.makeJP(reloadPagePoint, this, this)}));
    }

    static final void reloadPageBody(JsBridgeHandler handler, JoinPoint joinPoint) {
        if (handler.webView != null && !TextUtils.isEmpty(handler.firstUrl)) {
            handler.webView.loadUrl(handler.firstUrl);
        }
    }

    protected void hideLoading() {
        around(new HideLoadingCall(new Object[]{this, Factory.makeJP(hideLoadingPoint, this, this)}));
    }

    static final void hideLoadingBody(JsBridgeHandler handler, JoinPoint joinPoint) {
        if (handler.loadingView != null) {
            handler.loadingView.setVisibility(View.GONE);
        }
    }

    /** Closes the screen with RESULT_OK; the params travel as JSON under "result". */
    protected void finishWithResult(JSONObject params) {
        around(new FinishWithResultCall(new Object[]{this, params, Factory.makeJP(finishWithResultPoint, this, this, params)}));
    }

    static final void finishWithResultBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        if (!(handler.context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) handler.context;
        Intent data = new Intent();
        data.putExtra("result", params == null ? "" : params.toJSONString());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /** Opens the app screen routed at {"url": ...}, with "params" (JSON text) as its extras. */
    protected void openNativePage(JSONObject params) {
        around(new OpenNativePageCall(new Object[]{this, params, Factory.makeJP(openNativePagePoint, this, this, params)}));
    }

    static final void openNativePageBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        String url = params == null ? null : params.getString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!ActivityRouter.open(handler.context, url, params.getString("params"))) {
            LogUtils2.w(TAG, "no route for " + url);
        }
    }

    /** Opens the dialler with {"phone": ...}. */
    protected void callPhone(JSONObject params) {
        around(new CallPhoneCall(new Object[]{this, params, Factory.makeJP(callPhonePoint, this, this, params)}));
    }

    static final void callPhoneBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        String phone = params == null ? null : params.getString("phone");
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        handler.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** Opens a map app at {"latitude", "longitude"} (and "address" as the label). */
    protected void startNavigation(JSONObject params) {
        around(new StartNavigationCall(new Object[]{this, params, Factory.makeJP(startNavigationPoint, this, this, params)}));
    }

    static final void startNavigationBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        if (params == null) {
            return;
        }
        String lat = params.getString("latitude");
        String lng = params.getString("longitude");
        String address = params.getString("address");
        String geo = "geo:" + (TextUtils.isEmpty(lat) ? "0" : lat) + "," + (TextUtils.isEmpty(lng) ? "0" : lng);
        if (!TextUtils.isEmpty(address)) {
            geo += "?q=" + Uri.encode(address);
        }
        handler.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(geo)));
    }

    /** Opens the scanner; the page function named by "callback" gets {"result": ...}. */
    protected void scanCode(JSONObject params) {
        around(new ScanCodeCall(new Object[]{this, params, Factory.makeJP(scanCodePoint, this, this, params)}));
    }

    static final void scanCodeBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        if (!(handler.context instanceof Activity)) {
            return;
        }
        handler.scanCallback = params == null ? null : params.getString("callback");
        Intent intent = new Intent(handler.context, com.yzq.zxinglibrary.android.CaptureActivity.class);
        startForResult((Activity) handler.context, intent, REQUEST_CODE_SCAN);
    }

    // ---------------------------------------------------------------- sharing

    private static final String WECHAT = "com.tencent.mm";

    /** Shares {"title", "content", "linkUrl"} as text to a WeChat chat. */
    protected void shareToWechat(JSONObject params) {
        around(new ShareToWechatCall(new Object[]{this, params, Factory.makeJP(shareToWechatPoint, this, this, params)}));
    }

    static final void shareToWechatBody(JsBridgeHandler handler, JSONObject params, JoinPoint joinPoint) {
        if (params == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"title", "content", "linkUrl"}) {
            String value = params.getString(key);
            if (!TextUtils.isEmpty(value)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(value);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        intent.setPackage(WECHAT);
        handler.startWechat(intent);
    }

    /** Sends the downloaded pictures (paths) with the model's text to a WeChat chat. */
    protected void shareContentToFriends(ShareContentModel model, List picPaths) {
        around(new ShareContentListCall(new Object[]{this, model, picPaths,
                Factory.makeJP(shareContentToFriendsPoint, this, this, model, picPaths)}));
    }

    static final void shareContentToFriendsBody(JsBridgeHandler handler, ShareContentModel model, List picPaths, JoinPoint joinPoint) {
        handler.startWechat(pictureShare(handler, model, picPaths, "com.tencent.mm.ui.tools.ShareImgUI"));
    }

    /** Posts the downloaded pictures (paths) with the model's text to WeChat Moments. */
    protected void shareContentToTimeline(ShareContentModel model, List picPaths) {
        around(new ShareContentTimelineCall(new Object[]{this, model, picPaths,
                Factory.makeJP(shareContentToTimelinePoint, this, this, model, picPaths)}));
    }

    static final void shareContentToTimelineBody(JsBridgeHandler handler, ShareContentModel model, List picPaths, JoinPoint joinPoint) {
        handler.startWechat(pictureShare(handler, model, picPaths, "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
    }

    /**
     * Shows the WeChat mini-program share panel for {"url", "title", "description", "imageUrl",
     * "userName"}; choosing WeChat downloads the cover picture, then sends the mini-program card.
     */
    protected void shareMiniProgram(final JSONObject params) {
        if (!(context instanceof FragmentActivity) || params == null) {
            return;
        }
        final WechatMiniProgramShareDialog dialog = new WechatMiniProgramShareDialog();
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                around(new ShareDialogJsonViewCall(new Object[]{dialog, params, view,
                        Factory.makeJP(onShareDialogClickPoint, this, this, view)}));
            }
        });
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "WechatMiniProgramShareDialog");
    }

    static final void onShareDialogClickBody(final WechatMiniProgramShareDialog dialog, final JSONObject params, View view, JoinPoint joinPoint) {
        dialog.downloadSharePIC(params.getString("imageUrl"), new OnResultListener() {
            @Override
            public void onResult(List<String> result) {
                around(new ShareDialogJsonListCall(new Object[]{dialog, params, result,
                        Factory.makeJP(showShareDialogPoint, this, this, result)}));
            }
        });
    }

    /** The cover is downloaded (paths holds it): sends the card and closes the panel. */
    static final void showShareDialogBody(WechatMiniProgramShareDialog dialog, JSONObject params, List paths, JoinPoint joinPoint) {
        String cover = paths == null || paths.isEmpty() ? null : String.valueOf(paths.get(0));
        dialog.shareByWexin(params.getString("url"), params.getString("title"), params.getString("description"),
                cover, params.getString("userName"));
        dialog.dismissAllowingStateLoss();
    }

    private static Intent pictureShare(JsBridgeHandler handler, ShareContentModel model, List picPaths, String wechatScreen) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (picPaths != null) {
            for (Object path : picPaths) {
                File file = new File(String.valueOf(path));
                uris.add(FileProvider.getUriForFile(handler.context, handler.context.getPackageName() + ".fs.file_provider", file));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setComponent(new ComponentName(WECHAT, wechatScreen));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (model != null && !TextUtils.isEmpty(model.getContent())) {
            intent.putExtra("Kdescription", model.getContent());
            intent.putExtra(Intent.EXTRA_TEXT, model.getContent());
        }
        return intent;
    }

    private void startWechat(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastHelper.showToast("请先安装微信");
        }
    }

    // ---------------------------------------------------------------- helpers

    private void startActivity(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils2.w(TAG, "no app for " + intent);
        }
    }

    private static void startForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            LogUtils2.w(TAG, "no app for " + intent);
        }
    }

    private static void around(AroundClosure closure) {
        aroundValue(closure);
    }

    private static Object aroundValue(AroundClosure closure) {
        try {
            return TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // ---------------------------------------------------------------- page callbacks

    /**
     * Answers one page call: onResult sends {"code": code, "data": data} to the page function
     * named callback (nothing when the page gave none).
     */
    public static class JsBridgeCallbackHelper {
        private static final Factory FACTORY = new Factory("JsBridgeHandler.java", JsBridgeCallbackHelper.class);
        private static JoinPoint.StaticPart onResultPoint = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1", "onResult",
                "com.zaldevex.android.manager.webview.JsBridgeHandler$JsBridgeCallbackHelper", "int:java.lang.Object", "code:data", "", "void"), 0);
        final JsBridgeHandler handler;
        final String callback;

        public JsBridgeCallbackHelper(JsBridgeHandler handler, String callback) {
            this.handler = handler;
            this.callback = callback;
        }

        public void onResult(int code, Object data) {
            around(new CallbackResultCall(new Object[]{this, code, data, Factory.makeJP(onResultPoint, this, this, code, data)}));
        }

        static final void onResultBody(JsBridgeCallbackHelper helper, int code, Object data, JoinPoint joinPoint) {
            if (TextUtils.isEmpty(helper.callback)) {
                return;
            }
            JSONObject result = new JSONObject();
            result.put("code", code);
            result.put("data", data);
            helper.handler.doCallH5(helper.callback, result);
        }
    }

    /**
     * A native action the page started (an upload, a payment...): its start, success and failure
     * reach the page's callback as codes 0 (started), the success code, or the error code.
     */
    public static class JsBridgeAction {
        private static final Factory FACTORY = new Factory("JsBridgeHandler.java", JsBridgeAction.class);
        private static final String SELF = "com.zaldevex.android.manager.webview.JsBridgeHandler$JsBridgeAction";
        private static JoinPoint.StaticPart onStartPoint = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1", "onStart", SELF, "", "", "", "void"), 0);
        private static JoinPoint.StaticPart onSuccessPoint = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1", "onSuccess", SELF, "int:java.lang.String", "code:message", "", "void"), 0);
        private static JoinPoint.StaticPart onErrorPoint = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1", "onError", SELF, "int:java.lang.String", "code:message", "", "void"), 0);
        final JsBridgeCallbackHelper helper;

        public JsBridgeAction(JsBridgeHandler handler, String callback) {
            this.helper = new JsBridgeCallbackHelper(handler, callback);
        }

        public void onStart() {
            around(new ActionStartCall(new Object[]{this, Factory.makeJP(onStartPoint, this, this)}));
        }

        static final void onStartBody(JsBridgeAction action, JoinPoint joinPoint) {
            action.helper.onResult(0, "start");
        }

        public void onSuccess(int code, String message) {
            around(new ActionSuccessCall(new Object[]{this, code, message, Factory.makeJP(onSuccessPoint, this, this, code, message)}));
        }

        static final void onSuccessBody(JsBridgeAction action, int code, String message, JoinPoint joinPoint) {
            action.helper.onResult(code, message);
        }

        public void onError(int code, String message) {
            around(new ActionErrorCall(new Object[]{this, code, message, Factory.makeJP(onErrorPoint, this, this, code, message)}));
        }

        static final void onErrorBody(JsBridgeAction action, int code, String message, JoinPoint joinPoint) {
            action.helper.onResult(code, message);
        }
    }

    /** Tells the page of a native event: notify(message) calls the page function given. */
    public static class JsBridgeNotifier {
        private static final Factory FACTORY = new Factory("JsBridgeHandler.java", JsBridgeNotifier.class);
        private static JoinPoint.StaticPart notifyPoint = FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1", "notify",
                "com.zaldevex.android.manager.webview.JsBridgeHandler$JsBridgeNotifier", "java.lang.String", "message", "", "void"), 0);
        final JsBridgeHandler handler;
        final String function;

        public JsBridgeNotifier(JsBridgeHandler handler, String function) {
            this.handler = handler;
            this.function = function;
        }

        public void notify(String message) {
            around(new NotifierMessageCall(new Object[]{this, message, Factory.makeJP(notifyPoint, this, this, message)}));
        }

        static final void notifyBody(JsBridgeNotifier notifier, String message, JoinPoint joinPoint) {
            notifier.handler.doCallH5(notifier.function, message);
        }
    }
}
