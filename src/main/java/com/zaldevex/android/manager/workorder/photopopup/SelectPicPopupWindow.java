/*
 * Popup with three buttons: take a photo with the camera, pick one local photo, or cancel. One
 * PopWindowClickListener serves all three buttons; it dismisses the popup, then dispatches on the
 * button id. Each step builds an AspectJ join point and hands a closure to TraceAspect's around
 * advice, and the closure calls the matching static run or do method. A camera click goes from
 * onClick to doOnClick, then through accessStartCameraActivity and runStartCameraActivity into
 * startCameraActivity and doStartCameraActivity. Results reach the host activity through
 * startActivityForResult, with request code 11110 for the camera and 11111 for the gallery.
 */
package com.zaldevex.android.manager.workorder.photopopup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ActionPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.backrent.PickLocalPhotoActivity;

import java.io.File;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择照片 popupWindow
 *
 */
public class SelectPicPopupWindow extends ActionPopup {

    /**
     * Host activity, used for the permission check, the cache directory and starting the camera.
     */
    private Activity activity;
    /**
     * Name of the file in the activity's external cache directory that the camera intent writes
     * to.
     */
    private String fileName;
    static {
        // Fills the four StaticPart fields at class load, before any method here builds a join
        // point with them.
        createJoinPoints();
    }

    public SelectPicPopupWindow(Activity activity, String fileName) {
        // firstButton, secondButton and thirdButton come from ActionPopup and must exist once this
        // call returns.
        super(activity, null);

        this.activity = activity;
        this.fileName = fileName;

        // A single listener serves all three buttons and tells them apart by view id.
        bindClickListener(new PopWindowClickListener(this.activity));
    }

    private void bindClickListener(View.OnClickListener clickListener) {

        // 相机
        firstButton.setOnClickListener(clickListener);

        // 图库
        thirdButton.setOnClickListener(clickListener);
        // 取消
        secondButton.setOnClickListener(clickListener);

    }

    /**
     * Inner class, so getOuter can reach the enclosing popup. Its own activity field is the
     * context for the gallery intent.
     */
    class PopWindowClickListener implements View.OnClickListener {
        /**
         * Descriptor for onClick executions, filled by the static block below.
         */
        private static JoinPoint.StaticPart clickPoint = null;
        private Activity activity;

        static {
            createClickJoinPoint();
        }

        private static void createClickJoinPoint() {
            Factory factory = new Factory("SimpleSelectPicPopupWindow.java", PopWindowClickListener.class);
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.workorder.remote.SimpleSelectPicPopupWindow$OnPopWindowClickListener", "android.view.View", "v", "", "void"), 0);
        }

        PopWindowClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            try {
                // Unlike the static helpers, this join point carries the listener as this and
                // target and the clicked view as its argument.
                JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, v, joinPoint};
                aspect.around(new PopWindowClickClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        /**
         * Dismisses the popup first, then opens the camera or the gallery by id. Other ids lead
         * only to the analytics calls.
         */
        static final void doOnClick(PopWindowClickListener listener, View v, JoinPoint joinPoint) {
            VdsAgent.onClick(listener, v);
            listener.getOuter().dismiss();
            switch (v.getId()) {
                case R.id.first_button:
                    // 相机
                    SelectPicPopupWindow.accessStartCameraActivity(listener.getOuter());
                    break;
                case R.id.third_button:
                    // 图库
                    SelectPicPopupWindow.accessStartPicLocalPhotoActivity(listener.getOuter(), listener.activity);
                    break;
                case R.id.second_button:
                    listener.getOuter().dismiss();
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // Lets the checked Throwable from the aspect pass through unchanged
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static doOnClick a way to reach the enclosing popup through the listener.
         */
        private SelectPicPopupWindow getOuter() {
            return SelectPicPopupWindow.this;
        }
    }

    /**
     * Static bridge that lets the listener reach the private startCameraActivity. It passes
     * through the aspect as well, and runStartCameraActivity completes the call.
     */
    static void accessStartCameraActivity(SelectPicPopupWindow window) {
        try {
            JoinPoint joinPoint = Factory.makeJP(cameraAccessPoint, null, null, window);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {window, joinPoint};
            aspect.around(new CameraAccessClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same bridge for the gallery path. The context is the listener's activity, which
     * doStartPicLocalPhotoActivity casts to Activity.
     */
    static void accessStartPicLocalPhotoActivity(SelectPicPopupWindow window, Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(picAccessPoint, null, null, window, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {window, context, joinPoint};
            aspect.around(new PicAccessClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void startPicLocalPhotoActivity(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startPicLocalPhotoPoint, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, joinPoint};
            aspect.around(new StartPicLocalPhotoClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the four join-point descriptions, signature strings plus a source line each, for the
     * two start methods and the two bridges.
     */
    private static void createJoinPoints() {
        Factory factory = new Factory("SimpleSelectPicPopupWindow.java", SelectPicPopupWindow.class);
        startPicLocalPhotoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startPicLocalPhotoActivity", "com.zaldevex.android.manager.workorder.remote.SimpleSelectPicPopupWindow", "android.content.Context", "mContext", "", "void"), 49);
        startCameraPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startCameraActivity", "com.zaldevex.android.manager.workorder.remote.SimpleSelectPicPopupWindow", "", "", "", "void"), 57);
        cameraAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.workorder.remote.SimpleSelectPicPopupWindow", "com.zaldevex.android.manager.workorder.remote.SimpleSelectPicPopupWindow", "x0", "", "void"), 28);
        picAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.workorder.remote.SimpleSelectPicPopupWindow", "com.zaldevex.android.manager.workorder.remote.SimpleSelectPicPopupWindow:android.content.Context", "x0:x1", "", "void"), 28);
    }

    /**
     * Opens PickLocalPhotoActivity with MAXPICKNUM set to 1 and request code 11111. The context
     * must be an Activity or the cast throws ClassCastException.
     */
    static final void doStartPicLocalPhotoActivity(SelectPicPopupWindow selectPicPopupWindow, Context context, JoinPoint joinPoint) {
        Intent intent = new Intent(context,PickLocalPhotoActivity.class);
        intent.putExtra("MAXPICKNUM",1);
        ((Activity)context).startActivityForResult(intent,11111);
    }

    /**
     * Called by PicAccessClosure. It moves into the private method so that method gets its own
     * pass through the aspect.
     */
    static final void runStartPicLocalPhotoActivity(SelectPicPopupWindow outerThis, Context mContext, JoinPoint joinPoint) {
        outerThis.startPicLocalPhotoActivity(mContext);
    }

    private void startCameraActivity() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startCameraPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new StartCameraClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Without WRITE_EXTERNAL_STORAGE it only requests that permission, with request code 1, and
     * starts nothing. With it, the method ensures the output file exists, builds a Uri for it and
     * starts the capture intent with that Uri as EXTRA_OUTPUT.
     */
    static final void doStartCameraActivity(SelectPicPopupWindow selectPicPopupWindow, JoinPoint joinPoint) {
        if (ContextCompat.checkSelfPermission(selectPicPopupWindow.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 检查运行时权限
            ActivityCompat.requestPermissions(selectPicPopupWindow.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // 已经获得权限，进入照片
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File outImage = new File(selectPicPopupWindow.activity.getExternalCacheDir(), selectPicPopupWindow.fileName);
            if (!outImage.exists()) {
                // A failure to create the file is only printed; the intent is still sent with the
                // file's Uri.
                try {
                    outImage.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //如果在Android7.0以上,使用FileProvider获取Uri
                imageUri = FileProvider.getUriForFile(selectPicPopupWindow.activity, "com.zaldevex.android.manager.activity.fileProvider", outImage);
            } else {
                imageUri = Uri.fromFile(outImage);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            selectPicPopupWindow.activity.startActivityForResult(intent, 11110);//启动照相

        }
    }

    /**
     * Called by CameraAccessClosure; it hands over to the private startCameraActivity.
     */
    static final void runStartCameraActivity(SelectPicPopupWindow outerThis, JoinPoint joinPoint) {
        outerThis.startCameraActivity();
    }

    // Lets the checked Throwable from the aspect pass through unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Descriptor for startPicLocalPhotoActivity executions.
     */
    private static JoinPoint.StaticPart startPicLocalPhotoPoint;

    /**
     * Descriptor for startCameraActivity executions.
     */
    private static JoinPoint.StaticPart startCameraPoint;

    /**
     * Descriptors for the camera and gallery static bridges.
     */
    private static JoinPoint.StaticPart cameraAccessPoint;

    private static JoinPoint.StaticPart picAccessPoint;
}
