package com.gallera.housekeeperrent.capture;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.gallera.housekeeperrent.lookhouse.TripCaptureActivity;

/**
 * Runs the scan loop on the main thread: asks for a preview frame, lets the decode thread try it
 * (message 1), and on failure (2) asks again; a success (3) goes to the activity. Flash states
 * from CameraManager switch the flash icon.
 */
public final class CaptureActivityHandler extends Handler {

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final TripCaptureActivity activity;
    private final DecodeThread decodeThread;
    private final CameraManager cameraManager;
    private State state;

    public CaptureActivityHandler(TripCaptureActivity activity, CameraManager cameraManager) {
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(activity, new ViewfinderResultPointCallback(activity.getViewfinderView()));
        decodeThread.start();
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 3://解码成功
                state = State.SUCCESS;
                activity.handleDecode((Result) message.obj);
                break;
            case 2://解码失败，再取一帧
                state = State.PREVIEW;
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
                break;
            case CameraManager.FLASH_OPEN:
            case CameraManager.FLASH_CLOSE:
                activity.switchFlashImg(message.what);
                break;
        }
    }

    /** Stops the preview and the decode thread; results still queued are dropped. */
    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), 5);
        quit.sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(3);
        removeMessages(2);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
            activity.drawViewfinder();
        }
    }
}
