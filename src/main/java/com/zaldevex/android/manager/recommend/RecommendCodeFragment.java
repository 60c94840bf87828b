/*
 * Shows a QR code for a link built from the user account, and offers two actions on long press:
 * save the image to external storage or copy the link. onActivityCreated runs the superclass step,
 * then findView, then fillData. bindViewsBody builds the link, encodes it into qrCodeBitmap and
 * attaches the long-press listener. The long press builds a ShowPopupFromBottom whose click
 * handler reads fragment state through the static access helpers. The lifecycle methods,
 * showBottomDialog, saveImageToGallery and those helpers each hand their arguments and a join
 * point to TraceAspect's around advice, using static parts prepared once at class load.
 */
package com.zaldevex.android.manager.recommend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.zxing.WriterException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的二维码
 */
public class RecommendCodeFragment extends BaseFragment {
    private ImageView qrCodeImageView;
    private TextView tipTextView, hintTextView;
    /**
     * Left null until the first copy action fetches the system clipboard service; later copies
     * reuse it.
     */
    private ClipboardManager clipboardManager = null;
    private String qrCodeUrl;
    /**
     * Stays null while QR encoding has not succeeded; the save action checks this before writing
     * anything.
     */
    private Bitmap qrCodeBitmap;
    /**
     * Replaced by a new popup on each long press; the save and copy paths dismiss whichever popup
     * this field holds.
     */
    private ShowPopupFromBottom popupWindow;

    /**
     * Static descriptions of the advised methods, each filled by ajc$preClinit from the static
     * block before any instance can exist.
     */
    private static JoinPoint.StaticPart onCreateViewPointcut = null;
    private static JoinPoint.StaticPart onActivityCreatedPointcut = null;
    private static JoinPoint.StaticPart fillDataPointcut = null;
    private static JoinPoint.StaticPart findViewPointcut = null;
    private static JoinPoint.StaticPart showBottomDialogPointcut = null;
    private static JoinPoint.StaticPart saveImageToGalleryPointcut = null;
    /**
     * These describe the static access helpers that the anonymous listeners use to read or set
     * this fragment's private state.
     */
    static JoinPoint.StaticPart showBottomDialogAccessPointcut = null;
    static JoinPoint.StaticPart clipboardGetAccessPointcut = null;
    static JoinPoint.StaticPart clipboardSetAccessPointcut = null;
    static JoinPoint.StaticPart qrCodeUrlAccessPointcut = null;
    static JoinPoint.StaticPart popupWindowAccessPointcut = null;
    static JoinPoint.StaticPart qrCodeBitmapAccessPointcut = null;

    static {
        RecommendCodeFragment.ajc$preClinit();
    }

