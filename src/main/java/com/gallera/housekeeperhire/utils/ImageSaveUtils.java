package com.gallera.housekeeperhire.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.jaltero.baselibrary.utils.ToastUtils2;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a laid-out view as a picture in the gallery (the decoration material list is saved this way).
 */
public class ImageSaveUtils {

    /** Draws the view at its current laid-out size into a new bitmap. */
    public static Bitmap getViewBitmap2(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /** Writes the bitmap as a PNG under the given file name to the pictures folder, tells the gallery, toasts the result. */
    public static void saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        if (context == null || bitmap == null) {
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtils2.showToast("图片保存失败");
            return;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            ToastUtils2.showToast("图片保存失败");
            return;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            // The file stays in the app's pictures folder when the gallery does not take it.
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtils2.showToast("图片已保存到相册");
    }
}
