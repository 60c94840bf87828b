/*
 * Loading dialog placed near the top of the screen on a transparent, undimmed background. onCreate
 * sets up the window and works out its vertical offset from the stored Activity's display height.
 * When the dialog was built from another kind of Context, it falls back to a fixed offset instead.
 */
package com.jaltero.baselibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.jaltero.baselibrary.R;
import com.jaltero.baselibrary.utils.ScreenUtils2;

/**
 *	用于显示在屏幕上方的dialog
 */
public class PositionedDialog extends Dialog {
    
    /**
     * The Activity passed to this instance, if any.
     */
    private Activity activity;
    
    
    public PositionedDialog(Context context) {
        super(context);
        // A non-Activity context leaves no Activity stored.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress_dialog);
        setCanceledOnTouchOutside(false);
        // The transparent background and zero dim leave only the progress layout visible over the
        // screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(android.R.color.transparent)));
        getWindow().setDimAmount(0);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
        dialogWindow.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        DisplayMetrics d = new DisplayMetrics();
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(d);
            int width = d.widthPixels; // 屏幕宽度
            // The offset is a third of the display height minus what dip2px gives for 64; with
            // heightPixels of 1920, the first term is 640.
            lp.y = d.heightPixels / 3 - ScreenUtils2.dip2px(activity, 64.0F);
        }else {
            lp.y = 180;
        }
        dialogWindow.setAttributes(lp);
    }
}