    /**
     * Each entry records a method's declaring type, parameter types and names, and return type;
     * per-call join points are built from these.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RecommendCodeFragment.java", RecommendCodeFragment.class);
        onCreateViewPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCreateView", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 51);
        onActivityCreatedPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onActivityCreated", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 58);
        popupWindowAccessPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "x0", "", "com.zaldevex.android.manager.recommend.ShowPopupFromBottom"), 39);
        qrCodeBitmapAccessPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "x0", "", "android.graphics.Bitmap"), 39);
        fillDataPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "fillData", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "", "", "", "void"), 66);
        findViewPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "findView", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "", "", "", "void"), 70);
        showBottomDialogPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "showBottomDialog", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "", "", "", "void"), 97);
        saveImageToGalleryPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "saveImageToGallery", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "android.content.Context:android.graphics.Bitmap", "context:bmp", "", "void"), 137);
        showBottomDialogAccessPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "x0", "", "void"), 39);
        clipboardGetAccessPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "x0", "", "android.content.ClipboardManager"), 39);
        clipboardSetAccessPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$102", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "com.zaldevex.android.manager.recommend.RecommendCodeFragment:android.content.ClipboardManager", "x0:x1", "", "android.content.ClipboardManager"), 39);
        qrCodeUrlAccessPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "com.zaldevex.android.manager.recommend.RecommendCodeFragment", "x0", "", "java.lang.String"), 39);
    }

    // Woven accessors used by the listeners of this fragment.
    static ClipboardManager setClipboardManagerAccess(RecommendCodeFragment fragment, ClipboardManager manager) {
        try {
            // The null this and target mark a static call; fragment and manager become the join
            // point's arguments.
            JoinPoint makeJP = Factory.makeJP(clipboardSetAccessPointcut, null, null, fragment, manager);
            return (ClipboardManager) TraceAspect.aspectOf().around(new RecommendCodeClipboardClosure(new Object[]{fragment, manager, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static final android.content.ClipboardManager setClipboardManager(RecommendCodeFragment fragment, android.content.ClipboardManager manager, JoinPoint jP) {
        // Returns the value it stores, so the assignment can be used as an expression.
        fragment.clipboardManager = manager;
        return manager;
    }

    static void showBottomDialogAccess(RecommendCodeFragment fragment) {
        try {
            JoinPoint makeJP = Factory.makeJP(showBottomDialogAccessPointcut, null, null, fragment);
            TraceAspect.aspectOf().around(new RecommendCodeDClosure(new Object[]{fragment, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static ClipboardManager getClipboardManagerAccess(RecommendCodeFragment fragment) {
        try {
            JoinPoint makeJP = Factory.makeJP(clipboardGetAccessPointcut, null, null, fragment);
            return (ClipboardManager) TraceAspect.aspectOf().around(new RecommendCodeEClosure(new Object[]{fragment, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static String getQrCodeUrlAccess(RecommendCodeFragment fragment) {
        try {
            JoinPoint makeJP = Factory.makeJP(qrCodeUrlAccessPointcut, null, null, fragment);
            return (String) TraceAspect.aspectOf().around(new RecommendCodeFClosure(new Object[]{fragment, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static ShowPopupFromBottom getPopupWindowAccess(RecommendCodeFragment fragment) {
        try {
            JoinPoint makeJP = Factory.makeJP(popupWindowAccessPointcut, null, null, fragment);
            return (ShowPopupFromBottom) TraceAspect.aspectOf().around(new RecommendCodeGClosure(new Object[]{fragment, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static final void invokeShowBottomDialog(RecommendCodeFragment fragment, JoinPoint jP) {
        fragment.showBottomDialog();
    }

    static final android.content.ClipboardManager getClipboardManager(RecommendCodeFragment fragment, JoinPoint jP) {
        return fragment.clipboardManager;
    }

    static Bitmap getQrCodeBitmapAccess(RecommendCodeFragment fragment) {
        try {
            JoinPoint makeJP = Factory.makeJP(qrCodeBitmapAccessPointcut, null, null, fragment);
            return (Bitmap) TraceAspect.aspectOf().around(new RecommendCodeHClosure(new Object[]{fragment, makeJP}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static final String getQrCodeUrl(RecommendCodeFragment fragment, JoinPoint jP) {
        return fragment.qrCodeUrl;
    }

    static final ShowPopupFromBottom getPopupWindow(RecommendCodeFragment fragment, JoinPoint jP) {
        return fragment.popupWindow;
    }

    static final Bitmap getQrCodeBitmap(RecommendCodeFragment fragment, JoinPoint jP) {
        return fragment.qrCodeBitmap;
    }

    static final View inflateQrCodeView(RecommendCodeFragment this_, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint jP) {
        // Inflating with a null parent means no layout params from container apply; the root is
        // kept in rootView, which bindViewsBody later searches.
        this_.rootView = View.inflate(this_.getActivity(), R.layout.recommend_code_fragment, null);
        return this_.rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint makeJP = Factory.makeJP(onCreateViewPointcut, this, this, new Object[]{inflater, container, savedInstanceState});
            return (View) TraceAspect.aspectOf().around(new RecommendCodeCreateViewClosure(new Object[]{this, inflater, container, savedInstanceState, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static final void onActivityCreatedBody(RecommendCodeFragment this_, Bundle savedInstanceState, JoinPoint jP) {
        // A private bridge is used because this static method cannot call super.onActivityCreated
        // directly.
        this_.superOnActivityCreated(savedInstanceState);
        this_.findView();
        this_.fillData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            JoinPoint makeJP = Factory.makeJP(onActivityCreatedPointcut, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new RecommendCodeBundleClosure(new Object[]{this, savedInstanceState, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    protected void fillData() {
        try {
            JoinPoint makeJP = Factory.makeJP(fillDataPointcut, this, this);
            TraceAspect.aspectOf().around(new RecommendCodeAClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static final void bindViewsBody(final RecommendCodeFragment this_, JoinPoint jP) {
        // rootView must already be inflated here; a null root makes this lookup throw.
        this_.qrCodeImageView = (ImageView) this_.rootView.findViewById(R.id.qr_code_image_view);
        // For an account value abc, the link ends in gjcode=abc; a null account is appended as the
        // text null.
        this_.qrCodeUrl = "https://downloads.example/zhuanti/app/download.html?gjcode=" + UserPreferences.getUser_account();
        LogUtils.e("twoCodeImageUrl", "======================" + this_.qrCodeUrl);
        // On WriterException the image view stays empty and qrCodeBitmap keeps its previous value,
        // which is null on a first run; the rest of the setup still runs.
        try {
            this_.qrCodeBitmap = QrCodeUtil.createQRCode(this_.qrCodeUrl, 650);
            this_.qrCodeImageView.setImageBitmap(this_.qrCodeBitmap);
        } catch (final WriterException e2) {
            LogUtils.e("RecommendCodeFragment", Log.getStackTraceString(e2));
        }
        this_.tipTextView = (TextView) this_.rootView.findViewById(R.id.tip_text_view_2);
        this_.tipTextView.setText("长按二维码复制链接或保存至本地");
        this_.hintTextView = (TextView) this_.rootView.findViewById(R.id.hint_text_view);
        this_.hintTextView.setVisibility(View.VISIBLE);
        // Returning true consumes the long press, so no ordinary click fires after it.
        this_.qrCodeImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                // The static helper lets the anonymous listener reach the private
                // showBottomDialog.
                showBottomDialogAccess(this_);
                return true;
            }
        });
    }

    @Override
    protected void findView() {
        try {
            JoinPoint makeJP = Factory.makeJP(findViewPointcut, this, this);
            TraceAspect.aspectOf().around(new RecommendCodeBClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private void showBottomDialog() {
        try {
            JoinPoint makeJP = Factory.makeJP(showBottomDialogPointcut, this, this);
            TraceAspect.aspectOf().around(new RecommendCodeCClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static final void showPopupWindow(final RecommendCodeFragment this_, JoinPoint jP) {
        // A fresh popup is built on every call; clicks on ids the switch does not handle still
        // reach the analytics call at the end.
        this_.popupWindow = new ShowPopupFromBottom(this_.getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    // With no bitmap the popup closes with a failure toast; otherwise saving goes
                    // to saveImageToGallery, and insertImageToGallery dismisses the popup on both
                    // success and failure.
                    case R.id.recommend_code_fragment_id_2:
                        if (getQrCodeBitmapAccess(this_) != null) {
                            this_.saveImageToGallery(UserPreferences.appContext, getQrCodeBitmapAccess(this_));
                        } else {
                            ToastUtils2.showToast("保存失败,二维码链接失效!");
                            getPopupWindowAccess(this_).dismiss();
                        }
                        break;
                    case R.id.qr_code_scan_fragment_id_2:
                        // The first copy fetches the clipboard service and caches it through the
                        // setter helper; getActivity() must be non-null at that point.
                        if (getClipboardManagerAccess(this_) == null) {
                            setClipboardManagerAccess(this_, (android.content.ClipboardManager) this_.getActivity().getSystemService(Context.CLIPBOARD_SERVICE));
                        }
                        // An empty link gives a failure toast; either way the popup is dismissed.
                        if (!StringUtils.isEmpty(getQrCodeUrlAccess(this_))) {
                            // newRawUri stores the link as a URI item under the given label;
                            // pasting it as text yields the link string.
                            ClipData clip = ClipData.newRawUri("复制链接", Uri.parse(getQrCodeUrlAccess(this_)));
                            getClipboardManagerAccess(this_).setPrimaryClip(clip);
                            ToastUtils2.showToast("复制链接成功!");
                            getPopupWindowAccess(this_).dismiss();
                        } else {
                            ToastUtils2.showToast("复制链接失败,二维码链接失效!");
                            getPopupWindowAccess(this_).dismiss();
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Anchors the popup at the bottom centre of the window that holds the activity view with
        // this id, with zero offset.
        this_.popupWindow.showAtLocation((View) this_.getActivity().findViewById(R.id.recommend_code_fragment_id), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Writes the bitmap as a PNG into a fixed folder on external storage, then adds it to
     * MediaStore and asks the media scanner to index the file.
     */
    static final void insertImageToGallery(RecommendCodeFragment this_, Context context, Bitmap bmp, JoinPoint jP) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "ExampleApp");
        // mkdir creates only one folder level and its result is not checked; if the folder is
        // still missing, opening the stream fails and lands in the catch below.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name comes from the current time in milliseconds, so a time of 1234 gives 1234.png.
        String filename = System.currentTimeMillis() + ".png";
        File file = new File(appDir, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value 80 for this format.
            bmp.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();
            ToastUtils2.showToast("保存成功!");
            this_.popupWindow.dismiss();
        } catch (final Exception e) {
            // The stream may have opened before the failure, so it is closed here too; any error
            // from close is swallowed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (final Exception ignored) {
                }
            }
            LogUtils.e("RecommendCodeFragment", Log.getStackTraceString(e));
            ToastUtils2.showToast("保存失败,请稍后再试!");
            this_.popupWindow.dismiss();
        }
        try {
            // insertImage copies the file into the media store, titled with the file name; a
            // FileNotFoundException is only logged.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), filename, null);
        } catch (final FileNotFoundException e2) {
            LogUtils.e("RecommendCodeFragment", Log.getStackTraceString(e2));
        }
        // The scan broadcast asks the media scanner to index the file at this path so gallery apps
        // can list it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    public void saveImageToGallery(Context context, Bitmap bmp) {
        try {
            JoinPoint makeJP = Factory.makeJP(RecommendCodeFragment.saveImageToGalleryPointcut, this, this, context, bmp);
            TraceAspect.aspectOf().around(new RecommendCodeBitmapClosure(new Object[]{this, context, bmp, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static final void emptyHook(RecommendCodeFragment this_, JoinPoint jP) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnActivityCreated(Bundle savedInstanceState) {
        // Gives the static onActivityCreatedBody a way to reach the superclass implementation.
        super.onActivityCreated(savedInstanceState);
    }
}
