package com.calbero.utils.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays a screen out under the system bars: with transparentBar the status and navigation bars are
 * see-through and the content is drawn behind them; a title bar given with titleBar is moved down
 * by the status bar's height so it stays clear of it. Nothing changes until init.
 */
public class ImmersionBar {
    private final Activity activity;
    private View titleBarView;
    private boolean transparent;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * The view drawn at the top under the status bar. statusBarColorTransform is accepted for the
     * callers' form; the bar's colour follows transparentBar.
     */
    public ImmersionBar titleBar(View view, boolean statusBarColorTransform) {
        titleBarView = view;
        return this;
    }

    public ImmersionBar transparentBar() {
        transparent = true;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (transparent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        if (titleBarView != null) {
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams params = titleBarView.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                titleBarView.setLayoutParams(params);
            }
            titleBarView.setPadding(titleBarView.getPaddingLeft(), titleBarView.getPaddingTop() + statusBarHeight,
                    titleBarView.getPaddingRight(), titleBarView.getPaddingBottom());
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
