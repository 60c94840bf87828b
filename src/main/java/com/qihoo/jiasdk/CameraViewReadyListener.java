/*
 * Passes the GL view's ready notification to its owning CameraVideoView by setting that view's
 * viewReady flag to true.
 */
package com.qihoo.jiasdk;

import com.qihoo.jia.play.oper.GL2VideoView;

final class CameraViewReadyListener implements GL2VideoView.StatusChangeListener {

    CameraViewReadyListener(CameraVideoView cameravideoview) {
        view = cameravideoview;
    }

    public final void onViewIsReady() {
        view.viewReady = true;
    }

    final CameraVideoView view;
}
