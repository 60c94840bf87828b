// Stand-in for the Qiniu PLDroid ShortVideo SDK (com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder): keeps its settings and listeners; there is no camera behind it, so it never becomes ready and records nothing.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

public class PLShortVideoRecorder {
    private PLRecordStateListener stateListener;
    private PLFocusListener focusListener;
    private PLCameraParamSelectListener paramSelectListener;
    private String musicFile;
    private double recordSpeed = 1.0;

    public boolean prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
            PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
            PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        return true;
    }

    public void setRecordStateListener(PLRecordStateListener listener) { stateListener = listener; }
    public void setFocusListener(PLFocusListener listener) { focusListener = listener; }
    public void setCameraParamSelectListener(PLCameraParamSelectListener listener) { paramSelectListener = listener; }
    public void setMusicFile(String path) { musicFile = path; }
    public void setRecordSpeed(double speed) { recordSpeed = speed; }
    public void resume() { }
    public void pause() { }
    public void destroy() { }
    public void switchCamera() { }
    public void switchCamera(PLCameraSetting.CAMERA_FACING_ID facingId) { }
    public boolean manualFocus(int indicatorWidth, int indicatorHeight, int x, int y) { return false; }
    public boolean beginSection() { return false; }
    public boolean endSection() { return false; }
    public boolean deleteLastSection() { return false; }
    public boolean deleteAllSections() { return false; }

    public void cancelConcat() { }
    public boolean isFlashSupport() { return false; }
    public boolean setFlashEnabled(boolean enabled) { return false; }
    public int getMaxExposureCompensation() { return 0; }
    public int getMinExposureCompensation() { return 0; }
    public void setExposureCompensation(int value) { }

    public void concatSections(PLVideoSaveListener listener) {
        listener.onSaveVideoFailed(PLErrorCode.ERROR_NO_VIDEO_TRACK);
    }
}
