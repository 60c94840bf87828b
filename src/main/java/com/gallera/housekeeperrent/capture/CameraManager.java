package com.gallera.housekeeperrent.capture;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.IOException;

/**
 * Opens the camera, runs the preview and hands single preview frames to the decoder. The framing
 * rectangle is the square in the middle of the screen that the viewfinder draws and the decoder
 * reads.
 */
public final class CameraManager {

    /** Flash state sent to the capture handler after switchFlashLight: torch on. */
    public static final int FLASH_OPEN = 8;
    /** Flash state sent to the capture handler after switchFlashLight: torch off. */
    public static final int FLASH_CLOSE = 9;

    private final Context context;
    private final ZxingConfig config;
    private final CameraConfigurationManager configManager;
    private final CameraPreviewCallback previewCallback;
    private Camera camera;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private boolean previewing;

    public CameraManager(Context context, ZxingConfig config) {
        this.context = context;
        this.config = config;
        this.configManager = new CameraConfigurationManager(context);
        this.previewCallback = new CameraPreviewCallback(configManager);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("No camera");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        configManager.initFromCameraParameters(theCamera);
        configManager.setDesiredCameraParameters(theCamera);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            previewing = false;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewCallback.requestPreviewFrame(null, 0);
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message what, once. */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewCallback.requestPreviewFrame(handler, message);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * Turns the torch on when off and off when on, then tells handler the new state (FLASH_OPEN or
     * FLASH_CLOSE) so the screen can switch its icon.
     */
    public synchronized void switchFlashLight(Handler handler) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        if (handler != null) {
            Message.obtain(handler, on ? FLASH_CLOSE : FLASH_OPEN).sendToTarget();
        }
    }

    /** The scan square in screen coordinates: 5/8 of the screen width, centred; null before the camera opens. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point screen = configManager.getScreenResolution();
            if (camera == null || screen == null) {
                return null;
            }
            int side = screen.x * 5 / 8;
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * The scan square in the coordinates of a frame turned upright (as DecodeHandler turns it): the
     * camera's long side runs along the screen's height.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect rect = getFramingRect();
            Point cameraResolution = configManager.getCameraResolution();
            Point screen = configManager.getScreenResolution();
            if (rect == null || cameraResolution == null || screen == null) {
                return null;
            }
            Rect r = new Rect(rect);
            r.left = rect.left * cameraResolution.y / screen.x;
            r.right = rect.right * cameraResolution.y / screen.x;
            r.top = rect.top * cameraResolution.x / screen.y;
            r.bottom = rect.bottom * cameraResolution.x / screen.y;
            framingRectInPreview = r;
        }
        return framingRectInPreview;
    }

    /** The part of an upright frame inside the scan square; null when there is no square yet or it does not fit. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (rect == null || rect.right > width || rect.bottom > height) {
            return null;
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }
}
