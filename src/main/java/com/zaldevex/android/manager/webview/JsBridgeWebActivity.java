package com.zaldevex.android.manager.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.gallera.commonlib.track.TrackManager;
import com.hjq.permissions.OnPermissionCallback;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.webview.BridgeWebView;
import com.renrevio.walletsdk.BKJFWalletService;
import com.renrevio.walletsdk.common.listener.BKCompletionListener;
import com.renrevio.walletsdk.utils.WalletUtils;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.TimeCardBean;
import com.zaldevex.android.manager.bean.WifiInfoBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Web page screen of the manager app. It opens the page given under "url" (titled "title", or by
 * the page's own title) in a BridgeWebView whose JsBridgeHandler answers the page's bridge calls:
 * title bar and share settings, wallet payment and wallet home, picture choice and upload,
 * location and Wi-Fi. Extras: showShare / isShowShare (share icon), shareTitle, shareContent,
 * shareUrl, shareImageUrl, shareIconUrl, shareFlag ("1": the bottom share panel), shareType ("2":
 * record pages hide the share icon), trackName (event sent on share), showClose, hideTitle,
 * rightText and rightUrl (a text button on the right), userType. A subclass that sets its own
 * content, such as the splash, starts without a url and shows no page.
 */
public class JsBridgeWebActivity extends BaseActivity {
    private static final String TAG = "JsBridgeWebActivity";
    static final int REQUEST_CODE_SELECT_IMAGE = 0x3301;
    static final int REQUEST_CODE_FILE_CHOOSER = 0x3302;
    static final int REQUEST_CODE_LOCATION = 0x3303;

    protected WebView webView;
    protected JsBridgeHandler jsBridgeHandler;
    protected RelativeLayout titleLayout;
    protected TextView titleTextView;
    protected ImageView shareIconView;
    protected TextView rightTextView;
    protected ProgressBar progressBar;
    private LocationService locationService;

    private String pageTitle;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImageUrl;
    private String shareIconUrl;
    private String shareFlag;
    private String shareType;
    private String trackName;
    private boolean showShare;
    private boolean fixedTitle;

    private OnPermissionCallback locationPermissionCallback;
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;

    public static void start(Context context, String url, boolean showShare) {
        start(context, "", url, showShare, "", "", false, false);
    }

    public static void start(Context context, String url, boolean showShare, String rightText, String rightUrl) {
        Intent intent = intent(context, "", url, showShare, "", "", false, false);
        intent.putExtra("rightText", rightText);
        intent.putExtra("rightUrl", rightUrl);
        context.startActivity(intent);
    }

    /** Anti-corruption sign/help pages: no share, with the close button, and the title bar as asked. */
    public static void start(Context context, String url, boolean showShare, boolean showClose, boolean hideTitle) {
        start(context, "", url, showShare, "", "", showClose, hideTitle);
    }

    /** The hire luck-prize page: the user type goes along as the "userType" extra (its title button). */
    public static void start(Context context, String url, boolean showShare, boolean showClose, String userType) {
        Intent intent = intent(context, "", url, showShare, "", "", showClose, false);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, String url) {
        start(context, title, url, false, "", "", false, false);
    }

    public static void start(Context context, String title, String url, boolean showShare, String shareTitle,
                             String shareContent, boolean showClose, boolean hideTitle) {
        context.startActivity(intent(context, title, url, showShare, shareTitle, shareContent, showClose, hideTitle));
    }

    public static void start(Context context, boolean showClose, String title, String url, boolean showShare,
                             String shareTitle, String shareContent, boolean hideTitle) {
        start(context, title, url, showShare, shareTitle, shareContent, showClose, hideTitle);
    }

    /** The daily-question pages: the title style and whether the page offers its history travel as extras. */
    public static void start(Context context, String title, String url, boolean showShare, String shareTitle,
                             String shareContent, boolean showClose, int titleType, int showHistory) {
        Intent intent = intent(context, title, url, showShare, shareTitle, shareContent, showClose, false);
        intent.putExtra("titleType", titleType);
        intent.putExtra("showHistory", showHistory);
        context.startActivity(intent);
    }

    /** Hides the share icon of the title bar; a page opened without a url has no title bar yet. */
    public void hideIcon() {
        showShare = false;
        if (shareIconView != null) {
            shareIconView.setVisibility(View.GONE);
        }
    }

    private static Intent intent(Context context, String title, String url, boolean showShare, String shareTitle,
                                 String shareContent, boolean showClose, boolean hideTitle) {
        Intent intent = new Intent(context, JsBridgeWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("showShare", showShare);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("showClose", showClose);
        intent.putExtra("hideTitle", hideTitle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String title = intent.getStringExtra("title");
        fixedTitle = !TextUtils.isEmpty(title);
        pageTitle = intent.getStringExtra("rightText");
        shareUrl = TextUtils.isEmpty(intent.getStringExtra("shareUrl")) ? url : intent.getStringExtra("shareUrl");
        shareTitle = intent.getStringExtra("shareTitle");
        shareContent = intent.getStringExtra("shareContent");
        shareImageUrl = intent.getStringExtra("shareImageUrl");
        shareIconUrl = intent.getStringExtra("shareIconUrl");
        shareFlag = intent.getStringExtra("shareFlag");
        shareType = intent.getStringExtra("shareType");
        trackName = intent.getStringExtra("trackName");
        showShare = intent.getBooleanExtra("showShare", intent.getBooleanExtra("isShowShare", false));

        float density = getResources().getDisplayMetrics().density;
        int barHeight = (int) (48 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        titleLayout = new RelativeLayout(this);
        titleLayout.setBackgroundColor(Color.WHITE);
        ImageView back = new ImageView(this);
        back.setId(View.generateViewId());
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleLayout.addView(back, new RelativeLayout.LayoutParams(barHeight, barHeight));
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setGravity(Gravity.CENTER);
        close.setVisibility(intent.getBooleanExtra("showClose", false) ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        closeParams.addRule(RelativeLayout.RIGHT_OF, back.getId());
        titleLayout.addView(close, closeParams);
        titleTextView = new TextView(this);
        titleTextView.setSingleLine(true);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTextView.setText(title);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleLayout.addView(titleTextView, titleParams);
        shareIconView = new ImageView(this);
        shareIconView.setScaleType(ImageView.ScaleType.CENTER);
        shareIconView.setImageResource(android.R.drawable.ic_menu_share);
        shareIconView.setVisibility(showShare ? View.VISIBLE : View.GONE);
        shareIconView.setOnClickListener(createShareClickListener());
        RelativeLayout.LayoutParams shareParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        shareParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        titleLayout.addView(shareIconView, shareParams);
        rightTextView = new TextView(this);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(barHeight / 4, 0, barHeight / 4, 0);
        rightTextView.setText(pageTitle);
        rightTextView.setVisibility(TextUtils.isEmpty(pageTitle) ? View.GONE : View.VISIBLE);
        rightTextView.setOnClickListener(rightTextClickListener(intent.getStringExtra("rightUrl")));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        titleLayout.addView(rightTextView, rightParams);
        titleLayout.setVisibility(intent.getBooleanExtra("hideTitle", false) ? View.GONE : View.VISIBLE);
        root.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(0xFF3BA1FF), Gravity.START, ClipDrawable.HORIZONTAL));
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (2 * density)));

        BridgeWebView bridgeWebView = new BridgeWebView(this);
        webView = bridgeWebView;
        bridgeWebView.getSettings().setDomStorageEnabled(true);
        bridgeWebView.getSettings().setUseWideViewPort(true);
        bridgeWebView.getSettings().setLoadWithOverviewMode(true);
        configureWebView(bridgeWebView);
        bridgeWebView.setWebViewClient(createWebViewClient());
        bridgeWebView.setWebChromeClient(createWebChromeClient());
        root.addView(bridgeWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // the page's root, which a variant looks up to colour it (rl_root)
        RelativeLayout frame = new RelativeLayout(this);
        frame.setId(com.zaldevex.android.manager.R.id.rl_root);
        frame.addView(root, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(frame);

        locationService();
        jsBridgeHandler = createJsBridgeHandler(titleLayout);
        jsBridgeHandler.setLoadingView(progressBar);
        jsBridgeHandler.loadUrl(this, bridgeWebView, url);
    }

    /** A variant adjusts its web view here (the no-hardware page draws it in software). */
    protected void configureWebView(WebView webView) {
    }

    /** The bridge handler of this page; variants hand in their own. */
    protected JsBridgeHandler createJsBridgeHandler(RelativeLayout titleLayout) {
        return new WalletJsBridgeHandler(this, titleLayout);
    }

    /** The share icon's action: the share panel or a one-key share of the page. */
    protected View.OnClickListener createShareClickListener() {
        return new ShareButtonClickListener(this);
    }

    /** Receives the upload of the pictures the page asked for. */
    protected OkhttpUploadModel.UploadCallback createImageUploadCallback() {
        return new ImageUploadCallback(this);
    }

    /** Receives the result of a wallet payment. */
    protected BKCompletionListener createWalletPayListener() {
        return new WalletCompletionListener(this);
    }

    /** Receives the result of a wallet page opened from the page. */
    protected BKCompletionListener createWalletHomeListener() {
        return new WalletCompletionListenerSecond(this);
    }

    /** Answers the location permission request of a getLocation call. */
    protected OnPermissionCallback createLocationPermissionCallback(boolean startLocation, TimeCardBean bean) {
        return new LocationPermissionCallback(this, startLocation, bean);
    }

    protected WebViewClient createWebViewClient() {
        return new MyWebViewClient();
    }

    protected WebChromeClient createWebChromeClient() {
        return new MyWebChromeClient();
    }

    /** The right text opens rightUrl when given, else the record page its text names. */
    protected View.OnClickListener rightTextClickListener(final String rightUrl) {
        if (!TextUtils.isEmpty(rightUrl)) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    start(JsBridgeWebActivity.this, rightUrl, false);
                }
            };
        }
        if (getIntent().hasExtra("userType")) {
            return new HirePrizeClickListener(this);
        }
        return new RecordPageClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (locationService != null) {
            locationService.stop();
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    // ---------------------------------------------------------------- what the page's helpers read

    static JsBridgeHandler getJsBridgeHandler(JsBridgeWebActivity activity) {
        return activity.jsBridgeHandler;
    }

    static JsBridgeHandler getJsBridge(JsBridgeWebActivity activity) {
        return activity.jsBridgeHandler;
    }

    static LocationService getLocationHelper(JsBridgeWebActivity activity) {
        return activity.locationService();
    }

    protected static String getPageTitle(JsBridgeWebActivity activity) {
        return activity.pageTitle;
    }

    protected static String getShareUrl(JsBridgeWebActivity activity) {
        return activity.shareUrl;
    }

    protected static String getShareTitle(JsBridgeWebActivity activity) {
        return activity.shareTitle;
    }

    protected static String getShareContent(JsBridgeWebActivity activity) {
        return activity.shareContent;
    }

    protected static String getShareImageUrl(JsBridgeWebActivity activity) {
        return activity.shareImageUrl;
    }

    protected static String getShareIconUrl(JsBridgeWebActivity activity) {
        return activity.shareIconUrl;
    }

    protected static String getShareFlag(JsBridgeWebActivity activity) {
        return activity.shareFlag;
    }

    protected static String getShareType(JsBridgeWebActivity activity) {
        return activity.shareType;
    }

    protected static String getTrackName(JsBridgeWebActivity activity) {
        return activity.trackName;
    }

    protected static boolean isShowShare(JsBridgeWebActivity activity) {
        return activity.showShare;
    }

    protected static boolean isHireUser(JsBridgeWebActivity activity) {
        return "4".equals(activity.getIntent().getStringExtra("userType"));
    }

    static TextView getTitleTextView(JsBridgeWebActivity activity) {
        return activity.titleTextView;
    }

    static ImageView getShareIconView(JsBridgeWebActivity activity) {
        return activity.shareIconView;
    }

    static Context getHostContext(JsBridgeWebActivity activity) {
        return activity;
    }

    static Context getActivityContext(JsBridgeWebActivity activity) {
        return activity;
    }

    /** Counts a share of url (an analytics event; the name given by trackName, if any, goes with it). */
    static void statisticShareTimes(JsBridgeWebActivity activity, String url) {
        try {
            org.json.JSONObject properties = new org.json.JSONObject();
            properties.put("shareurl", url);
            properties.put("userCode", UserPreferences.getUser_account());
            TrackManager.trackEvent("H5_share_times", properties);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- wallet

    /** The wallet's payment result goes to the page's lftPayResult function. */
    static void handleWalletResult(JsBridgeWebActivity activity, String result) {
        if (activity.jsBridgeHandler != null) {
            activity.jsBridgeHandler.doCallH5("lftPayResult", JSON.parseObject(result));
        }
    }

    /** Opens the wallet cashier for orderId. */
    static void toCallH5Wallet(JsBridgeWebActivity activity, String orderId) {
        Map<String, Object> data = new HashMap<>();
        data.put("orderId", orderId);
        BKJFWalletService.getInstance().openWalletWithSchemeUrl(activity,
                WalletUtils.getSchemeURl("walletCashierPay", data), activity.createWalletPayListener());
    }

    /** Opens the wallet page a scheme (or url) names. */
    static void openWalletWithSchemeHome(JsBridgeWebActivity activity, String url) {
        BKJFWalletService.getInstance().openWalletWithSchemeUrl(activity, url, activity.createWalletHomeListener());
    }

    // ---------------------------------------------------------------- pictures

    /** Picks pictures ({"count": n} allows several); they are uploaded and the page gets their urls. */
    static void toSelectImage(JsBridgeWebActivity activity, JSONObject params) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if (params != null && params.getIntValue("count") > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
        } catch (ActivityNotFoundException e) {
            selectImageFail(activity);
        }
    }

    /** The page hears that no picture came: an empty list. */
    static void selectImageFail(JsBridgeWebActivity activity) {
        if (activity.jsBridgeHandler != null) {
            activity.jsBridgeHandler.doCallH5("selectImageResult", new ArrayList<String>());
        }
    }

    private void uploadSelectedImages(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = copyToCache(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            selectImageFail(this);
            return;
        }
        LoadingDialogFragment.showDialog(this);
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, UserPreferences.getAppToken(),
                OkhttpUploadModel.UploadType.TYPE_PUBLIC, paths, createImageUploadCallback(), true, 1024);
    }

    private String copyToCache(Uri uri) {
        File dir = new File(getCacheDir(), "h5_upload");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils2.e(TAG, "copy " + uri + ": " + e);
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (jsBridgeHandler != null && jsBridgeHandler.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (requestCode == REQUEST_CODE_SELECT_IMAGE) {
            if (resultCode == RESULT_OK && data != null) {
                uploadSelectedImages(data);
            } else {
                selectImageFail(this);
            }
        } else if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            Uri[] results = resultCode == RESULT_OK ? WebChromeClient.FileChooserParams.parseResult(resultCode, data) : null;
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(results == null || results.length == 0 ? null : results[0]);
                uploadMessage = null;
            }
        }
    }

    // ---------------------------------------------------------------- location and Wi-Fi

    private LocationService locationService() {
        if (locationService == null) {
            locationService = new LocationService(getApplicationContext());
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
            locationService.registerListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    TimeCardBean bean = new TimeCardBean();
                    if (location == null) {
                        bean.setStatus(WifiInfoBean.NOT_KNOW_ERROR);
                    } else {
                        TimeCardBean.DataBean data = new TimeCardBean.DataBean();
                        data.setLatitude(location.getLatitude());
                        data.setLongitude(location.getLongitude());
                        data.setAddress(location.getAddrStr());
                        bean.setData(data);
                        bean.setStatus(WifiInfoBean.NORMAL);
                    }
                    locationService.stop();
                    if (jsBridgeHandler != null) {
                        jsBridgeHandler.doCallH5("getLocationFinished", bean);
                    }
                }
            });
        }
        return locationService;
    }

    /**
     * The page's getLocation: with the location permission the position is looked up
     * ({"startLocation": false} only checks the permission); the page hears through
     * getLocationFinished.
     */
    public void getCurrentLocation(JSONObject params) {
        boolean startLocation = params == null || !params.containsKey("startLocation") || params.getBooleanValue("startLocation");
        requestLocationPermission(createLocationPermissionCallback(startLocation, new TimeCardBean()));
    }

    /** The Wi-Fi the device is on, to the page's getConnectedWifiFinished. */
    public void getCurrentConnectedWifi(JSONObject params) {
        TimeCardBean bean = new TimeCardBean();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            bean.setStatus(WifiInfoBean.NO_START_WIFI);
        } else {
            WifiInfo info = wifiManager.getConnectionInfo();
            TimeCardBean.DataBean data = new TimeCardBean.DataBean();
            if (info != null) {
                data.setWifiName(info.getSSID() == null ? null : info.getSSID().replace("\"", ""));
                data.setWifiMac(info.getBSSID());
            }
            bean.setData(data);
            bean.setStatus(WifiInfoBean.NORMAL);
        }
        if (jsBridgeHandler != null) {
            jsBridgeHandler.doCallH5("getConnectedWifiFinished", bean);
        }
    }

    /** The Wi-Fi networks in range, to the page's getWifiListFinished. */
    public void getCurrentWifiList(JSONObject params) {
        WifiInfoBean bean = new WifiInfoBean();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            bean.setStatus(WifiInfoBean.NO_START_WIFI);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            bean.setStatus(WifiInfoBean.NO_GRATED_LOCATION);
        } else {
            List<TimeCardBean.DataBean> list = new ArrayList<>();
            List<ScanResult> results = wifiManager.getScanResults();
            if (results != null) {
                for (ScanResult result : results) {
                    TimeCardBean.DataBean data = new TimeCardBean.DataBean();
                    data.setWifiName(result.SSID);
                    data.setWifiMac(result.BSSID);
                    list.add(data);
                }
            }
            bean.setData(list);
            bean.setStatus(WifiInfoBean.NORMAL);
        }
        if (jsBridgeHandler != null) {
            jsBridgeHandler.doCallH5("getWifiListFinished", bean);
        }
    }

    private void requestLocationPermission(OnPermissionCallback callback) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted(permissions, true);
            return;
        }
        locationPermissionCallback = callback;
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_CODE_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_LOCATION || locationPermissionCallback == null) {
            return;
        }
        OnPermissionCallback callback = locationPermissionCallback;
        locationPermissionCallback = null;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, false);
        }
    }

    // ---------------------------------------------------------------- web view clients

    static Object around(AroundClosure closure) {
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

    /**
     * Pages load in place; tel: opens the dialler, a wallet scheme opens the wallet, other
     * schemes go to the app that handles them. Each finished page gets the bridge script.
     */
    public class MyWebViewClient extends WebViewClient {
        private final Factory factory = new Factory("JsBridgeWebActivity.java", MyWebViewClient.class);
        private final String self = "com.zaldevex.android.manager.webview.JsBridgeWebActivity$MyWebViewClient";
        private final JoinPoint.StaticPart urlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldOverrideUrlLoading", self, "android.webkit.WebView:java.lang.String", "view:url", "", "boolean"), 0);
        private final JoinPoint.StaticPart requestPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldOverrideUrlLoading", self, "android.webkit.WebView:android.webkit.WebResourceRequest", "view:request", "", "boolean"), 0);
        private final JoinPoint.StaticPart interceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldInterceptRequest", self, "android.webkit.WebView:android.webkit.WebResourceRequest", "view:request", "", "android.webkit.WebResourceResponse"), 0);
        private final JoinPoint.StaticPart finishedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageFinished", self, "android.webkit.WebView:java.lang.String", "view:url", "", "void"), 0);

        JsBridgeWebActivity activity() {
            return JsBridgeWebActivity.this;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return Conversions.booleanValue(around(new JsBridgeUrlOverrideTextAspect(new Object[]{this, view, url,
                    Factory.makeJP(urlPoint, this, this, view, url)})));
        }

        static boolean adviseShouldOverrideUrlLoading(MyWebViewClient client, WebView view, String url, JoinPoint joinPoint) {
            return client.activity().overrideUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return Conversions.booleanValue(around(new JsBridgeUrlOverrideRequestAspect(new Object[]{this, view, request,
                    Factory.makeJP(requestPoint, this, this, view, request)})));
        }

        static boolean adviseShouldOverrideRequest(MyWebViewClient client, WebView view, WebResourceRequest request, JoinPoint joinPoint) {
            return client.activity().overrideUrl(request.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return (WebResourceResponse) around(new JsBridgeInterceptRequestAspect(new Object[]{this, view, request,
                    Factory.makeJP(interceptPoint, this, this, view, request)}));
        }

        private WebResourceResponse superShouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        /** Every request loads from the network as usual. */
        static WebResourceResponse adviseInterceptRequest(MyWebViewClient client, WebView view, WebResourceRequest request, JoinPoint joinPoint) {
            return client.superShouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            around(new JsBridgePageFinishedAspect(new Object[]{this, view, url, Factory.makeJP(finishedPoint, this, this, view, url)}));
        }

        private void superOnPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        static void adviseOnPageFinished(MyWebViewClient client, WebView view, String url, JoinPoint joinPoint) {
            client.superOnPageFinished(view, url);
            JsBridgeWebActivity activity = client.activity();
            if (activity.progressBar != null) {
                activity.progressBar.setVisibility(View.GONE);
            }
            if (activity.jsBridgeHandler != null) {
                activity.jsBridgeHandler.onWebViewReady(view);
            }
        }
    }

    protected boolean overrideUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("about:")
                || url.startsWith("javascript:") || url.startsWith("file:")) {
            return false;
        }
        if (url.startsWith(WalletUtils.SCHEME_PREFIX)) {
            openWalletWithSchemeHome(this, url);
            return true;
        }
        Intent intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils2.w(TAG, "no app for " + url);
        }
        return true;
    }

    /**
     * Progress and title of the page, its alert and confirm boxes, geolocation for the page,
     * and the file chooser of an input element.
     */
    public class MyWebChromeClient extends WebChromeClient {
        private final Factory factory = new Factory("JsBridgeWebActivity.java", MyWebChromeClient.class);
        private final String self = "com.zaldevex.android.manager.webview.JsBridgeWebActivity$MyWebChromeClient";
        private final JoinPoint.StaticPart progressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgressChanged", self, "android.webkit.WebView:int", "view:newProgress", "", "void"), 0);
        private final JoinPoint.StaticPart titlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceivedTitle", self, "android.webkit.WebView:java.lang.String", "view:title", "", "void"), 0);
        private final JoinPoint.StaticPart geolocationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGeolocationPermissionsShowPrompt", self, "java.lang.String:android.webkit.GeolocationPermissions$Callback", "origin:callback", "", "void"), 0);
        private final JoinPoint.StaticPart alertPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onJsAlert", self, "android.webkit.WebView:java.lang.String:java.lang.String:android.webkit.JsResult", "view:url:message:result", "", "boolean"), 0);
        private final JoinPoint.StaticPart confirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onJsConfirm", self, "android.webkit.WebView:java.lang.String:java.lang.String:android.webkit.JsResult", "view:url:message:result", "", "boolean"), 0);
        private final JoinPoint.StaticPart fileChooserPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShowFileChooser", self, "android.webkit.WebView:android.webkit.ValueCallback:android.webkit.WebChromeClient$FileChooserParams", "view:filePathCallback:fileChooserParams", "", "boolean"), 0);
        private final JoinPoint.StaticPart openFileChooserPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFileChooser", self, "android.webkit.ValueCallback", "uploadMsg", "", "void"), 0);
        private final JoinPoint.StaticPart openFileChooserTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFileChooser", self, "android.webkit.ValueCallback:java.lang.String", "uploadMsg:acceptType", "", "void"), 0);
        private final JoinPoint.StaticPart openFileChooserCapturePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFileChooser", self, "android.webkit.ValueCallback:java.lang.String:java.lang.String", "uploadMsg:acceptType:capture", "", "void"), 0);

        JsBridgeWebActivity activity() {
            return JsBridgeWebActivity.this;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            around(new JsBridgeProgressChangedAspect(new Object[]{this, view, Conversions.intObject(newProgress),
                    Factory.makeJP(progressPoint, this, this, view, Conversions.intObject(newProgress))}));
        }

        static void adviseProgressChanged(MyWebChromeClient client, WebView view, int newProgress, JoinPoint joinPoint) {
            ProgressBar progressBar = client.activity().progressBar;
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            around(new JsBridgeReceivedTitleAspect(new Object[]{this, view, title, Factory.makeJP(titlePoint, this, this, view, title)}));
        }

        /** The page's title shows unless the screen was opened with a title of its own. */
        static void adviseReceivedTitle(MyWebChromeClient client, WebView view, String title, JoinPoint joinPoint) {
            JsBridgeWebActivity activity = client.activity();
            if (!activity.fixedTitle && activity.titleTextView != null && !TextUtils.isEmpty(title)
                    && !title.startsWith("http")) {
                activity.titleTextView.setText(title);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            around(new JsBridgeGeolocationPromptAspect(new Object[]{this, origin, callback,
                    Factory.makeJP(geolocationPoint, this, this, origin, callback)}));
        }

        /** The page may use the device position (the app holds the location permission itself). */
        static void adviseGeolocationPrompt(MyWebChromeClient client, String origin, GeolocationPermissions.Callback callback, JoinPoint joinPoint) {
            callback.invoke(origin, true, false);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return Conversions.booleanValue(around(new WebChromeAlertAdvice(new Object[]{this, view, url, message, result,
                    Factory.makeJP(alertPoint, this, this, new Object[]{view, url, message, result})})));
        }

        static boolean handleJsAlert(MyWebChromeClient client, WebView view, String url, String message, final JsResult result, JoinPoint joinPoint) {
            new AlertDialog.Builder(client.activity())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    })
                    .show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return Conversions.booleanValue(around(new WebChromeConfirmAdvice(new Object[]{this, view, url, message, result,
                    Factory.makeJP(confirmPoint, this, this, new Object[]{view, url, message, result})})));
        }

        static boolean handleJsConfirm(MyWebChromeClient client, WebView view, String url, String message, final JsResult result, JoinPoint joinPoint) {
            new AlertDialog.Builder(client.activity())
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    })
                    .show();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return Conversions.booleanValue(around(new WebChromeFileChooserAdvice(new Object[]{this, view, filePathCallback, fileChooserParams,
                    Factory.makeJP(fileChooserPoint, this, this, new Object[]{view, filePathCallback, fileChooserParams})})));
        }

        @SuppressWarnings("unchecked")
        static boolean handleShowFileChooser(MyWebChromeClient client, WebView view, ValueCallback filePathCallback, FileChooserParams fileChooserParams, JoinPoint joinPoint) {
            JsBridgeWebActivity activity = client.activity();
            if (activity.filePathCallback != null) {
                activity.filePathCallback.onReceiveValue(null);
            }
            activity.filePathCallback = filePathCallback;
            try {
                activity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_FILE_CHOOSER);
            } catch (ActivityNotFoundException e) {
                activity.filePathCallback = null;
                return false;
            }
            return true;
        }

        /** The input element's chooser on old system web views. */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            around(new WebChromeValueAdvice(new Object[]{this, uploadMsg, Factory.makeJP(openFileChooserPoint, this, this, uploadMsg)}));
        }

        static void handleOpenFileChooser(MyWebChromeClient client, ValueCallback uploadMsg, JoinPoint joinPoint) {
            client.activity().openLegacyChooser(uploadMsg, "*/*");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            around(new WebChromeStringValueAdvice(new Object[]{this, uploadMsg, acceptType,
                    Factory.makeJP(openFileChooserTypePoint, this, this, uploadMsg, acceptType)}));
        }

        static void handleOpenFileChooserWithType(MyWebChromeClient client, ValueCallback uploadMsg, String acceptType, JoinPoint joinPoint) {
            client.activity().openLegacyChooser(uploadMsg, acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            around(new WebChromeTwoStringAdvice(new Object[]{this, uploadMsg, acceptType, capture,
                    Factory.makeJP(openFileChooserCapturePoint, this, this, new Object[]{uploadMsg, acceptType, capture})}));
        }

        static void handleOpenFileChooserWithCapture(MyWebChromeClient client, ValueCallback uploadMsg, String acceptType, String capture, JoinPoint joinPoint) {
            client.activity().openLegacyChooser(uploadMsg, acceptType);
        }
    }

    @SuppressWarnings("unchecked")
    void openLegacyChooser(ValueCallback uploadMsg, String acceptType) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
        }
        uploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        try {
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }
}
