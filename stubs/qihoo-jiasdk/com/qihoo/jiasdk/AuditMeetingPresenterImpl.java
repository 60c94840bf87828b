// Stand-in for the 360 smart-camera SDK "jiasdk" (the touch handler com.qihoo.jiasdk.AuditMeetingPresenterImpl that CameraVideoView gives its video view): lets touches pass on to the view.
package com.qihoo.jiasdk;

import android.view.MotionEvent;
import android.view.View;

final class AuditMeetingPresenterImpl implements View.OnTouchListener {
    private final CameraVideoView view;

    AuditMeetingPresenterImpl(CameraVideoView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
