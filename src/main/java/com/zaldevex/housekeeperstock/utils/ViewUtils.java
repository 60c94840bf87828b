/*
 * Static view helpers: hiding the keyboard, reading the screen width, rendering a ScrollView or a
 * text tag into a Bitmap, saving a Bitmap as a JPEG in external storage and announcing it to the
 * media scanner, placing a PopupWindow below an anchor across Android versions, and debouncing
 * clicks. The two click checks keep process-wide static timestamps, so calls from every screen
 * count against each other.
 */
package com.zaldevex.housekeeperstock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseshare.CompletePosterFragment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * View 相关的工具方法类
 */
public class ViewUtils {
    /**
     * Time of the previous isFastClick() call in epoch milliseconds; it starts at 0, so the first
     * call reports false.
     */
    private static long lastClickTime;
    /**
     * Kept apart from lastClickTime so the interval variant and the fixed one-second variant do
     * not reset each other.
     */
    private static long lastIntervalClickTime;

    /**
     * 收起键盘
     */
    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the focused view's window token; with no focused view
        // nothing happens.
        if (imm != null && imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 获得屏幕的宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // widthPixels is the default display's width in physical pixels for the current
        // orientation.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static void saveImageToGalleryJpg(final Activity activity, Bitmap bmp, final CompletePosterFragment.SaveCallback callback) {
        // 首先保存图片
        File dirFile = new File(Environment.getExternalStorageDirectory(), "ZaldeVex");
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        // Files are named by the current epoch milliseconds plus ".jpg" inside the ZaldeVex
        // directory.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dirFile, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // JPEG quality is 90 out of 100; callback.complete() runs inside the try, so it fires
            // only when writing did not throw.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            callback.complete();
        } catch (Exception e) {
            e.printStackTrace();
            // callback.error() is the only signal of failure; the media-scan broadcast after the
            // try is sent either way.
            callback.error();
        }

        // 最后通知图库更新
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    /**
     * @param scrollView
     * @return
     */
    public static Bitmap getBitmapByView(ScrollView scrollView) {
        // h collects the summed child heights, so the bitmap covers the whole scrollable content
        // and not only the visible part; a total of zero makes createBitmap throw.
        int h = 0;
        Bitmap bitmap;
        // get the actual height of the content
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // create the bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        // draw the view on the bitmap
        Canvas c = new Canvas(bitmap);
        scrollView.draw(c);
        return bitmap;
    }

    public static Bitmap getBitmapByString(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setPadding(DensityUtils.dip2px(context, 6), DensityUtils.dip2px(context, 2), DensityUtils.dip2px(context, 6), DensityUtils.dip2px(context, 2));
        textView.setDrawingCacheEnabled(true);
        textView.setTextSize(10);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rect_orange));
        //没有下面两句代码的话，图片也可以显示，但是中文等字符不显示
        int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED lets the text take its natural size including padding;
        // layout() then gives the view those bounds so the drawing cache has something to render.
        textView.measure(measureSpecWidth, measureSpecHeight);
        //即textView实际大小，注意这个实际大小就是你View在画布上实际的大小
        int h = textView.getMeasuredHeight();
        int w = textView.getMeasuredWidth();
        textView.layout(0, 0, w, h);
        textView.invalidate();
        // The cache bitmap is copied before destroyDrawingCache() releases it, so the returned
        // bitmap stays usable.
        Bitmap bitmap = Bitmap.createBitmap(textView.getDrawingCache());
        textView.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Unlike the two-argument version, the height is fixed at exactly 20 dp with the text centred
     * vertically, and only left and right padding, given in dp, is applied.
     */
    public static Bitmap getBitmapByString(Context context, String text, int leftRightPadding) {
        TextView textView = new ZOTextView(context);
        textView.setPadding(DensityUtils.dip2px(context, leftRightPadding), 0, DensityUtils.dip2px(context, leftRightPadding), 0);
        textView.setDrawingCacheEnabled(true);
        textView.setTextSize(10);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_ab7b0d));
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_orange_tags));
        //没有下面两句代码的话，图片也可以显示，但是中文等字符不显示
        int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measureSpecWidthHeight = View.MeasureSpec.makeMeasureSpec(DensityUtils.dip2px(context, 20), View.MeasureSpec.EXACTLY);
        textView.measure(measureSpecWidth, measureSpecWidthHeight);
        //即textView实际大小，注意这个实际大小就是你View在画布上实际的大小
        int h = textView.getMeasuredHeight();
        int w = textView.getMeasuredWidth();
        textView.layout(0, 0, w, h);
        textView.invalidate();
        Bitmap bitmap = Bitmap.createBitmap(textView.getDrawingCache());
        textView.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 弹窗显示
     *
     * @param activity
     * @param popupWindow
     * @param view        标准的下弹方式:showAsDropDown(View anchor, int xoff, int yoff)
     *                    xoff: PopupWindow的原点相对于锚的偏移量，我们可以简单的理解为PopupWindow的左上角，也就是原点。我们在设置xoff=0的情况下PopupWindow的左上角和锚的左下角重合。
     *                    yoff: PopupWindow的左上角（即：原点）相对于锚的左下角的偏移量。
     */
    public static void showPopWindow(Activity activity, PopupWindow popupWindow, View view) {
        //Android7.0已经将showAsDropDown的实现更改了，7.0之前的Y轴偏移是基于anchor的底部的，而7.0之后则是基于anchor的顶部的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /**
             * 解决Android7.0弹出框偏移
             */
            int[] location = new int[2];
            // Screen coordinates are needed because showAtLocation below takes an absolute
            // position rather than an offset from the anchor.
            view.getLocationOnScreen(location);
            /**
             * 在Android N上控件在屏幕上的y坐标
             */
            int y = location[1];
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                //根据屏幕高度计算PopupWindow的高度
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screenH = displayMetrics.heightPixels;
                // On 7.1 only, the popup is sized to the space left below the anchor, e.g. screen
                // 1920, top 300 and anchor 100 give a height of 1520, shown at y 400.
                popupWindow.setHeight(screenH - y - view.getHeight());
            }
            /**
             * 在Android N上下移一个anchor的高度
             */
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, y + view.getHeight());
        } else {
            //Android N以下直接使用showAsDropDown
            popupWindow.showAsDropDown(view, 0, DensityUtils.dip2px(activity, 48) + StatusBarUtil.getStatusBarHeight(activity));
        }
    }


    /**
     * 是否是快速点击
     *
     * @return
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Every call records its time, a rejected one included, so taps kept under 1000 ms apart
        // keep reporting true.
        boolean isFastClick = time - lastClickTime < 1000;
        lastClickTime = time;
        return isFastClick;
    }

    /**
     * 屏蔽间隔点击
     *
     * @return
     */
    public static boolean isFastClick(int interval) {
        long time = System.currentTimeMillis();
        // interval is in milliseconds; e.g. with 500, a call 300 ms after the previous one returns
        // true and one 600 ms after returns false.
        boolean isFastClick = time - lastIntervalClickTime < interval;
        lastIntervalClickTime = time;
        return isFastClick;
    }
}
