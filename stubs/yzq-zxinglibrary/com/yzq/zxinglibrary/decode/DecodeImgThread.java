// Stand-in for the yzq zxing scanner library (com.yzq.zxinglibrary.decode.DecodeImgThread): decodes a QR/bar code from a picture file with ZXing.
package com.yzq.zxinglibrary.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class DecodeImgThread extends Thread {

    private static final int MAX_SIDE = 800;

    private final String imgPath;
    private final DecodeImgCallback callback;

    public DecodeImgThread(String imgPath, DecodeImgCallback callback) {
        this.imgPath = imgPath;
        this.callback = callback;
    }

    @Override
    public void run() {
        Result result = null;
        if (!TextUtils.isEmpty(imgPath)) {
            Bitmap bitmap = loadScaled(imgPath);
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
                hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                MultiFormatReader reader = new MultiFormatReader();
                reader.setHints(hints);
                try {
                    result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                            new RGBLuminanceSource(width, height, pixels))));
                } catch (Exception e) {
                    result = null;
                } finally {
                    reader.reset();
                }
            }
        }
        if (result != null) {
            callback.onImageDecodeSuccess(result);
        } else {
            callback.onImageDecodeFailed();
        }
    }

    /** Loads the picture with its longer side cut down to about MAX_SIDE pixels. */
    private static Bitmap loadScaled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
