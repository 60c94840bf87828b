/*
 * Keeps a single app-wide loading dialog in static fields, together with the Activity it was last
 * shown for. Each show overload records the Activity and does nothing if it is finishing;
 * otherwise it builds a dialog from the progress layout through createDialog. dismiss closes the
 * dialog and clears both fields. Cancelling the dialog routes to dismiss, so the fields do not
 * keep pointing at a cancelled dialog.
 */
package com.jaltero.baselibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.jaltero.baselibrary.R;

/**
 * 全局弹出的加载中提示
 */
public class DialogManager {

	private static Dialog dialog;
	private static Activity activity;

	private static int showDelay = 0x1f4;
	private static int dismissDelay = 0x96;

    public static void show(final Activity activity, boolean cancelter, boolean touch) {
        DialogManager.activity = activity;
        // A finishing Activity cannot host a new window, so nothing is shown.
        if (DialogManager.activity.isFinishing()) {

        } else {
            // This overload always builds a fresh dialog, first closing any one still showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            createDialog(activity, "", cancelter, touch);
        }
    }
    
	public static void show(final Context context, String title, boolean cancelter, boolean touch) {
		DialogManager.activity = (Activity) context;
		if (DialogManager.activity.isFinishing()) {
			
		} else {
			// Unlike the other overload, an existing dialog is reused and only shown again. The
			// exception is when its own Activity is finishing, in which case a new one is built.
			if(dialog == null) {
				createDialog(context, title, cancelter, touch);
			} else {
	            Context con = dialog.getContext();
	            if(con instanceof Activity && ((Activity) con).isFinishing()) {
	                dialog = null;
	                createDialog(context, title, cancelter, touch);
	            } else if(!isShowing()) {
	                dialog.show();
	            }
	       }
	    }
	}

    private static void createDialog(Context context, String title, boolean cancelter,boolean touch) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(context, R.style.common_dialog);
        dialog.setCancelable(cancelter);
        dialog.setCanceledOnTouchOutside(touch);
        View view = View.inflate(context, R.layout.progress_dialog, null);
        layout.addView(view, layoutParams);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        DialogManager.dialog = dialog;
        DialogManager.dialog.show();
        if(DialogManager.dialog != null) {
	        DialogManager.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
	        	public void onCancel(DialogInterface arg0) {
	        		dismiss();
	        	}
	        });
        }
        

    }

	public static void dismiss() {
		try {
			// Skips dismissing when the recorded Activity is finishing; the finally block still
			// clears both fields.
			if (dialog != null && activity != null && !activity.isFinishing()) {
				dialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			activity = null;
			dialog = null;
		}
	}

	public static boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	public static Dialog getDialog() {
		return dialog;
	}

}
