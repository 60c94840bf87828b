/*
 * Bottom-anchored dialog fragment that offers a few ways to invite customers, driven by a JSON
 * share-data object given at construction. onAttach stores the host context, onCreateDialog uses
 * it to prepare a share cache directory, onCreateView inflates the layout and attaches one
 * listener per row, and onResume stretches the window to screen width. Most lifecycle and public
 * methods are thin wrappers that hand a closure to TraceAspect's around advice, while matching
 * static methods hold the real work and reach the superclass through private super* helpers. The
 * share-picture path runs from downloadSharePIC through a background download to shareByWexin.
 */
package com.zaldevex.android.manager.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.gallera.housekeeperownerreport.c.FileDownloader;
import com.gallera.housekeeperownerreport.c.ImageCompressor;
import com.gallera.housekeeperownerreport.c.OnResultListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PullNewCustomerDialog extends DialogFragment {
    /**
     * Runs super.onViewCreated first and reports the created view to Sensors tracking only after
     * it.
     */
    static final void onViewCreatedAdvice(PullNewCustomerDialog dialog, View view, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.superOnViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(dialog, view, savedInstanceState);
    }

    /**
     * Lets the superclass update its hidden state before the change is reported to tracking.
     */
    static final void onHiddenChangedAdvice(PullNewCustomerDialog dialog, boolean state, JoinPoint joinPoint) {
        dialog.superOnHiddenChanged(state);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(dialog, state);
    }

    @Override
    public void onHiddenChanged(boolean state) {
        try {
            // Packs this instance, the state boxed as a Boolean and the join point into a closure
            // for TraceAspect's around advice; any throwable it raises is rethrown unchecked
            // through rethrow.
            JoinPoint joinPoint = Factory.makeJP(onHiddenChangedJoinPoint, this, this, Conversions.booleanObject(state));
            TraceAspect.aspectOf().around(new PullDialogBoolAdvice(new Object[]{this, Conversions.booleanObject(state), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Same wrapping pattern as onHiddenChanged, with the view and the saved state as the
            // join point's arguments.
            JoinPoint joinPoint = Factory.makeJP(onViewCreatedJoinPoint, this, this, view, savedInstanceState);
            TraceAspect.aspectOf().around(new PullNewCustomerDialogViewBundleInvoker(new Object[]{this, view, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Unlike the other overrides, this one is not routed through TraceAspect; it calls super
        // and then tracking directly.
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * One static join-point descriptor per intercepted method, built once in the static block and
     * shared by every call of that method.
     */
    private static final JoinPoint.StaticPart onCreateDialogJoinPoint;
    private static final JoinPoint.StaticPart onResumeJoinPoint;
    private static final JoinPoint.StaticPart onCreateViewJoinPoint;
    private static final JoinPoint.StaticPart onDestroyViewJoinPoint;
    private static final JoinPoint.StaticPart onAttachJoinPoint;
    private static final JoinPoint.StaticPart downloadSharePicJoinPoint;
    private static final JoinPoint.StaticPart showJoinPoint;
    private static final JoinPoint.StaticPart dismissJoinPoint;
    private static final JoinPoint.StaticPart downloadJoinPoint;
    private static final JoinPoint.StaticPart shareByWexinJoinPoint;
    private static final JoinPoint.StaticPart onDismissJoinPoint;
    static final JoinPoint.StaticPart getShareDataJoinPoint;
    static final JoinPoint.StaticPart getHostContextJoinPoint;
    static final JoinPoint.StaticPart getDownloadedPathsJoinPoint;
    private static final JoinPoint.StaticPart onHiddenChangedJoinPoint;
    private static final JoinPoint.StaticPart onViewCreatedJoinPoint;

    private View.OnClickListener clickListener;
    /**
     * Paths of share pictures ready to use. The list is cleared at the start of each lookup,
     * filled by a cache hit or by the download task, and handed whole to the result listener.
     */
    private List<String> downloadedPaths = new ArrayList<>();
    private RelativeLayout sharePicLayout;
    private RelativeLayout qrCodeLayout;
    private RelativeLayout jumpLayout;
    private TextView closeText;
    /**
     * Host context set in onAttach. Dialog creation, the WeChat share and the jump listener all
     * read it, so they need the fragment to be attached first.
     */
    private Context context;
    /**
     * Source of every value the row listeners read by key, such as share titles, QR values and the
     * jump URL.
     */
    private JSONObject shareData;
    /**
     * Directory for cached share pictures, set in the dialog-creation step and null before it.
     */
    private String shareDirPath;

    static {
        // Builds the descriptors once at class load; each records the method's name, declaring
        // class, parameter types and names, and return type.
        Factory factory = new Factory("PullNewCustomerDialog.java", PullNewCustomerDialog.class);
        onCreateDialogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateDialog", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "android.os.Bundle", "savedInstanceState", "", "android.app.Dialog"), 68);
        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "", "", "", "void"), 79);
        onDismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "android.content.DialogInterface", "dialog", "", "void"), 243);
        getShareDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "x0", "", "com.alibaba.fastjson.JSONObject"), 50);
        getHostContextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "x0", "", "android.content.Context"), 50);
        getDownloadedPathsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "x0", "", "java.util.List"), 50);
        onHiddenChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHiddenChanged", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "boolean", "arg0", "", "void"), 0);
        onViewCreatedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "android.view.View:android.os.Bundle", "arg0:arg1", "", "void"), 0);
        onCreateViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 87);
        onDestroyViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroyView", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "", "", "", "void"), 150);
        onAttachJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "android.content.Context", "context", "", "void"), 159);
        downloadSharePicJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "downloadSharePIC", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "java.lang.String:com.gallera.housekeeperownerreport.utils.DownloadCallback", "picUrl:callback", "", "void"), 166);
        showJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "androidx.fragment.app.FragmentManager:java.lang.String", "manager:tag", "", "void"), 182);
        dismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dismiss", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "", "", "", "void"), 191);
        downloadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "download", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "java.lang.String:java.lang.String:com.gallera.housekeeperownerreport.utils.DownloadUtil:com.gallera.housekeeperownerreport.utils.DownloadCallback:int", "url:rootPath:downloadUtil:callback:finalSize", "", "void"), 197);
        shareByWexinJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shareByWexin", "com.zaldevex.android.manager.view.PullNewCustomerDialog", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "path:title:content:image:userName", "", "void"), 224);
    }

    /**
     * Package-visible route by which the listener classes read shareData. The lookup goes through
     * TraceAspect, and getShareDataAdvice below returns the field itself.
     */
    static JSONObject getShareData(PullNewCustomerDialog dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getShareDataJoinPoint, null, null, dialog);
            return (JSONObject) TraceAspect.aspectOf().around(new PullDialogDataAdvice(new Object[]{dialog, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same pattern for the host context stored by onAttach, which is null before attach.
     */
    static Context getHostContext(PullNewCustomerDialog dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getHostContextJoinPoint, null, null, dialog);
            return (Context) TraceAspect.aspectOf().around(new PullDialogEventAdvice(new Object[]{dialog, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same pattern for downloadedPaths. getDownloadedPathsAdvice returns the live list, so the
     * download task's additions land in the dialog's own field.
     */
    static List getDownloadedPaths(PullNewCustomerDialog dialog) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDownloadedPathsJoinPoint, null, null, dialog);
            return (List) TraceAspect.aspectOf().around(new PullDialogFlagAdvice(new Object[]{dialog, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final JSONObject getShareDataAdvice(PullNewCustomerDialog dialog, JoinPoint joinPoint) {
        return dialog.shareData;
    }

    static final Context getHostContextAdvice(PullNewCustomerDialog dialog, JoinPoint joinPoint) {
        return dialog.context;
    }

    static final List getDownloadedPathsAdvice(PullNewCustomerDialog dialog, JoinPoint joinPoint) {
        return dialog.downloadedPaths;
    }

    /**
     * The share data is kept as given; nothing here checks it for null or for the keys the
     * listeners read.
     */
    public PullNewCustomerDialog(JSONObject shareData) {
        this.shareData = shareData;
    }

    static final Dialog onCreateDialogAdvice(PullNewCustomerDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        // DialogFragment builds the Dialog first. The cache setup below needs the context saved in
        // onAttach, which the fragment lifecycle runs before dialog creation.
        Dialog superOnCreateDialog = dialog.superOnCreateDialog(savedInstanceState);
        // Window features must be requested before the dialog's content is set, which is why this
        // runs right after the dialog is created.
        superOnCreateDialog.getWindow().requestFeature(1);
        // Share pictures are cached under the external cache dir, or the internal one when external
        // storage is unavailable, plus "/share". mkdir creates only
        // that last level, so the cache directory itself must already exist.
        File cacheDir = dialog.context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = dialog.context.getCacheDir();
        }
        // The concatenation uses the File's path string, so a cache dir of /a/cache gives
        // /a/cache/share.
        dialog.shareDirPath = cacheDir + "/share";
        File sharePic = new File(dialog.shareDirPath);
        if (!sharePic.exists()) {
            sharePic.mkdir();
        }
        return superOnCreateDialog;
    }

    private void superOnViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void superOnHiddenChanged(boolean state) {
        super.onHiddenChanged(state);
    }

    private Dialog superOnCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateDialogJoinPoint, this, this, savedInstanceState);
            return (Dialog) TraceAspect.aspectOf().around(new PullDialogShowAdvice(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onResumeAdvice(PullNewCustomerDialog pullNewCustomerDialog, JoinPoint joinPoint) {
        // Sizes the window to the full screen width with wrap-content height (-2). This runs
        // before super.onResume, so the size is already set when the superclass resumes, and
        // tracking is reported last.
        pullNewCustomerDialog.getDialog().getWindow().setLayout(DensityUtils.getScreenWidth(pullNewCustomerDialog.getContext()), -2);
        pullNewCustomerDialog.superOnResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(pullNewCustomerDialog);
    }

    private void superOnResume() {
        super.onResume();
    }

    @Override
    public void onResume() {
        try {
            // Wraps the resume work in a closure for TraceAspect; this join point carries no
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
            TraceAspect.aspectOf().around(new PullNewCustomerDialogVoidInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final View onCreateViewAdvice(PullNewCustomerDialog pullNewCustomerDialog, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle, JoinPoint joinPoint) {
        // Inflated with attachToRoot false, because DialogFragment installs the returned view
        // itself.
        View rootView = layoutInflater.inflate(R.layout.pull_new_customer_dialog, viewGroup, false);
        pullNewCustomerDialog.sharePicLayout = (RelativeLayout) rootView.findViewById(R.id.share_pic_layout);
        pullNewCustomerDialog.qrCodeLayout = (RelativeLayout) rootView.findViewById(R.id.qr_code_layout);
        pullNewCustomerDialog.jumpLayout = (RelativeLayout) rootView.findViewById(R.id.jump_layout);
        pullNewCustomerDialog.closeText = (TextView) rootView.findViewById(R.id.close_text);
        // Each row gets its own listener class that holds this dialog; the four reach back into it
        // through the package-visible accessors or public methods.
        pullNewCustomerDialog.sharePicLayout.setOnClickListener(new PullNewCustomerDialog$1(pullNewCustomerDialog));
        pullNewCustomerDialog.qrCodeLayout.setOnClickListener(new PullNewCustomerDialog$2(pullNewCustomerDialog));
        pullNewCustomerDialog.jumpLayout.setOnClickListener(new PullNewCustomerDialog$3(pullNewCustomerDialog));
        pullNewCustomerDialog.closeText.setOnClickListener(new PullNewCustomerDialog$4(pullNewCustomerDialog));
        // getDialog() is available here because DialogFragment creates the dialog before it asks
        // for the content view.
        Window window = pullNewCustomerDialog.getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.pull_new_customer_dialog_style);
        // Zero decor padding and a white background let the content run edge to edge; together
        // with the full-width layout set in onResume, this gives a bottom sheet.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewJoinPoint, this, this, new Object[]{layoutInflater, viewGroup, bundle});
            return (View) TraceAspect.aspectOf().around(new PullNewCustomerDialogInflateInvoker(new Object[]{this, layoutInflater, viewGroup, bundle, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDestroyViewAdvice(PullNewCustomerDialog pullNewCustomerDialog, JoinPoint joinPoint) {
        // Only defers to super; no view references or downloaded paths are cleared here.
        pullNewCustomerDialog.superOnDestroyView();
    }

    private void superOnDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyViewJoinPoint, this, this);
            TraceAspect.aspectOf().around(new PullNewCustomerDialogAltVoidInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    static final void onAttachAdvice(PullNewCustomerDialog pullNewCustomerDialog, Context hostContext, JoinPoint joinPoint) {
        pullNewCustomerDialog.superOnAttach(hostContext);
        // The context is saved after super.onAttach returns, and every later use of the field
        // relies on this having run.
        pullNewCustomerDialog.context = hostContext;
    }

    private void superOnAttach(Context hostContext) {
        super.onAttach(hostContext);
    }

    @Override
    public void onAttach(Context hostContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAttachJoinPoint, this, this, hostContext);
            TraceAspect.aspectOf().around(new PullNewCustomerDialogContextInvoker(new Object[]{this, hostContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void loadCachedPic(PullNewCustomerDialog pullNewCustomerDialog, String picUrl, OnResultListener onResultListener, JoinPoint joinPoint) {
        // Cleared first, so a path from an earlier share never reaches the listener and the
        // download task's size check starts from zero.
        pullNewCustomerDialog.downloadedPaths.clear();
        FileDownloader fileDownloader = FileDownloader.get();
        // The cache file name comes from FileDownloader.getNameFromUrl. The same URL therefore
        // maps to the same file, and a second share of it skips the download.
        File sharePic = new File(pullNewCustomerDialog.shareDirPath, FileDownloader.getNameFromUrl(picUrl));
        if (sharePic.exists()) {
            pullNewCustomerDialog.downloadedPaths.add(sharePic.getAbsolutePath());
            // On a cache hit the listener is called synchronously, before this method returns.
            onResultListener.onResult(pullNewCustomerDialog.downloadedPaths);
            return;
        }
        // The expected count is 1 because only one picture is fetched; the listener fires when
        // that single success arrives.
        pullNewCustomerDialog.download(picUrl, pullNewCustomerDialog.shareDirPath, fileDownloader, onResultListener, 1);
    }

    /**
     * Public entry that the share-picture listener calls with the picture URL and a result
     * listener; like the other wrappers, it runs through TraceAspect's around advice.
     */
    public void downloadSharePIC(String picUrl, OnResultListener onResultListener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadSharePicJoinPoint, this, this, picUrl, onResultListener);
            TraceAspect.aspectOf().around(new PullDialogStringAdvice(new Object[]{this, picUrl, onResultListener, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void superShow(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    static final void showAdvice(PullNewCustomerDialog pullNewCustomerDialog, FragmentManager fragmentManager, String tag, JoinPoint joinPoint) {
        try {
            // FragmentManager throws IllegalStateException when asked to show after the host's
            // state is saved. That exception is swallowed here, so show then does nothing.
            pullNewCustomerDialog.superShow(fragmentManager, tag);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showJoinPoint, this, this, fragmentManager, tag);
            TraceAspect.aspectOf().around(new PullDialogFragmentAdvice(new Object[]{this, fragmentManager, tag, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void superDismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    static final void dismissAdvice(PullNewCustomerDialog pullNewCustomerDialog, JoinPoint joinPoint) {
        // Nothing is dismissed when the fragment has no activity or the activity is finishing.
        // Otherwise dismissAllowingStateLoss is used, so dismissal also works after state has been
        // saved.
        if (pullNewCustomerDialog.getActivity() != null && !pullNewCustomerDialog.getActivity().isFinishing()) {
            pullNewCustomerDialog.superDismissAllowingStateLoss();
        }
    }

    @Override
    public void dismiss() {
        try {
            JoinPoint joinPoint = Factory.makeJP(dismissJoinPoint, this, this);
            TraceAspect.aspectOf().around(new PullDialogCreateAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void scheduleDownload(PullNewCustomerDialog pullNewCustomerDialog, String url, String rootPath, FileDownloader fileDownloader, OnResultListener onResultListener, int finalSize, JoinPoint joinPoint) {
        // Hands the download to the IO pool and returns at once; results arrive only through the
        // listener.
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new PullNewCustomerDialog$5(pullNewCustomerDialog, fileDownloader, url, rootPath, finalSize, onResultListener));
    }

    /**
     * Private step between the cache check and scheduling; finalSize is boxed as an Integer for
     * the join point and the closure.
     */
    private void download(String url, String rootPath, FileDownloader fileDownloader, OnResultListener onResultListener, int finalSize) {
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadJoinPoint, this, this, new Object[]{url, rootPath, fileDownloader, onResultListener, Conversions.intObject(finalSize)});
            TraceAspect.aspectOf().around(new PullDialogFullAdvice(new Object[]{this, url, rootPath, fileDownloader, onResultListener, Conversions.intObject(finalSize), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void shareMiniProgram(PullNewCustomerDialog pullNewCustomerDialog, String path, String title, String content, String image, String userName, JoinPoint joinPoint) {
        // A new API object is created for each share, using the host context stored in onAttach.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(pullNewCustomerDialog.context, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.userName = userName;
        // The same path value fills both webpageUrl and path.
        miniProgramObject.webpageUrl = path;
        miniProgramObject.miniprogramType = 0;
        miniProgramObject.path = path;
        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObject);
        mediaMessage.title = title;
        mediaMessage.description = content;
        // The image is a local file path taken from downloadedPaths, which ImageCompressor turns
        // into thumbnail bytes.
        mediaMessage.thumbData = ImageCompressor.getBitmapByte(image);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.scene = 0;
        req.message = mediaMessage;
        wxApi.sendReq(req);
    }

    /**
     * Called by the share-picture listener with the first downloaded path as the image and the
     * wxMiniProgramPath value as path.
     */
    public void shareByWexin(String path, String title, String content, String image, String userName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(shareByWexinJoinPoint, this, this, new Object[]{path, title, content, image, userName});
            TraceAspect.aspectOf().around(new PullDialogStringsAdvice(new Object[]{this, path, title, content, image, userName, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void superOnDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    static final void onDismissAdvice(PullNewCustomerDialog pullNewCustomerDialog, DialogInterface dialogInterface, JoinPoint joinPoint) {
        // Only forwards to super; nothing here resets downloadedPaths or the cached views.
        pullNewCustomerDialog.superOnDismiss(dialogInterface);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDismissJoinPoint, this, this, dialogInterface);
            TraceAspect.aspectOf().around(new PullDialogDismissAdvice(new Object[]{this, dialogInterface, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
