/*
 * Wraps the shared SvgaLoadingDialog so callers can show or hide the single loading dialog with a
 * context.
 */
package com.gallera.im.util;

import android.app.Activity;
import android.content.Context;

import com.gallera.commonlib.ui.dialog.SvgaLoadingDialog;

public class LoadingDialogUtil {

    /**
     * Returns false and shows nothing for a null context. A dialog already showing is dismissed
     * first only when the new context is an Activity; a new one is then shown.
     */
    public static boolean showLoading(Context context){
        if(context == null){
            return false;
        }
        if (SvgaLoadingDialog.getDialog() != null
                && SvgaLoadingDialog.isShowing()) {
            if (context instanceof Activity) {
                SvgaLoadingDialog.dismiss();
            }
        }
        SvgaLoadingDialog.show(context, null, false, true);
        return true;
    }

    /**
     * Does nothing for a null context; otherwise hides the current dialog whichever context showed
     * it.
     */
    public static void dismissLoading(Context context){
        if(context!=null){
            if (SvgaLoadingDialog.getDialog() != null
                    && SvgaLoadingDialog.isShowing()) {
                SvgaLoadingDialog.dismiss();
            }
        }
    }
}
