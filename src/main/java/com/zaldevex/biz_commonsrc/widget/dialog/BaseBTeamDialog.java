/*
 * Keeps the dialog from closing on outside touches, shows it only when an attached Activity is
 * still running, and then stretches its window to the full screen size. The Activity is found by
 * unwrapping ContextWrapper layers from the dialog's context. The nested listener interfaces give
 * callers a single click callback that says whether the positive or the negative button was
 * tapped.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BaseBTeamDialog extends Dialog {
    public BaseBTeamDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseBTeamDialog(Context context) {
        super(context);
    }

    /**
     * Turning off outside-touch cancel here applies to every instance, whichever theme the
     * constructor was given.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 触摸dialog外围是否关闭dialog
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // If the context is null, nothing happens. A context with no Activity behind it, or a
        // finishing Activity, skips super.show() and so avoids showing a window with no live host.
        Context context = getContext();
        if(context!= null) {
            Activity activity = scanForActivity(context);
            if (activity != null && !activity.isFinishing()) {
                // 当前activity可用，显示dialog
                super.show();
            }

            // The sizing below runs even when super.show() was skipped, so it can change the
            // window attributes of a dialog that is not visible.
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay(); // 获取屏幕宽高用
            Window window = getWindow();

            if (window != null) {
                try {
                    // Width and height are set in pixels from the display's current metrics, so
                    // the dialog window matches the screen size.
                    DisplayMetrics dm = new DisplayMetrics();
                    display.getMetrics(dm);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = dm.widthPixels;// 屏幕宽度
                    lp.height = dm.heightPixels;// 屏幕高度
                    window.setAttributes(lp);
                }catch (Exception e){
                    // Fallback path that uses the older Display width and height getters if
                    // reading the metrics throws.
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = display.getWidth();// 屏幕宽度
                    lp.height = display.getHeight();// 屏幕高度
                    window.setAttributes(lp);
                }
            }
        }
    }

    /**
     * Walks the getBaseContext() chain recursively until it reaches an Activity. It returns null
     * if the chain ends in a context that is neither an Activity nor a ContextWrapper, or ends in
     * null.
     */
    private Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity)cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper)cont).getBaseContext());

        return null;
    }

    /**
     * The three listener interfaces share the same signature, and the boolean is true for the
     * confirm or positive button.
     */
    public interface OnDialogClickListener{
        /**
         *
         * @param view 点击的view对象
         * @param isPositive true--确认按钮；false--取消按钮
         */
        void onClick(View view, boolean isPositive);
    }

    public interface OnConfirmClickListener {
        /**
         * @param view      the button tapped
         * @param isConfirm true for the confirm button, false for the cancel button
         */
        void onClick(View view, boolean isConfirm);
    }

    public interface OnButtonClickClickListener {
        /**
         * @param view      the button tapped
         * @param isConfirm true for the confirm button, false for the cancel button
         */
        void onClick(View view, boolean isConfirm);
    }
}
