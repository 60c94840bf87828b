package com.gallera.commonlib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * View helpers of the common library: dialling, the soft keyboard, popups, simple dialogs, and
 * screenshots of long views that are saved to the gallery.
 */
public class ViewHelper {

    /** Largest size a compressed image may keep, in bytes. */
    private static final int MAX_IMAGE_BYTES = 100 * 1024;

    /** Opens the dialler with the number filled in. */
    public static void callContactsPhone(Context context, String phone) {
        if (context == null || phone == null || phone.trim().isEmpty()) {
            ToastUtils2.showToast("电话号码为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void closeSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The role type of the logged-in user as text: "0", "1" or "2". */
    public static String getCurrentLoginRoleType() {
        return String.valueOf(UserPreferences.getRoleType());
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Shows the popup below the view when the view is on screen; a view that is not (such as the
     * popup's own content) gets the popup centred over the activity.
     */
    public static void showPopWindow(Activity activity, PopupWindow popupWindow, View view) {
        if (activity == null || activity.isFinishing() || popupWindow == null) {
            return;
        }
        if (view != null && view.getWindowToken() != null) {
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    public static void showPopAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (popupWindow == null || anchor == null) {
            return;
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /** A dialog with a title, the description and one button that closes it. */
    public static void showDescDialog(Activity activity, String desc, String title, String confirmText) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(desc)
                .setPositiveButton(confirmText, null)
                .show();
    }

    /** Asks whether to go back; confirming finishes the activity. */
    public static void showBackDialog(final Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> activity.finish())
                .show();
    }

    /**
     * Gives the view a blurred copy of what the activity shows behind it as its background: the
     * screen is drawn at 1/8 size and stretched back, which softens it.
     */
    public static void applyBlur(Activity activity, View view) {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width <= 0 || height <= 0 || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        if (view.getBackground() instanceof BitmapDrawable) {
            Bitmap current = ((BitmapDrawable) view.getBackground()).getBitmap();
            if (current != null && current.getWidth() == view.getWidth() && current.getHeight() == view.getHeight()) {
                // Already blurred at this size: called again from a pre-draw listener.
                return;
            }
        }
        float scale = 1f / 8;
        Bitmap small = Bitmap.createBitmap(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.scale(scale, scale);
        view.setVisibility(View.INVISIBLE);
        decor.draw(canvas);
        view.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = Math.min(small.getWidth() - 1, (int) (location[0] * scale));
        int top = Math.min(small.getHeight() - 1, (int) (location[1] * scale));
        int w = Math.max(1, Math.min(small.getWidth() - left, (int) (view.getWidth() * scale)));
        int h = Math.max(1, Math.min(small.getHeight() - top, (int) (view.getHeight() * scale)));
        Bitmap part = Bitmap.createBitmap(small, left, top, w, h);
        Bitmap blurred = Bitmap.createScaledBitmap(part, view.getWidth(), view.getHeight(), true);
        view.setBackground(new BitmapDrawable(activity.getResources(), blurred));
    }

    /** Re-encodes the bitmap as JPEG, lowering the quality until it fits in 100 KB. */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.toByteArray().length > MAX_IMAGE_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /** Draws every row of the list, also those scrolled out of sight, into one bitmap. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Bitmap shotRecyclerView(Context context, RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || view.getWidth() <= 0) {
            return null;
        }
        int count = adapter.getItemCount();
        Bitmap[] rows = new Bitmap[count];
        int height = 0;
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            item.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            if (item.getMeasuredHeight() <= 0) {
                continue;
            }
            rows[i] = Bitmap.createBitmap(item.getMeasuredWidth(), item.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            item.draw(new Canvas(rows[i]));
            height += item.getMeasuredHeight();
        }
        if (height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap row : rows) {
            if (row != null) {
                canvas.drawBitmap(row, 0, top, null);
                top += row.getHeight();
                row.recycle();
            }
        }
        return bitmap;
    }

    /**
     * Puts right beside left in one bitmap, both from the top, on white; as tall as the taller.
     * A null side is left out.
     */
    public static Bitmap addHorizontal2Bitmap(Bitmap left, Bitmap right) {
        if (left == null) {
            return right;
        }
        if (right == null) {
            return left;
        }
        Bitmap bitmap = Bitmap.createBitmap(left.getWidth() + right.getWidth(),
                Math.max(left.getHeight(), right.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(left, 0, 0, null);
        canvas.drawBitmap(right, left.getWidth(), 0, null);
        return bitmap;
    }

    /** Draws the whole content of a scroll view (the height of all its children) into a bitmap. */
    public static Bitmap getBitmapByWView(ViewGroup scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        if (scrollView.getWidth() <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** Downloads and decodes the image; call it off the main thread. Null when it cannot be read. */
    public static Bitmap getBitmapByUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Saves the bitmap as a JPEG in the pictures folder and tells the gallery; toasts the result. */
    public static void savePic(Bitmap bitmap, Context context) {
        boolean saved = saveBitmap(context, bitmap) != null;
        ToastUtils2.showToast(saved ? "图片已保存到相册" : "图片保存失败");
    }

    /** Like savePic, for images saved off the main thread. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        savePic(bitmap, context);
    }

    private static File saveBitmap(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            return null;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            // The file is kept even when the gallery does not take it.
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    /**
     * dp to px with the screen density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
