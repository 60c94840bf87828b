/*
 * Shows one modal loading dialog per activity, animated by a Lottie file from storage when a path
 * has been set and by a bundled SVGA animation otherwise. All state is static: the latest dialog
 * and its activity are tracked globally, while two maps keyed by activity hold each activity's
 * dialog and animation view. The show overloads record the activity and, unless it is finishing,
 * build or reuse a dialog through createDialog. dismiss() closes the tracked dialog and
 * dismiss(Activity) closes a given activity's dialog; both reset the global tracking.
 */
package com.zaldevex.commonui.feedback.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonui.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class F_Loding_A {
    /**
     * Latest dialog built or reused by show; isShowing, getDialog and dismiss() act on it.
     */
    private static Dialog loadingDialog = null;
    /**
     * Activity of the latest show call, held weakly; dismiss() uses it to find the map entries to
     * remove.
     */
    private static WeakReference<Activity> mActivityRef = null;
    /**
     * Lottie file path from setImageGif; while empty, createDialog uses the SVGA animation.
     */
    private static String mPath = "";
    private static Map<Activity, Dialog> sloadingMap = new HashMap();
    private static Map<Activity, SVGAImageView> sSvgaMap = new HashMap();

    public static void show(Activity context, boolean isCancel) {
        F_Loding_A.show(context, isCancel, false);
    }

    public static void show(Activity context, String msg, boolean isCancel) {
        F_Loding_A.show(context, msg, isCancel, false);
    }

    /**
     * Unlike the msg overload, this one always builds a new dialog; createDialog then dismisses
     * any earlier dialog kept for the same activity.
     */
    public static void show(Activity context, boolean isCancel,boolean isTransparent) {
        mActivityRef = new WeakReference<>(context);
        if (mActivityRef.get().isFinishing()) {
            return;
        }
        F_Loding_A.createDialog(context, "", isCancel, isTransparent);
    }

    public static void show(Activity context, String msg, boolean isCancel,boolean isTransparent) {
        mActivityRef = new WeakReference<>(context);
        if (mActivityRef.get().isFinishing()) {
            return;
        }
        // Reuses the existing dialog unless it belongs to another activity or its activity is
        // finishing, in which case a new one is built for the given activity.
        if(loadingDialog==null){
            F_Loding_A.createDialog(context, msg, isCancel, isTransparent);
            return;
        }
        Context dialogContext = loadingDialog.getContext();
        if (sloadingMap.get(context) != loadingDialog
                || (dialogContext instanceof Activity && ((Activity) dialogContext).isFinishing())) {
            loadingDialog = null;
            F_Loding_A.createDialog(context, msg, isCancel,isTransparent);
        } else {
            // Same, still-alive activity: only re-show the hidden dialog instead of building
            // another.
            if (!F_Loding_A.isShowing())
                loadingDialog.show();
        }
    }

    /**
     * Affects only dialogs created after the call, and stays set for all later dialogs until
     * replaced.
     */
    public static void setImageGif(String path) {
        mPath = path;
    }

    private static void createDialog(Activity context, String msg, boolean isCancel,boolean isBackgroundTransparent) {
        Dialog dialog;
        if(isBackgroundTransparent){
            dialog = new Dialog(context, R.style.F_LDToast_Transparent);
        }else {
            dialog = new Dialog(context, R.style.F_LDToast);
        }
        dialog.setCancelable(isCancel);
        View dialogView = View.inflate(context, R.layout.f_loading_a, null);
        String svgaLoadingPath = "common_loading.svga";
        final SVGAImageView svgaImageView = dialogView.findViewById(R.id.f_iv_svga);
        sSvgaMap.put(context,svgaImageView);
        boolean imageGifLoaded = false;
        LottieAnimationView lottieView = dialogView.findViewById(R.id.swipe_loading_view);
        if (!TextUtils.isEmpty(mPath)) {
            svgaImageView.setVisibility(View.GONE);
            lottieView.setVisibility(View.VISIBLE);
            // If loading fails, imageGifLoaded stays false and the SVGA branch below hides the
            // Lottie view again.
            imageGifLoaded = LottieAnimationUtil.loadLottieFromSdCard(lottieView,mPath);
        }
        if (!imageGifLoaded) {
            // Fall back to the bundled SVGA animation when no Lottie file was loaded
            lottieView.setVisibility(View.GONE);
            svgaImageView.setVisibility(View.VISIBLE);
            SVGAParser parser = new SVGAParser(context);
            parser.decodeFromAssets(svgaLoadingPath, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (null != svgaImageView) {
                        svgaImageView.setVideoItem(videoItem);
                        svgaImageView.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            });
        }

        LinearLayout.LayoutParams parmars = new LinearLayout.LayoutParams(LinearLayout.
                LayoutParams.WRAP_CONTENT, DensityUtils2.getScreenHeight());
        parmars.gravity = Gravity.CENTER_HORIZONTAL;
        // Puts the content near 40% of the screen height, less the status bar; a 2000 px screen
        // with a 60 px status bar gives 800 - 60 = 740 px.
        parmars.topMargin = (int) (DensityUtils2.getScreenHeight()*0.4-DensityUtils2.getStatusHeight());
        dialog.setContentView(dialogView,parmars);

        dialog.show();
        loadingDialog = dialog;
        // One dialog per activity: a dialog replaced here is dismissed so it is not left on screen
        // with no reference.
        Dialog previousDialog = sloadingMap.put(context, dialog);
        if (previousDialog != null && previousDialog != dialog) {
            previousDialog.dismiss();
        }
        // A cancel goes through dismiss() so the globals and maps are cleared as well.
        dialog.setOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dismiss();
                    }
                });
    }


    /**
     * Dismisses only when the recorded activity still has a map entry; if that activity was
     * collected nothing closes, yet the finally block still resets the globals. Exceptions are
     * printed and swallowed.
     */
    public static void dismiss() {

        try {
            if (loadingDialog != null && mActivityRef != null) {
                if (sloadingMap.get(mActivityRef.get()) != null) {
                    loadingDialog.dismiss();
                    sloadingMap.remove(mActivityRef.get());
                    SVGAImageView svgaImageView = sSvgaMap.remove(mActivityRef.get());
                    if(svgaImageView != null){
                        svgaImageView.stopAnimation(true);
                        svgaImageView.clearAnimation();
                    }

                    mActivityRef.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mActivityRef = null;
            loadingDialog = null;
        }
    }

    /**
     * The dialog closed here may differ from loadingDialog, but the global tracking is reset in
     * every case, so isShowing then returns false even if another activity's dialog is still
     * visible.
     */
    public static void dismiss(Activity context) {

        try {
            if (context==null ) {
                return;
            }
            if ( sloadingMap.get(context) != null) {
                sloadingMap.get(context).dismiss();
                sloadingMap.remove(context);
                SVGAImageView svgaImageView = sSvgaMap.remove(context);
                if(svgaImageView != null){
                    svgaImageView.stopAnimation(true);
                    svgaImageView.clearAnimation();
                }
                if(mActivityRef != null) {
                    mActivityRef.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(context != null) {
                // Removes the entry again in case dismissing threw before the earlier removal.
                sloadingMap.remove(context);
            }
            mActivityRef = null;
            loadingDialog = null;
        }
    }


    public static boolean isShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public static Dialog getDialog() {
        return loadingDialog;
    }

}
