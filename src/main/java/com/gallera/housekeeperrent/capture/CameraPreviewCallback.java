/*
 * Passes camera preview frames to a handler one request at a time. requestPreviewFrame stores a
 * handler and message code, and the next onPreviewFrame sends that frame's bytes with the camera
 * resolution, then forgets the handler.
 */
package com.gallera.housekeeperrent.capture;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class CameraPreviewCallback implements Camera.PreviewCallback {

  private static final String TAG = CameraPreviewCallback.class.getSimpleName();

  private final CameraConfigurationManager configManager;
  private Handler previewHandler;
  private int previewMessage;

  CameraPreviewCallback(CameraConfigurationManager configManager) {
    this.configManager = configManager;
  }

  void requestPreviewFrame(Handler handler, int message) {
    this.previewHandler = handler;
    this.previewMessage = message;
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    Point cameraResolution = configManager.getCameraResolution();
    Handler thePreviewHandler = previewHandler;
    if (cameraResolution != null && thePreviewHandler != null) {
      // arg1 carries the resolution width and arg2 the height, which is how DecodeHandler reads
      // them for a decode message.
      Message message = thePreviewHandler.obtainMessage(previewMessage, cameraResolution.x,cameraResolution.y, data);
      message.sendToTarget();
      // Clearing makes delivery one-shot; later frames are only logged until requestPreviewFrame
      // is called again.
      previewHandler = null;
    } else {
      Log.d(TAG, "Got preview callback, but no handler or resolution available");
    }
  }

}
