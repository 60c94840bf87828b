/*
 * Starts the system image-capture activity with a freshly created PNG file as its output, and
 * returns that File, or null, to the caller. openCamera and createImageFile each build an AspectJ
 * join point. Each packs its arguments into an array and passes them to ExecutionAspect's around
 * advice, with a closure that calls launchCamera or makeImageFile. The static join-point parts
 * both wrappers need are built once in the static initializer. rethrow$ lets checked exceptions
 * pass through the wrappers unwrapped.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.os.EnvironmentCompat;

import com.zaldevex.ExecutionAspect;
import com.zaldevex.ziroomcustomer.fs.ZRFileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CameraUtil {

    /**
     * With EXTRA_OUTPUT set, the camera writes into the returned file, so the caller must keep
     * this File to find the image once the result for requestCode arrives; null means no capture
     * was started.
     */
    static final File launchCamera(Activity activity, int requestCode, JoinPoint point) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File outFile = null;
        // resolveActivity is null when no installed app handles image capture; the method then
        // returns null without creating any file.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                outFile = createImageFile(activity);
                if (outFile != null) {
                    // The camera app gets a content URI from ZRFileProvider instead of a file
                    // path, and the write-grant flag lets it write to that URI.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, ZRFileProvider.getUriForFile(outFile));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    activity.startActivityForResult(intent, requestCode);
                }
            } catch (IOException e) {
                // An IOException leaves outFile null, so the caller sees the same null as when no
                // camera app exists.
                e.printStackTrace();
            }
        }
        return outFile;
    }

    // Builds the join point and lets the around advice run launchCamera.
    public static File openCamera(Activity activity, int requestCode) {
        try {
            JoinPoint point = Factory.makeJP(openCameraJoinPoint, null, null, activity, Conversions.intObject(requestCode));
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // Slot order must match OpenCameraClosure.run: the activity at 0, the boxed
            // requestCode at 1 and the join point at 2.
            Object[] args = {activity, Conversions.intObject(requestCode), point};
            return (File) aspect.around(new OpenCameraClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declares IOException so that launchCamera may catch what createNewFile throws; rethrow$
     * passes it on without wrapping.
     */
    private static File createImageFile(Context context) throws IOException {
        try {
            JoinPoint point = Factory.makeJP(createImageFileJoinPoint, null, null, context);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {context, point};
            return (File) aspect.around(new CreateImageFileClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final File makeImageFile(Context context, JoinPoint point) {
        try {
            File image;
            // The name is PNG_ plus a local timestamp to the second, so two calls in the same
            // second pick the same name and the older file is replaced below.
            String imageFileName = String.format("PNG_%s.png", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()));
            // getExternalCacheDir gives null when shared storage is unavailable; the internal
            // files directory is used then, and internal makes the mounted check below be skipped.
            File storageDir = context.getExternalCacheDir();
            boolean internal = storageDir == null;
            if (storageDir == null) {
                storageDir = context.getFilesDir();
            }
            File outDir = new File(storageDir.getAbsolutePath() + "/camera");
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            image = new File(outDir, imageFileName);
            // Deleting first lets createNewFile produce a fresh empty file even when the name is
            // already taken.
            if (image.exists()) {
                image.delete();
            }
            image.createNewFile();
            String state = EnvironmentCompat.getStorageState(image);
            // For external storage, any state other than mounted gives null, which callers treat as no file.
            if (!internal && !Environment.MEDIA_MOUNTED.equals(state)) {
                return null;
            }
            return image;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static JoinPoint.StaticPart openCameraJoinPoint;
    private static JoinPoint.StaticPart createImageFileJoinPoint;

    private static void initPointcuts() {
        Factory factory = new Factory("CameraUtil.java", CameraUtil.class);
        openCameraJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9",
                        "openCamera",
                        "com.zaldevex.ziroomcustomer.im.util.CameraUtil",
                        "android.app.Activity:int",
                        "activity:CAMERA_REQUEST_CODE",
                        "",
                        "java.io.File"), 31);
        createImageFileJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a",
                        "createImageFile",
                        "com.zaldevex.ziroomcustomer.im.util.CameraUtil",
                        "android.content.Context",
                        "context",
                        "java.io.IOException",
                        "java.io.File"), 52);
    }

    static {
        // Runs at class load, so both static parts are set before any wrapper builds a join point.
        initPointcuts();
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown as if unchecked, so the original
     * exception propagates as it is; the RuntimeException return type only lets callers write
     * throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
