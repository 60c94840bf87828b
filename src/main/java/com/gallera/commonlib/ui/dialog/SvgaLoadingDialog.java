/*
 * Shows a single app-wide animated loading indicator, positioned near the upper third of the
 * screen, with the dialog, its animation view and a weak reference to the caller's Activity held
 * in static fields. The Activity overload always replaces any visible dialog with a new one. The
 * Context overload ignores non-Activity contexts, and otherwise reuses or rebuilds the dialog much
 * like LoadingDialog does. dismiss stops the animation and clears all three statics, so a later
 * show always builds a fresh dialog.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.gallera.commonlib.R;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;

public class SvgaLoadingDialog {
    public static Dialog dialog;
    private static WeakReference<Activity> weakActivity;
    private static int longDelay = 500;
    private static int shortDelay = 150;

    private static SVGAImageView svgaView;

    public static void show(Activity activity, boolean canceledTouchOutside, boolean isDelay) {
        weakActivity = new WeakReference<>(activity);
        // The reference was just created from a live argument, so get here returns that Activity;
        // a null activity would throw.
        if (weakActivity.get().isFinishing()) {
            return;
        }
        if (isShowing()) {
            try {
                // The old dialog is closed directly, not through dismiss, so weakActivity set
                // above is kept for showDialog's positioning.
                dialog.dismiss();
                if (svgaView != null) {
                    svgaView.stopAnimation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Always builds a new dialog, even when the previous one was hidden rather than showing.
        showDialog(activity, "", canceledTouchOutside, isDelay);
    }

    /**
     * 显示loading
     *
     * @param context
     * @param message
     */
    public static void show(Context context, String message, boolean canceledTouchOutside, boolean isDelay) {
        if (!(context instanceof Activity)) {
            return;
        }
        weakActivity = new WeakReference<>((Activity) context);
        if (weakActivity.get().isFinishing()) {
            return;
        }
        if (dialog == null) {
            showDialog(context, message, canceledTouchOutside, isDelay);
        } else {
            Context dialogContext = dialog.getContext();
            if (dialogContext != null && dialogContext instanceof Activity) {// 判断此context是否是activity
                if (((Activity) dialogContext).isFinishing()) {// 如果dialog的context已经销毁，需要重新创建dialog
                    svgaView = null;
                    dialog = null;
                    showDialog(context, message, canceledTouchOutside, isDelay);
                    return;
                }
            }
            if (!isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * 显示dialog
     *
     * @param context
     * @param message
     * @param canceledTouchOutside
     */
    private static void showDialog(Context context, String message, boolean canceledTouchOutside, boolean isDelay) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        Dialog progressDialog = new Dialog(context, R.style.dialogStyle);
        // Removes the dark overlay behind the indicator; adjustWindowPosition also clears the dim
        // flag.
        progressDialog.getWindow().setDimAmount(0f);
        progressDialog.setCancelable(canceledTouchOutside);
        View v = View.inflate(context, R.layout.layout_svga_loading_dialog, null);
        svgaView = v.findViewById(R.id.iv_loading);
        // Relies on weakActivity being set by the calling show overload, so the offset uses the
        // caller's screen metrics.
        adjustWindowPosition(progressDialog);
        layout.addView(v, params);
        progressDialog.setContentView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dialog = progressDialog;
        dialog.show();
        // Applied after show, this makes the dialog back-cancelable whatever canceledTouchOutside
        // was.
        dialog.setCancelable(true);
        if (dialog != null) {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dismiss();
                }
            });
        }
    }

    private static void adjustWindowPosition(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        DisplayMetrics metrics = new DisplayMetrics();
        if (weakActivity == null) {
            return;
        }
        Activity activity = weakActivity.get();
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            int top = screenHeight / 3;
            // The window's top edge sits a third of the way down, minus 64dp. On a screen 1920 px
            // tall this gives 640 px minus the pixel value of 64dp.
            lp.y = top - DensityUtils.dip2px(activity, 64.0f);
        } else {
            // Fixed pixel offset when the Activity has already been collected, so metrics cannot
            // be read.
            lp.y = 180;
        }
        dialogWindow.setAttributes(lp);
    }

    public static void dismiss() {
        // Null after a previous dismiss, so repeated dismiss calls return early here.
        if (weakActivity == null) {
            return;
        }
        Activity activity = weakActivity.get();
        try {
            if (dialog != null) {
                if (null != activity && !activity.isFinishing()) {
                    dialog.dismiss();
                    // svgaView is set together with dialog in showDialog, so it is non-null
                    // whenever this branch runs after a normal show.
                    svgaView.clearAnimation();
                    svgaView.stopAnimation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            weakActivity = null;
            dialog = null;
            svgaView = null;
        } finally {
            weakActivity = null;
            dialog = null;
            svgaView = null;
        }
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static Dialog getDialog() {
        return dialog;
    }
}
