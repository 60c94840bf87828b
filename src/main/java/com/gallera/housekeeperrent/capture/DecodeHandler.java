/*
 * Decodes preview frames on the decode thread with ZXing and reports the outcome to the activity's
 * handler. A message with what 1 carries frame bytes, width and height; the frame is rotated,
 * wrapped in a luminance source from the camera manager, binarized and read with the hints, and
 * the activity's handler gets message 3 with the result or message 2 on failure. Message 5 stops
 * this handler and quits its looper.
 */
package com.gallera.housekeeperrent.capture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.LuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.gallera.housekeeperrent.lookhouse.TripCaptureActivity;

import java.util.Map;

public final class DecodeHandler extends Handler {

    private static final String TAG = DecodeHandler.class.getSimpleName();

    private final MultiFormatReader multiFormatReader;
    private boolean running = true;
    private final TripCaptureActivity activity;

    DecodeHandler(TripCaptureActivity activity, Map<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Once the quit message has been handled, any message still queued is dropped.
        if (!running) {
            return;
        }
        switch (message.what) {
            case 1://解码
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case 5://退出handler
                running = false;
                Looper.myLooper().quit();

                break;
        }
    }

    private void decode(byte[] data, int width, int height) {
        // 将预览帧顺时针旋转90度
        byte[] rotatedData = new byte[data.length];
        // Only the first width*height bytes are read and written; any bytes past that in
        // rotatedData stay zero. Example with width 4, height 3: pixel x=0, y=0 lands at index
        // 0*3+3-0-1 = 2, the end of the first row of the 3-wide rotated image, so the top-left
        // corner becomes the top-right.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
        // The rotated image is height pixels wide and width pixels tall, so the dimensions are
        // swapped before building the source.
        int tmp = width;
        width = height;
        height = tmp;
        LuminanceSource source = activity.getCameraManager().buildLuminanceSource(rotatedData, width, height);
        Result rawResult = null;
        if (source != null) {
            com.google.zxing.BinaryBitmap bitmap = new com.google.zxing.BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                    // continue
            } finally {
                // Runs after every attempt, whether or not a ReaderException was thrown.
                multiFormatReader.reset();
            }
        }
        // If the activity has no handler, the outcome is dropped.
        Handler handler = activity.getHandler();
        if (rawResult != null) {
            if (handler != null) {
                // 解码成功
                Message message = Message.obtain(handler, 3, rawResult);
                message.sendToTarget();
            }
        } else {
            if (handler != null) {
                // 解码失败
                Message message = Message.obtain(handler, 2);
                message.sendToTarget();
            }
        }
    }

}
